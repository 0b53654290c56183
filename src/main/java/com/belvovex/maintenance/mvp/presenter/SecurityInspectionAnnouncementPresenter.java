/*
 * Loads security inspection announcements for a view through MaintenanceManager, either as a page
 * of list entries or as one entry by id. Both methods follow the same sequence: showLoading, then
 * the network call, then hideLoading, followed by either showError with the failure message or the
 * matching view callback with result.getData(). Each view call is guarded, so nothing reaches the
 * view while getView() returns null. The two requests share no state and can be issued in any
 * order.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.belvovex.maintenance.mvp.contract.SecurityInspectionAnnouncementContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

public class SecurityInspectionAnnouncementPresenter extends BasePresenter<SecurityInspectionAnnouncementContract.View> implements SecurityInspectionAnnouncementContract.Presenter {
    public SecurityInspectionAnnouncementPresenter(SecurityInspectionAnnouncementContract.View view) {
        super(view);
    }

    /**
     * pageNum comes before pageSize, and both are Strings. Swapping them at a call site still
     * compiles, so keep this order.
     */
    @Override
    public void securityInspectionAnnouncement(String pageNum, String pageSize, String type) {
        if (getView() != null) {
            getView().showLoading();
        }
        // No paging arithmetic or bounds checking happens here. Page values and type are
        // forwarded exactly as given.
        MaintenanceManager.instance().securityInspectionAnnouncement(pageNum, pageSize, type, new DataSource.Callback<BaseResult<List<SecurityInspectionAnnouncement>>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                // hideLoading runs before showError, so the loading indicator is cleared on
                // failure as well as on success.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            // The list from result.getData() goes to the view unchecked, so the view has to handle
            // a null or empty page. The presenter keeps no page count between calls.
            @Override
            public void onDataLoaded(BaseResult<List<SecurityInspectionAnnouncement>> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSecurityInspectionAnnouncement(result.getData());
                }
            }
        });
    }

    @Override
    public void securityInspectionAnnouncementDetail(String id, String type) {
        if (getView() != null) {
            getView().showLoading();
        }
        // type is forwarded unchanged along with the id. The presenter never inspects
        // either one.
        MaintenanceManager.instance().securityInspectionAnnouncementDetail(id, type, new DataSource.Callback<BaseResult<SecurityInspectionAnnouncement>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            // The detail arrives as a single SecurityInspectionAnnouncement, the same model the
            // list holds, not a separate detail class.
            @Override
            public void onDataLoaded(BaseResult<SecurityInspectionAnnouncement> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSecurityInspectionAnnouncementDetail(result.getData());
                }
            }
        });
    }
}

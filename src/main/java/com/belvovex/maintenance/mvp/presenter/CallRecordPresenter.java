/*
 * Connects a call-record screen to the MaintenanceManager singleton. Each method forwards its
 * arguments there with an anonymous callback, and the callback reports back to the view by hiding
 * the loading state and then passing on either the result or the error message. callRecord fetches
 * a page of records for an estate and a type, and createRescue submits one call log id. The view
 * is looked up again with getView() at every step, so when it is null the outcome is dropped
 * without any UI update.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.CallRecordBean;
import com.belvovex.maintenance.mvp.contract.CallRecordContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

public class CallRecordPresenter extends BasePresenter<CallRecordContract.View> implements CallRecordContract.Presenter {

    /**
     * BasePresenter keeps the view passed here, and every later getView() call reads it from
     * there.
     */
    public CallRecordPresenter(CallRecordContract.View view) {
        super(view);
    }

    @Override
    public void callRecord(String estateId, String paramType, String pageIndex) {
        // The three strings go to the manager unchanged and unparsed, so a page index of "2" is
        // sent as the text "2". On success the view gets only data.getData(), the list inside the
        // BaseResult envelope.
        MaintenanceManager.instance().callRecord(estateId, paramType, pageIndex, new DataSource.Callback<BaseResult<List<CallRecordBean>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<CallRecordBean>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCallRecord(data.getData());
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                // Only the message text of the ResponseThrowable reaches the view; the rest of the
                // error is not passed on.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }

    @Override
    public void createRescue(String callLogId) {
        if (getView() != null) {
            getView().showLoading();
        }

        // Only the call log id is sent. The success branch ignores the returned BaseResult, so the
        // view learns only that the request succeeded.
        MaintenanceManager.instance().createRescue(callLogId, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCreateRescue();
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }
}

/*
 * Backs a special-check screen with three MaintenanceManager requests: a paged list filtered by
 * type, the detail of one entry by id, and a handle submission that carries a SpecialCheckDetail
 * and its images. Each request shows loading first. Its callback then hides loading before calling
 * either showError with the failure message or the matching view method, and every view call is
 * skipped while getView() returns null. The list and detail responses pass result.getData()
 * straight to the view, while the handle response passes nothing. The presenter stores nothing
 * between calls.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.belvovex.maintenance.mvp.contract.SpecialCheckContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SpecialCheckPresenter extends BasePresenter<SpecialCheckContract.View> implements SpecialCheckContract.Presenter {
    public SpecialCheckPresenter(SpecialCheckContract.View view) {
        super(view);
    }

    /**
     * type is a String that comes before pageNum and pageSize. No value of it is tested here, and
     * it is forwarded as given.
     */
    @Override
    public void specialCheck(String type, String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager.instance().specialCheck(type, pageNum, pageSize, new DataSource.Callback<BaseResult<List<SpecialCheck>>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<List<SpecialCheck>> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    // The list from result.getData() is handed over unchecked, so the view has to
                    // handle a null or empty page.
                    getView().onSpecialCheck(result.getData());
                }
            }
        });
    }

    @Override
    public void specialCheckDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        // This request delivers a SpecialCheck, the same type as the list items. The submission
        // below takes a SpecialCheckDetail instead, so its caller passes a different type from the
        // one this request returns.
        MaintenanceManager.instance().specialCheckDetail(id, new DataSource.Callback<BaseResult<SpecialCheck>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<SpecialCheck> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSpecialCheckDetail(result.getData());
                }
            }
        });
    }

    @Override
    public void specialCheckHandle(SpecialCheckDetail specialCheckDetail, ArrayList<ImageFile> imageFiles) {
        if (getView() != null) {
            getView().showLoading();
        }
        // imageFiles is passed along without a null or size check, so an empty list is submitted
        // as empty.
        MaintenanceManager.instance().specialCheckHandle(specialCheckDetail, imageFiles, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            // Success only calls onSpecialCheckHandle(). Nothing here reloads the list or the
            // detail afterwards.
            @Override
            public void onDataLoaded(BaseResult result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onSpecialCheckHandle();
                }
            }
        });

    }
}

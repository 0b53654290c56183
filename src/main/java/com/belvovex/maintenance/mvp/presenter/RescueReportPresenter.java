/*
 * Submits a rescue report entity through MaintenanceManager.addReport and drives the view's
 * loading, error and success callbacks around that single request. Any view call is skipped while
 * getView() returns null.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.entity.RescueReportEntity;
import com.belvovex.maintenance.mvp.contract.RescueReportContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class RescueReportPresenter extends BasePresenter<RescueReportContract.View> implements RescueReportContract.Presenter {
    public RescueReportPresenter(RescueReportContract.View view) {
        super(view);
    }

    @Override
    public void addReport(RescueReportEntity rescueReportEntity) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager.instance().addReport(rescueReportEntity, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            // The BaseResult body is ignored and onAddReport() only signals success. A failure
            // instead passes throwable.message to showError, after loading has been hidden.
            @Override
            public void onDataLoaded(BaseResult result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onAddReport();
                }
            }
        });
    }
}

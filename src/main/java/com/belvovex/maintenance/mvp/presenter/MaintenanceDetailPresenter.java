/*
 * Loads one maintenance record's detail by id for its view through MaintenanceManager.
 * maintenanceDetail shows loading and issues the request with an anonymous callback. That callback
 * hides loading and then passes on either the failure message or the unwrapped MaintenanceDetail.
 * getView() is checked for null before each view call, including inside the callbacks.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.MaintenanceDetail;
import com.belvovex.maintenance.mvp.contract.MaintenanceDetailContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class MaintenanceDetailPresenter extends BasePresenter<MaintenanceDetailContract.View>
        implements MaintenanceDetailContract.Presenter {

    public MaintenanceDetailPresenter(MaintenanceDetailContract.View view) {
        super(view);
    }

    /**
     * The id goes to the manager unchanged; a null or empty id is not rejected here.
     */
    @Override
    public void maintenanceDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .maintenanceDetail(id, new DataSource.Callback<BaseResult<MaintenanceDetail>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<MaintenanceDetail> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // data.getData() is handed over without a null check, so the view must
                            // cope with a missing detail.
                            getView().onMaintenanceDetail(data.getData());
                        }
                    }
                });
    }
}

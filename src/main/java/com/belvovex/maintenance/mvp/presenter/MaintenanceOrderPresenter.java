/*
 * Fetches a page of maintenance orders through MaintenanceManager and hands the list to its view.
 * maintenanceOrder marks the view as loading before the request. The anonymous callback hides
 * loading on either outcome, then shows the failure message or passes data.getData() to
 * onMaintenanceOrder. Each view call first checks getView() for null, including inside the
 * callbacks.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mvp.contract.MaintenanceOrderContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Lists maintenance orders, filtered by paramType and paged by pageNum and pageSize. All three are
 * strings and are passed through untouched.
 */
public class MaintenanceOrderPresenter extends BasePresenter<MaintenanceOrderContract.View>
        implements MaintenanceOrderContract.Presenter {

    public MaintenanceOrderPresenter(MaintenanceOrderContract.View view) {
        super(view);
    }

    /**
     * The parameter order here is pageNum, pageSize, paramType, and the manager call keeps that
     * same order. No paging state is stored, so the caller decides which page comes next.
     */
    @Override
    public void maintenanceOrder(String pageNum, String pageSize, String paramType) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .maintenanceOrder(pageNum, pageSize, paramType, new DataSource.Callback<BaseResult<List<MaintenanceList>>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<List<MaintenanceList>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onMaintenanceOrder(data.getData());
                        }
                    }
                });
    }
}

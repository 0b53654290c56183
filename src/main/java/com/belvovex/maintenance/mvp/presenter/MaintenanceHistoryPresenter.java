/*
 * Requests one page of history records through MaintenanceManager and delivers the unwrapped list
 * to the view. historyMaintenanceList puts the view into loading, and the anonymous callback hides
 * loading on both outcomes. The callback then calls showError with the failure message, or
 * onHistoryMaintenanceList with data.getData(). getView() is read again and null-checked before
 * each view call, so with no view the request still runs but nothing is shown.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.belvovex.maintenance.mvp.contract.MaintenanceHistoryContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Fetches a user's past maintenance records one page at a time. pageNum and pageSize are strings
 * and go to the manager unchanged.
 */
public class MaintenanceHistoryPresenter extends BasePresenter<MaintenanceHistoryContract.View>
        implements MaintenanceHistoryContract.Presenter {

    public MaintenanceHistoryPresenter(MaintenanceHistoryContract.View view) {
        super(view);
    }

    /**
     * No paging state is kept between calls, so the caller decides which page to ask for next and
     * whether its results append or replace earlier ones.
     */
    @Override
    public void historyMaintenanceList(String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .historyMaintenanceList(pageNum, pageSize, new DataSource.Callback<BaseResult<List<HistoryMaintenance>>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<List<HistoryMaintenance>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onHistoryMaintenanceList(data.getData());
                        }
                    }
                });
    }
}

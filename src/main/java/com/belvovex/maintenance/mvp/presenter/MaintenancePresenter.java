/*
 * Loads a page of the maintenance list for its view through MaintenanceManager. It yields the same
 * MaintenanceList type as the order list but takes no type filter. getMaintenanceList shows
 * loading, and the anonymous callback then hides it and reports either the failure message or the
 * unwrapped list to onMaintenanceList. Every view call sits behind a getView() null check,
 * repeated inside the callbacks.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.MaintenanceList;
import com.belvovex.maintenance.mvp.contract.MaintenanceContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

public class MaintenancePresenter extends BasePresenter<MaintenanceContract.View>
        implements MaintenanceContract.Presenter {

    public MaintenancePresenter(MaintenanceContract.View view) {
        super(view);
    }

    /**
     * pageNum and pageSize are strings forwarded unchanged, and nothing about the current page is
     * kept between calls.
     */
    @Override
    public void getMaintenanceList(String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .getMaintenanceList(pageNum, pageSize, new DataSource.Callback<BaseResult<List<MaintenanceList>>>() {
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
                            getView().onMaintenanceList(data.getData());
                        }
                    }
                });
    }
}

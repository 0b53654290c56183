/*
 * Sends a logout request for a view through the MaintenanceManager singleton. Loading is shown
 * first and hidden in both callback branches. Success carries no data, only the onLogout signal;
 * failure passes error.message to showError.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mvp.contract.LogoutContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class LogoutPresenter extends BasePresenter<LogoutContract.View> implements LogoutContract.Presenter {

    public LogoutPresenter(LogoutContract.View view) {
        super(view);
    }

    @Override
    public void logout() {
        if (getView() != null) {
            getView().showLoading();
        }
        // No arguments are sent, and the returned BaseResult is ignored on success.
        MaintenanceManager.instance().logout(new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLogout();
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

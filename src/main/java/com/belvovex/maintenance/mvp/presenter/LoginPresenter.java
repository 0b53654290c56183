/*
 * Sends a login request for a view through the MaintenanceManager singleton. It shows loading
 * first, and on either outcome hides it before passing the Login payload or the error message. The
 * view is null-checked before each UI call.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mvp.contract.LoginContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String account, String password) {
        if (getView() != null) {
            getView().showLoading();
        }
        // account and password go to the manager as given. Nothing is stored here; the Login
        // object from data.getData() is handed to the view, and what happens to it next is up to
        // the view.
        MaintenanceManager.instance().login(account, password, new DataSource.Callback<BaseResult<Login>>() {
            @Override
            public void onDataLoaded(BaseResult<Login> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLogin(data.getData());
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

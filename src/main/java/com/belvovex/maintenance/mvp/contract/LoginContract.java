/*
 * Sends an account and password to the presenter, and the view gets the resulting Login object.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.Login;
import com.example.libcommon.mvp.BaseContract;

public interface LoginContract {
    interface View extends BaseContract.View<Presenter> {
        void onLogin(Login login);
    }

    interface Presenter extends BaseContract.Presenter {
        void login(String account,String password);
    }
}

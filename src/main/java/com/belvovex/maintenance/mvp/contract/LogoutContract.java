/*
 * Logout takes no arguments, and the view is told it finished with no payload.
 */
package com.belvovex.maintenance.mvp.contract;

import com.example.libcommon.mvp.BaseContract;

public interface LogoutContract {
    interface View extends BaseContract.View<Presenter> {
        void onLogout();
    }

    interface Presenter extends BaseContract.Presenter {
        void logout();
    }
}

/*
 * The view receives the policy as one String, and the request takes no arguments.
 */
package com.belvovex.maintenance.mvp.contract;

import com.example.libcommon.mvp.BaseContract;

public interface PolicyContract {
    interface View extends BaseContract.View<Presenter> {
        void onPolicy(String policy);
    }

    interface Presenter extends BaseContract.Presenter {
        void getPolicy();
    }
}

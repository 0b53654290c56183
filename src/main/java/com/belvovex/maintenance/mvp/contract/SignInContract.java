package com.belvovex.maintenance.mvp.contract;

import com.example.libcommon.mvp.BaseContract;

import java.io.File;

public interface SignInContract {
    interface View extends BaseContract.View<Presenter> {
        void onMaintenanceSignIn();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The argument order matches rescueRepairSignIn: id, address, time, then one image.
         */
        void maintenanceSignIn(String maintenanceLogId,String signInAddress,String signInTime, File image);
    }
}

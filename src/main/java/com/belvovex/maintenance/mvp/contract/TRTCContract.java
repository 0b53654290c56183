/*
 * Looks up a RoleBean by identity id and a LiftBean by identity id and port, each answered by its
 * own view callback.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.LiftBean;
import com.belvovex.maintenance.mode.RoleBean;
import com.example.libcommon.mvp.BaseContract;

public interface TRTCContract {
    interface View extends BaseContract.View<Presenter> {
        void onByRole(RoleBean roleBean);
        void onLiftName(LiftBean liftBean);
    }

    interface Presenter extends BaseContract.Presenter {
        void selectByRole(String identityId);
        /**
         * Both identityId and port are passed as strings.
         */
        void getLiftName(String identityId,String port);
    }
}

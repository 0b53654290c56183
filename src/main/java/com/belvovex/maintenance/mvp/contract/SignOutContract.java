/*
 * Fetches the sign-out inquiry for a record, then submits a MaintenanceSignOutEntity with a list
 * of ImageFile. The view gets the inquiry result and then a payload-free completion callback.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.MaintenanceSignOutInquire;
import com.belvovex.maintenance.mode.entity.MaintenanceSignOutEntity;
import com.example.libcommon.mvp.BaseContract;

import java.util.ArrayList;

public interface SignOutContract {
    interface View extends BaseContract.View<Presenter> {
        void onMaintenanceSignOutInquire(MaintenanceSignOutInquire inquire);
        void onMaintenanceSignOut();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Unlike most requests in these contracts, this id is an int rather than a String.
         */
        void maintenanceSignOutInquire(int id);
        void maintenanceSignOut(MaintenanceSignOutEntity maintenanceSignOutParam, ArrayList<ImageFile> image);
    }
}

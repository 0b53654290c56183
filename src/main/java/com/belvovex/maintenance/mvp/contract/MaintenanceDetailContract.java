/*
 * Fetches one maintenance record by its id as a string and hands the view a MaintenanceDetail.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.MaintenanceDetail;
import com.example.libcommon.mvp.BaseContract;

public interface MaintenanceDetailContract {
    interface View extends BaseContract.View<Presenter> {
        void onMaintenanceDetail(MaintenanceDetail detail);
    }

    interface Presenter extends BaseContract.Presenter {
        void maintenanceDetail(String id);
    }
}

/*
 * Submits one RescueReportEntity, and onAddReport tells the view the report was added, with no
 * data returned.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.entity.RescueReportEntity;
import com.example.libcommon.mvp.BaseContract;

public interface RescueReportContract {
    interface View extends BaseContract.View<Presenter> {
        void onAddReport();
    }

    interface Presenter extends BaseContract.Presenter {
        void addReport(RescueReportEntity rescueReportEntity);
    }
}

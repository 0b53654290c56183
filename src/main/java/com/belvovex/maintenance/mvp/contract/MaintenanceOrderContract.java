package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.MaintenanceList;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface MaintenanceOrderContract {
    interface View extends BaseContract.View<Presenter> {
        void onMaintenanceOrder(List<MaintenanceList> lists);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * This returns the same MaintenanceList type as MaintenanceContract but takes an extra
         * paramType string.
         */
        void maintenanceOrder(String pageNum,String pageSize,String paramType);
    }
}

package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.HistoryMaintenance;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface MaintenanceHistoryContract {
    interface View extends BaseContract.View<Presenter> {
        void onHistoryMaintenanceList(List<HistoryMaintenance> lists);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Both the id and the type are strings. There are no paging arguments, unlike the other
         * list presenters here.
         */
        void historyMaintenanceList(String elevatorInfoId,String elevatorInfoType);
    }
}

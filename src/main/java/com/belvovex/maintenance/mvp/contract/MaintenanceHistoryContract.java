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
         * The paging values are strings, as in the other list presenters here.
         */
        void historyMaintenanceList(String pageNum,String pageSize);
    }
}

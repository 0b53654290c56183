/*
 * Requests a page of maintenance items by index and size as strings, and the view receives them as
 * a list of MaintenanceList.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.MaintenanceList;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface MaintenanceContract {
    interface View extends BaseContract.View<Presenter> {
        void onMaintenanceList(List<MaintenanceList> lists);
    }

    interface Presenter extends BaseContract.Presenter {
        void getMaintenanceList(String pageIndex,String pageSize);
    }
}

/*
 * Pairs repair task listing, detail lookup and handling with their view callbacks. A task is
 * listed and fetched as RepairTask types, and handled through a Repair object.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.example.libcommon.mvp.BaseContract;

import java.util.ArrayList;
import java.util.List;

public interface RepairContract {
    interface View extends BaseContract.View<Presenter> {
        void onRepairTask(List<RepairTask> repairTasks);
        void onRepairTaskDetail(RepairTaskDetail repairTaskDetail);
        void onRepairTaskHandle();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The type and paging values are all strings.
         */
        void repairTask(String type,String pageNum,String pageSize);
        void repairTaskDetail(String id);
        /**
         * Handling sends a Repair with a list of ImageFile, not a RepairTaskDetail, and
         * onRepairTaskHandle answers without a payload.
         */
        void repairTaskHandle(Repair repair, ArrayList<ImageFile> image);
    }
}

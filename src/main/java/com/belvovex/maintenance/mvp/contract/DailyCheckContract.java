/*
 * Links the daily check view with its presenter. The presenter lists lift files for a user, pages
 * daily checks, adds one, reads one by id and updates it. Each request has its own view callback,
 * and add and update answer with no payload.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.LiftFile;
import com.example.libcommon.mvp.BaseContract;

import java.io.File;
import java.util.List;

public interface DailyCheckContract {
    interface View extends BaseContract.View<Presenter> {
        void onElevatorCode(List<LiftFile> liftFiles);
        void onDailyCheck(List<DailyCheck> dailyChecks);
        void onDailyCheckAdd();
        void onDailyCheckDetail(DailyCheck record);
        void onDailyCheckUpdate();
    }

    interface Presenter extends BaseContract.Presenter {
        void elevatorCode(String userId);
        void dailyCheck(String pageIndex,String pageSize);
        /**
         * Add takes an equipment code and a sign-in address, while update takes the record id and
         * has neither of them, and both send one image file.
         */
        void dailyCheckAdd(String equipmentCode,String sportStatus,String describes,  String signInAddress, File image);
        void dailyCheckDetail(String id);
        void dailyCheckUpdate(String id,String sportStatus,String describes, File image);
    }
}

package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.example.libcommon.mvp.BaseContract;

import java.io.File;
import java.util.List;

public interface RescueContract {
    interface View extends BaseContract.View<Presenter> {
        void onRescues(List<Rescue> rescues);
        void onRescueDetail(RescueDetail rescueDetail);
        void onDispatchRescueIssue();
    }

    interface Presenter extends BaseContract.Presenter {
        void rescues(String pageIndex,String pageSize,String status);
        /**
         * The detail is looked up by a contract code rather than an id.
         */
        void rescueDetail(String contractCode);
        /**
         * Sends one image file along with the rescue code, time and address, each passed as a
         * string.
         */
        void dispatchRescueIssue(String rescueCode, String rescueTime, String signOutAddress, File image);
    }
}

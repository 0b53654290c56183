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
        void rescues(String pageNum,String pageSize,String type);
        /**
         * The detail is looked up by the rescue id.
         */
        void rescueDetail(String id);
        /**
         * Sends one image file along with the rescue id, status and location, each passed as a
         * string.
         */
        void dispatchRescueIssue(String id, String rescueStatus, String longitudeAndLatitude, File image);
    }
}

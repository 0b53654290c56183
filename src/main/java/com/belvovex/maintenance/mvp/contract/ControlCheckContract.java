package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.ControlCheck;
import com.example.libcommon.mvp.BaseContract;

import java.io.File;
import java.util.List;

public interface ControlCheckContract {
    interface View extends BaseContract.View<Presenter> {
        void onControlCheck(List<ControlCheck> controlChecks);
        void onUpdateControlCheck();
    }

    interface Presenter extends BaseContract.Presenter {
        void controlCheck(String pageIndex,String pageSize);
        /**
         * Takes the record id as a string, a reply and one image file. Completion is reported by
         * onUpdateControlCheck with no payload.
         */
        void updateControlCheck(String id, String reply, File image);
    }
}

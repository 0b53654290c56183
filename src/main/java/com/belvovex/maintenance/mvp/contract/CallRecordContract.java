package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.CallRecordBean;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface CallRecordContract {
    interface View extends BaseContract.View<Presenter> {
        void onCallRecord(List<CallRecordBean> calls);
        void onCreateRescue();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * Only paramType is sent. The first and third values are not used.
         */
        void callRecord(String pageIndex,String paramType,String maintainCode);
        /**
         * A rescue is created from the call log id alone.
         */
        void createRescue(String callLogId);
    }
}

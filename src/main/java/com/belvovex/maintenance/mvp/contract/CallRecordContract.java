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
         * Paging values are passed as strings, not ints.
         */
        void callRecord(String pageIndex,String pageSize,String maintainCode);
        /**
         * A rescue is created from the maintain code alone.
         */
        void createRescue(String maintainCode);
    }
}

/*
 * Pairs a view callback that gets a list of Calls with a presenter request for one page, with
 * index and size passed as strings.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.Calls;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface CallsContract {
    interface View extends BaseContract.View<Presenter> {
        void onCalls(List<Calls> calls);
    }

    interface Presenter extends BaseContract.Presenter {
        void calls(String pageIndex,String pageSize);
    }
}

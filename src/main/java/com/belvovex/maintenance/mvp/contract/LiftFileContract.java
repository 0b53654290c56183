/*
 * Lists lift files by page and lift code and fetches one file's detail by id, each answered by its
 * own view callback.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface LiftFileContract {
    interface View extends BaseContract.View<Presenter> {
        void onLiftFile(List<LiftFile> liftFiles);
        void onLiftFileDetail(LiftFileDetail detail);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * liftCode is passed along with the paging strings.
         */
        void liftFile(String pageNum,String pageSize,String liftCode);
        void liftFileDetail(String id);
    }
}

/*
 * Pairs special check listing, detail lookup and handling with their view callbacks. The list is
 * filtered by a type string and paged.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.example.libcommon.mvp.BaseContract;

import java.util.ArrayList;
import java.util.List;

public interface SpecialCheckContract {
    interface View extends BaseContract.View<Presenter> {
        void onSpecialCheck(List<SpecialCheck> specialChecks);
        /**
         * The detail callback gives a SpecialCheck, while handling sends a SpecialCheckDetail.
         */
        void onSpecialCheckDetail(SpecialCheck detail);
        void onSpecialCheckHandle();
    }

    interface Presenter extends BaseContract.Presenter {
        void specialCheck(String type,String pageNum,String pageSize);
        void specialCheckDetail(String id);
        /**
         * Sends a list of ImageFile with the detail, and onSpecialCheckHandle answers without a
         * payload.
         */
        void specialCheckHandle(SpecialCheckDetail specialCheckDetail, ArrayList<ImageFile> imageFiles);
    }
}

/*
 * Fetches a rescue repair's detail, signs in to it with one image, and finishes it with a
 * RescueRepair and a list of images. Sign-in and finish answer the view with no payload.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.RescueRepair;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.example.libcommon.mvp.BaseContract;

import java.io.File;
import java.util.ArrayList;

public interface RescueRepairContract {
    interface View extends BaseContract.View<Presenter> {
        void onRescueRepairDetail(RescueRepairDetail detail);
        void onRescueRepairSignIn();
        void onRescueRepairFinish();
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The detail is asked for with an int id, while sign-in takes its id as a String.
         */
        void rescueRepairDetail(int id);
        void rescueRepairSignIn(String id,String signInAddress,String signInTime, File image);
        void rescueRepairFinish(RescueRepair rescueRepair, ArrayList<ImageFile> image);
    }
}

/*
 * Contract between the main screen's view and presenter. The presenter exposes a call-record
 * upload with an attached image file and a version check. The view declares callbacks for upload
 * success, upload failure and a VersionBean.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.VersionBean;
import com.example.libcommon.mvp.BaseContract;

import java.io.File;

public interface MainContract {
    interface View extends BaseContract.View<Presenter> {
        void onUploadFileSuccess();

        void onUploadFileFail();

        void onVersionUpgrade(VersionBean versionBean);
    }

    interface Presenter extends BaseContract.Presenter {
        void uploadFile(String bIdentity, String callDuration, String callStatus, String startTime, String endTime, String groupNo,
                        String identityId, String type, String port, boolean isHelp, File image);

        void versionUpgrade();
    }
}

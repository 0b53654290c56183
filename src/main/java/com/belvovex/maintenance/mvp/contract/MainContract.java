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
        void uploadFile(String userId, String token, String type, String title, String content, String issueId,
                        String repairId, String longitude, String latitude, boolean isView, File image);

        void versionUpgrade();
    }
}

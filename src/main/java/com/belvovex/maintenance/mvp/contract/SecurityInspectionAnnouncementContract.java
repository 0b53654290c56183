package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface SecurityInspectionAnnouncementContract {
    interface View extends BaseContract.View<Presenter> {
        void onSecurityInspectionAnnouncement(List<SecurityInspectionAnnouncement> securityInspectionAnnouncements);
        void onSecurityInspectionAnnouncementDetail(SecurityInspectionAnnouncement announcement);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * The type string is passed alongside the paging strings.
         */
        void securityInspectionAnnouncement(String pageNum,String pageSize,String type);
        /**
         * The detail call needs a type as well as the id.
         */
        void securityInspectionAnnouncementDetail(String id,String type);
    }
}

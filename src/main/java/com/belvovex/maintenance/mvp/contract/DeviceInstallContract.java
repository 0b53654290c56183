/*
 * Pairs the device install list, detail and handle requests with their view callbacks. The list is
 * filtered by a type string and paged by number and size.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.DeviceInstallDetail;
import com.belvovex.maintenance.mode.ImageFile;
import com.example.libcommon.mvp.BaseContract;

import java.util.ArrayList;
import java.util.List;

public interface DeviceInstallContract {
    interface View extends BaseContract.View<Presenter> {
        void onDeviceInstall(List<DeviceInstall> deviceInstalls);
        /**
         * The detail callback returns a DeviceInstall, not a DeviceInstallDetail, which is the
         * type the handle request sends.
         */
        void onDeviceInstallDetail(DeviceInstall detail);
        void onDeviceInstallHandle();
    }

    interface Presenter extends BaseContract.Presenter {
        void deviceInstall(String type,String pageNum,String pageSize);
        void deviceInstallDetail(String id);
        /**
         * Sends the detail with a list of ImageFile, and onDeviceInstallHandle answers without a
         * payload.
         */
        void deviceInstallHandle(DeviceInstallDetail deviceInstallDetail, ArrayList<ImageFile> imageFiles);
    }
}

/*
 * Runs the device-install requests for a view through the MaintenanceManager singleton. It lists
 * installs by type a page at a time, loads one install by id, and submits a handled install with
 * its images. Each request shows loading first. Its callback then hides loading and hands the view
 * either the unwrapped payload or the error message. The view is read with getView() before each
 * UI call and skipped when null, so the requests still run without a view.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.DeviceInstallDetail;
import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mvp.contract.DeviceInstallContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DeviceInstallPresenter extends BasePresenter<DeviceInstallContract.View> implements DeviceInstallContract.Presenter {

    public DeviceInstallPresenter(DeviceInstallContract.View view) {
        super(view);
    }

    @Override
    public void deviceInstall(String type, String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        // type, pageNum and pageSize are all strings passed through in the same order. The view
        // receives the List of DeviceInstall inside the envelope.
        MaintenanceManager.instance().deviceInstall(type, pageNum, pageSize, new DataSource.Callback<BaseResult<List<DeviceInstall>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<DeviceInstall>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDeviceInstall(data.getData());
                }

            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }

    @Override
    public void deviceInstallDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }

        // The detail arrives as a DeviceInstall, the same type as the list entries, not as a
        // DeviceInstallDetail.
        MaintenanceManager.instance().deviceInstallDetail(id, new DataSource.Callback<BaseResult<DeviceInstall>>() {
            @Override
            public void onDataLoaded(BaseResult<DeviceInstall> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDeviceInstallDetail(data.getData());
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }

    @Override
    public void deviceInstallHandle(DeviceInstallDetail deviceInstallDetail, ArrayList<ImageFile> imageFiles) {
        if (getView() != null) {
            getView().showLoading();
        }

        // The DeviceInstallDetail and the ArrayList of ImageFile are handed to the manager as they
        // are, with no checks here. Success passes no data, only the onDeviceInstallHandle signal.
        MaintenanceManager.instance().deviceInstallHandle(deviceInstallDetail, imageFiles, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDeviceInstallHandle();
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                // Every request in this presenter fails the same way: loading is hidden, then
                // error.message is shown.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }
}

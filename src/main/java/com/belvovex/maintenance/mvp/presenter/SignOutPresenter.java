/*
 * Handles a maintenance sign-out through two MaintenanceManager requests. One is an inquiry by
 * numeric id that returns a MaintenanceSignOutInquire for the view; the other submits a
 * MaintenanceSignOutEntity with a list of ImageFile objects. Each method shows loading and issues
 * its call, and its callback hides loading and then reports either the failure message or the
 * outcome to the view. All view calls are skipped while getView() returns null. Nothing here
 * requires the inquiry to run before the submission.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.MaintenanceSignOutInquire;
import com.belvovex.maintenance.mode.entity.MaintenanceSignOutEntity;
import com.belvovex.maintenance.mvp.contract.SignOutContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.ArrayList;

public class SignOutPresenter extends BasePresenter<SignOutContract.View> implements SignOutContract.Presenter {
    public SignOutPresenter(SignOutContract.View view) {
        super(view);
    }

    @Override
    public void maintenanceSignOutInquire(int id) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Unlike rescueRepairDetail, this method forwards the int id as an int, with no conversion
        // to a String.
        MaintenanceManager.instance().maintenanceSignOutInquire(id, new DataSource.Callback<BaseResult<MaintenanceSignOutInquire>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<MaintenanceSignOutInquire> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onMaintenanceSignOutInquire(result.getData());
                }
            }
        });
    }

    @Override
    public void maintenanceSignOut(MaintenanceSignOutEntity signOutEntity, ArrayList<ImageFile> imageFileArrayList) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The entity and image list are passed along as given. An empty list is submitted as
        // empty.
        MaintenanceManager.instance().maintenanceSignOut(signOutEntity, imageFileArrayList, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            // The sign-out response body is ignored, and the view only learns that the request
            // succeeded.
            @Override
            public void onDataLoaded(BaseResult result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onMaintenanceSignOut();
                }
            }
        });
    }
}

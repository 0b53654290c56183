/*
 * Connects a rescue-repair screen to MaintenanceManager. Each of the three methods shows the
 * view's loading state, hands its arguments to the matching MaintenanceManager call and passes an
 * anonymous callback. That callback hides loading and then reports either the error message or the
 * result to the view. The view is read again with getView() inside each callback, and every view
 * call is guarded by a null check, so a response that arrives while getView() returns null is
 * dropped. No state is kept between calls, and the code imposes no order on them.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.RescueRepair;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.belvovex.maintenance.mvp.contract.RescueRepairContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.ArrayList;

public class RescueRepairPresenter extends BasePresenter<RescueRepairContract.View> implements RescueRepairContract.Presenter {
    public RescueRepairPresenter(RescueRepairContract.View view) {
        super(view);
    }

    @Override
    public void rescueRepairDetail(int id) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The int id is turned into text with String.valueOf, so an id of 42 is sent as "42". The
        // detail from result.getData() reaches the view with no null check.
        MaintenanceManager.instance().rescueRepairDetail(String.valueOf(id), new DataSource.Callback<BaseResult<RescueRepairDetail>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<RescueRepairDetail> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRescueRepairDetail(result.getData());
                }
            }
        });
    }

    @Override
    public void rescueRepairSignIn(String id, String signInAddress, String signInTime, File image) {
        if (getView() != null) {
            getView().showLoading();
        }
        // id is already a String, so String.valueOf(id) returns the same text. A null id becomes
        // the four-letter text "null" instead of failing here.
        MaintenanceManager.instance().rescueRepairSignIn(String.valueOf(id), signInAddress, signInTime, image, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRescueRepairSignIn();
                }
            }
        });
    }

    @Override
    public void rescueRepairFinish(RescueRepair rescueRepair, ArrayList<ImageFile> imageFileArrayList) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The RescueRepair object and the image list are handed over as given, with no size or
        // null check here, so an empty list is sent as empty.
        MaintenanceManager.instance().rescueRepairFinish(rescueRepair, imageFileArrayList, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(throwable.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onRescueRepairFinish();
                }
            }
        });
    }
}

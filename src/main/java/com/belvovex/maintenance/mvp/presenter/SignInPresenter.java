package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mvp.contract.SignInContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;

/**
 * Presenter for maintenance sign-in. It sends a maintenance log id, an address, a time and an image
 * file in one request.
 */
public class SignInPresenter extends BasePresenter<SignInContract.View> implements SignInContract.Presenter {
    public SignInPresenter(SignInContract.View view) {
        super(view);
    }

    /**
     * The argument order here is maintenanceLogId, signInAddress, signInTime, as in
     * rescueRepairSignIn. All three are Strings, so a mix-up still compiles.
     */
    @Override
    public void maintenanceSignIn(String maintenanceLogId, String signInAddress, String signInTime, File image) {
        if (getView() != null) {
            getView().showLoading();
        }

        MaintenanceManager.instance().maintenanceSignIn(maintenanceLogId, signInAddress, signInTime, image, new DataSource.Callback<BaseResult>() {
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
                    // Only completion is reported. The result body is not used.
                    getView().onMaintenanceSignIn();
                }
            }
        });
    }
}

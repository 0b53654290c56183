/*
 * Connects the main screen's view to MaintenanceManager for two requests: uploading a call record
 * with an image, and checking for a version upgrade. Each method first puts the view in its
 * loading state. It then hands its arguments and an anonymous callback to the shared
 * MaintenanceManager instance. When the callback runs, it hides loading and reports either the
 * error message or the result. Every view call is guarded by a null check on getView(). The
 * callbacks repeat that check because they read the view when they run rather than holding the one
 * seen at request time.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.VersionBean;
import com.belvovex.maintenance.mvp.contract.MainContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;

public class MainPresenter extends BasePresenter<MainContract.View>
        implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    /**
     * All eleven arguments go to the manager in the same order, with no checks here; isHelp and
     * image are the only values that are not strings.
     */
    @Override
    public void uploadFile(String bIdentity, String callDuration, String callStatus, String startTime, String endTime, String groupNo, String identityId, String type, String port, boolean isHelp, File image) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .uploadFile(bIdentity, callDuration, callStatus, startTime, endTime, groupNo, identityId, type, port, isHelp, image, new DataSource.Callback<BaseResult>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult data) {
                        // The returned BaseResult is not read at all, so a success reaches the
                        // view only as onUploadFileSuccess with no arguments.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onUploadFileSuccess();
                        }
                    }
                });
    }

    /**
     * On success, data.getData() is passed straight to onVersionUpgrade without a check, so a null
     * VersionBean inside the wrapper reaches the view as null.
     */
    @Override
    public void versionUpgrade() {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .versionUpgrade(new DataSource.Callback<BaseResult<VersionBean>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<VersionBean> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onVersionUpgrade(data.getData());
                        }
                    }
                });
    }
}

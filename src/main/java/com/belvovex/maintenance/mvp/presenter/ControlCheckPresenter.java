/*
 * Runs the control-check requests for a view through the MaintenanceManager singleton. One method
 * lists checks page by page and the other sends a reply with an image file. Both show loading
 * before the request and hide it in either callback branch before reporting to the view. getView()
 * is checked against null at each step, so a missing view skips the UI work while the request
 * still runs.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mvp.contract.ControlCheckContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Presenter for control checks. It loads a page of check items and uploads a reply with one image
 * for a single check.
 */
public class ControlCheckPresenter extends BasePresenter<ControlCheckContract.View> implements ControlCheckContract.Presenter {


    public ControlCheckPresenter(ControlCheckContract.View view) {
        super(view);
    }

    @Override
    public void controlCheck(String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The page strings are forwarded unchanged. On success the view gets data.getData(), the
        // list of ControlCheck items rather than the BaseResult wrapper.
        MaintenanceManager.instance().controlCheck(pageNum, pageSize, new DataSource.Callback<BaseResult<List<ControlCheck>>>() {


            @Override
            public void onDataLoaded(BaseResult<List<ControlCheck>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onControlCheck(data.getData());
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
    public void updateControlCheck(String id, String reply, File imageFile) {
        if (getView() != null) {
            getView().showLoading();
        }
        // id, reply and imageFile go to the manager as given; nothing here checks the file or the
        // strings first. Success carries no payload to the view, only the onUpdateControlCheck
        // signal.
        MaintenanceManager.instance().updateControlCheck(id, reply, imageFile, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onUpdateControlCheck();
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                // Both requests share the same failure path: hide loading, then show the error's
                // message text.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }
}

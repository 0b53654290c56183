/*
 * Routes lift-file requests from a view to the MaintenanceManager singleton. Both methods show
 * loading before the call. Each callback hides loading before it delivers the unwrapped data or
 * the error message, and each UI step is guarded by a null check on getView().
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mvp.contract.LiftFileContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Presenter for lift files. It loads a page of the list for a lift code, and the detail of one
 * file.
 */
public class LiftFilePresenter extends BasePresenter<LiftFileContract.View> implements LiftFileContract.Presenter {


    public LiftFilePresenter(LiftFileContract.View view) {
        super(view);
    }

    @Override
    public void liftFile(String pageNum, String pageSize, String liftCode) {
        if (getView() != null) {
            getView().showLoading();
        }

        // The arguments are passed in the same order they arrive, pageNum, pageSize, then
        // liftCode, all as unparsed strings. Success hands the view the List of LiftFile inside
        // the BaseResult.
        MaintenanceManager.instance().liftFile(pageNum, pageSize, liftCode, new DataSource.Callback<BaseResult<List<LiftFile>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<LiftFile>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLiftFile(data.getData());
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
    public void liftFileDetail(String fileId) {
        if (getView() != null) {
            getView().showLoading();
        }

        // Only fileId is sent. The result type is LiftFileDetail, a different model from the list
        // entries, and it reaches onLiftFileDetail unwrapped.
        MaintenanceManager.instance().liftFileDetail(fileId, new DataSource.Callback<BaseResult<LiftFileDetail>>() {
            @Override
            public void onDataLoaded(BaseResult<LiftFileDetail> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLiftFileDetail(data.getData());
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                // As in the list request, only the message text of the failure reaches the view.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });


    }
}

/*
 * Connects the repair screens to MaintenanceManager for three requests built the same way. Each
 * shows the view's loading state and calls the matching manager method with an anonymous
 * DataSource.Callback. In that callback it hides loading and reports either the failure message or
 * the result. The presenter keeps no fields of its own, so the three methods are independent of
 * one another. Their callbacks read the view again through getView() when they run and skip every
 * view call if it is null.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mvp.contract.RepairContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for repair tasks: a paged list filtered by type, one task's detail, and submitting a
 * task's handling along with images.
 */
public class RepairPresenter extends BasePresenter<RepairContract.View>
        implements RepairContract.Presenter {

    public RepairPresenter(RepairContract.View view) {
        super(view);
    }

    /**
     * type, pageNum and pageSize are strings and are forwarded unchanged. Each call delivers
     * only one page.
     */
    @Override
    public void repairTask(String type, String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .repairTask(type, pageNum, pageSize, new DataSource.Callback<BaseResult<List<RepairTask>>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<List<RepairTask>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The presenter does not merge this page with earlier ones;
                            // data.getData() is passed on exactly as delivered.
                            getView().onRepairTask(data.getData());
                        }
                    }
                });
    }

    /**
     * Looks up one task by an id forwarded unchanged. The RepairTaskDetail inside the result is
     * handed to onRepairTaskDetail without a null check.
     */
    @Override
    public void repairTaskDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .repairTaskDetail(id, new DataSource.Callback<BaseResult<RepairTaskDetail>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<RepairTaskDetail> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onRepairTaskDetail(data.getData());
                        }
                    }
                });
    }

    /**
     * Sends the Repair object and the image list together in one manager call. The presenter
     * passes both references through without reading them, and a null or empty fileList is not
     * checked here.
     */
    @Override
    public void repairTaskHandle(Repair repair, ArrayList<ImageFile> fileList) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .repairTaskHandle(repair, fileList, new DataSource.Callback<BaseResult>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        // Nothing from the submission is kept, so retrying after a failure means
                        // calling repairTaskHandle again with the same repair and file list.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onRepairTaskHandle();
                        }
                    }
                });
    }
}

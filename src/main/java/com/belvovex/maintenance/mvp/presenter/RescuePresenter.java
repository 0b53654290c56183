/*
 * Links the rescue screens to MaintenanceManager for three separate requests that share one
 * pattern. Each puts the view in loading state and calls the manager method with an anonymous
 * callback. That callback hides loading and then shows the failure message or delivers the result.
 * Two of the requests unwrap data.getData() into a list or a detail object, while
 * dispatchRescueIssue reports success with no data. No fields are held here, so the requests are
 * independent. Every view call is guarded by a getView() null check evaluated when the call runs.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mvp.contract.RescueContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Presenter for rescues: a paged list filtered by type, dispatching an issue with a status, a
 * location and an image, and one rescue's detail.
 */
public class RescuePresenter extends BasePresenter<RescueContract.View>
        implements RescueContract.Presenter {

    public RescuePresenter(RescueContract.View view) {
        super(view);
    }

    /**
     * pageNum, pageSize and type are strings and are forwarded unchanged to the manager.
     */
    @Override
    public void rescues(String pageNum, String pageSize, String type) {
        // The parameter order is pageNum, pageSize, type, unlike RepairPresenter.repairTask, where
        // type comes first; the manager call keeps this method's own order.
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .rescues(pageNum, pageSize, type, new DataSource.Callback<BaseResult<List<Rescue>>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<List<Rescue>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The page list is delivered exactly as received, with no merging with
                            // earlier pages and no null check.
                            getView().onRescues(data.getData());
                        }
                    }
                });
    }

    /**
     * Sends id, rescueStatus, longitudeAndLatitude and the image in one call. A success returns no
     * payload, so the view only gets onDispatchRescueIssue.
     */
    @Override
    public void dispatchRescueIssue(String id, String rescueStatus, String longitudeAndLatitude, File image) {
        // longitudeAndLatitude is one combined string and is not parsed or validated here;
        // rescueStatus and image are also not checked before the request.
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .dispatchRescueIssue(id,rescueStatus,longitudeAndLatitude,image,new DataSource.Callback<BaseResult>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Nothing from the dispatch is kept on failure, so a retry means
                            // calling dispatchRescueIssue again with the same arguments.
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onDispatchRescueIssue();
                        }
                    }
                });
    }

    /**
     * Loads one rescue by an id forwarded unchanged. The RescueDetail from data.getData() reaches
     * onRescueDetail without a null check.
     */
    @Override
    public void rescueDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .rescueDetail(id, new DataSource.Callback<BaseResult<RescueDetail>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<RescueDetail> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onRescueDetail(data.getData());
                        }
                    }
                });
    }
}

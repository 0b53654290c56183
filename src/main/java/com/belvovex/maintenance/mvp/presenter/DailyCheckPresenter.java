/*
 * Runs the daily-check requests for a view through the MaintenanceManager singleton: a paged list,
 * the elevator codes for a user, one check by id, and adding or updating a check with an image.
 * Every method follows the same order. It shows loading if a view exists, sends the request with
 * an anonymous callback, and in that callback hides loading before it hands over the payload or
 * the error message. Because getView() is read again inside each callback, a view that is null by
 * then simply receives nothing.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mvp.contract.DailyCheckContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Presenter for daily checks. It lists checks a page at a time, lists the elevator codes for a
 * user, loads one check by id, and adds or updates a check with an image.
 */
public class DailyCheckPresenter extends BasePresenter<DailyCheckContract.View> implements DailyCheckContract.Presenter {


    public DailyCheckPresenter(DailyCheckContract.View view) {
        super(view);
    }

    @Override
    public void dailyCheck(String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }

        // Page strings pass through unchanged. The view gets the List of DailyCheck unwrapped from
        // BaseResult.
        MaintenanceManager.instance().dailyCheck(pageNum, pageSize, new DataSource.Callback<BaseResult<List<DailyCheck>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<DailyCheck>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDailyCheck(data.getData());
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
    public void elevatorCode(String userId) {
        if (getView() != null) {
            getView().showLoading();
        }
        // Only the userId is sent. The codes come back as LiftFile records, and that list goes to
        // onElevatorCode as it is.
        MaintenanceManager.instance().elevatorCode(userId, new DataSource.Callback<BaseResult<List<LiftFile>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<LiftFile>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onElevatorCode(data.getData());
                }
            }

            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable error) {
                // Failures in every method here reach the view only as error.message, after
                // loading has been hidden.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(error.message);
                }
            }
        });
    }

    @Override
    public void dailyCheckUpdate(String id, String sportStatus, String describes, File image) {
        if (getView() != null) {
            getView().showLoading();
        }

        // An update names the existing check by id. The status, description and image are sent as
        // given, and success reports no data, only onDailyCheckUpdate.
        MaintenanceManager.instance().dailyCheckUpdate(id, sportStatus, describes, image, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDailyCheckUpdate();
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
    public void dailyCheckAdd(String equipmentCode, String sportStatus, String describes, String signInAddress, File image) {
        if (getView() != null) {
            getView().showLoading();
        }

        // Adding differs from updating: there is no id; the check is tied to an equipmentCode and
        // carries a signInAddress. The five values are forwarded in the order received.
        MaintenanceManager.instance().dailyCheckAdd(equipmentCode, sportStatus, describes, signInAddress, image, new DataSource.Callback<BaseResult>() {
            @Override
            public void onDataLoaded(BaseResult data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDailyCheckAdd();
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
    public void dailyCheckDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }

        // The callback type is BaseResult<DailyCheck>, a single check and not a list. So
        // onDailyCheckDetail receives one object, the same model type the paged list uses.
        MaintenanceManager.instance().dailyCheckDetail(id, new DataSource.Callback<BaseResult<DailyCheck>>() {


            @Override
            public void onDataLoaded(BaseResult<DailyCheck> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onDailyCheckDetail(data.getData());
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
}

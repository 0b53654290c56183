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
 * Presenter for daily checks. It lists checks by estate, lists elevator codes for an estate, loads
 * one check by file id, and adds or updates a check with an image.
 */
public class DailyCheckPresenter extends BasePresenter<DailyCheckContract.View> implements DailyCheckContract.Presenter {


    public DailyCheckPresenter(DailyCheckContract.View view) {
        super(view);
    }

    @Override
    public void dailyCheck(String token, String estateId) {
        if (getView() != null) {
            getView().showLoading();
        }

        MaintenanceManager.instance().dailyCheck(token, estateId, new DataSource.Callback<BaseResult<List<DailyCheck>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<DailyCheck>> data) {
                if (getView() != null) {
                    // hideLoading runs before the result call in both callbacks, so the indicator
                    // is already cleared even if the view's handler throws or navigates away.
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
    public void elevatorCode(String estateId) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager.instance().elevatorCode(estateId, new DataSource.Callback<BaseResult<List<LiftFile>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<LiftFile>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onElevatorCode(data.getData());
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
    public void dailyCheckUpdate(String token, String detailId, String cid, File imageFile) {
        if (getView() != null) {
            getView().showLoading();
        }

        MaintenanceManager.instance().dailyCheckUpdate(token, detailId, cid, imageFile, new DataSource.Callback<BaseResult>() {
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
    public void dailyCheckAdd(String token, String estateId, String lift, String cid, File imageFile) {
        if (getView() != null) {
            getView().showLoading();
        }

        MaintenanceManager.instance().dailyCheckAdd(token, estateId, lift, cid, imageFile, new DataSource.Callback<BaseResult>() {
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
    public void dailyCheckDetail(String fileId) {
        if (getView() != null) {
            getView().showLoading();
        }

        MaintenanceManager.instance().dailyCheckDetail(fileId, new DataSource.Callback<BaseResult<DailyCheck>>() {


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

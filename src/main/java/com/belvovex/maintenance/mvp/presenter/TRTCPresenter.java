/*
 * Looks up role and lift-name data for an identity id through MaintenanceManager and hands each
 * result to the view. Neither method calls showLoading before its request, yet both callbacks call
 * hideLoading before reporting. These requests therefore never turn the loading indicator on
 * themselves, and a null check on getView() guards each view call.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.LiftBean;
import com.belvovex.maintenance.mode.RoleBean;
import com.belvovex.maintenance.mvp.contract.TRTCContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class TRTCPresenter extends BasePresenter<TRTCContract.View> implements TRTCContract.Presenter {
    public TRTCPresenter(TRTCContract.View view) {
        super(view);
    }

    @Override
    public void selectByRole(String identityId) {
        // The RoleBean from result.getData() reaches the view through onByRole without a null
        // check.
        MaintenanceManager.instance().selectByRole(identityId, new DataSource.Callback<BaseResult<RoleBean>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable t) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(t.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<RoleBean> result) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onByRole(result.getData());
                }
            }
        });
    }

    @Override
    public void getLiftName(String identityId, String port) {
        // port is forwarded unchanged beside identityId, and no check on its format happens here.
        MaintenanceManager.instance().getLiftName(identityId, port, new DataSource.Callback<BaseResult<LiftBean>>() {
            @Override
            public void onDataFailure(ExceptionHandle.ResponseThrowable t) {

                if (getView() != null) {
                    getView().hideLoading();
                    getView().showError(t.message);
                }
            }

            @Override
            public void onDataLoaded(BaseResult<LiftBean> result) {
                // The LiftBean from result.getData() goes to onLiftName unchecked, after loading
                // is hidden.
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onLiftName(result.getData());
                }
            }
        });
    }
}

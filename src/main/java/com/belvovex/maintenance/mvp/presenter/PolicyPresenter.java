/*
 * Fetches a policy text as a String through MaintenanceManager for its view. getPolicy issues the
 * request with an anonymous callback. That callback hides loading, then either shows the failure
 * message or passes data.getData() to onPolicy. getView() is null-checked before each view call.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mvp.contract.PolicyContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

public class PolicyPresenter extends BasePresenter<PolicyContract.View>
        implements PolicyContract.Presenter {

    public PolicyPresenter(PolicyContract.View view) {
        super(view);
    }

    @Override
    public void getPolicy() {
        MaintenanceManager.instance()
                .getPolicy(new DataSource.Callback<BaseResult<String>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<String> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The String inside the wrapper is handed over unchanged, so a null
                            // payload reaches onPolicy as null.
                            getView().onPolicy(data.getData());
                        }
                    }
                });
    }
}

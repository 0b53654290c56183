/*
 * Loads one page of calls for a list view through the MaintenanceManager singleton. Loading is
 * shown before the request and hidden in both callback branches, so the indicator is cleared
 * whether the page arrives or the call fails.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.Calls;
import com.belvovex.maintenance.mvp.contract.CallsContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Presenter for the calls list. It loads one page of calls.
 */
public class CallsPresenter extends BasePresenter<CallsContract.View> implements CallsContract.Presenter {

    public CallsPresenter(CallsContract.View view) {
        super(view);
    }

    @Override
    public void calls(String pageNum, String pageSize) {
        // The request is sent even when the view is null; only the UI call is skipped.
        if (getView() != null) {
            getView().showLoading();
        }

        // pageNum and pageSize are passed on as strings without parsing. The view receives the
        // list inside the envelope on success, and only error.message on failure.
        MaintenanceManager.instance().calls(pageNum, pageSize, new DataSource.Callback<BaseResult<List<Calls>>>() {
            @Override
            public void onDataLoaded(BaseResult<List<Calls>> data) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().onCalls(data.getData());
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

package com.belvovex.maintenance.network.callback;

import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.callback.BaseCallback;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class CommonCallback<T> extends BaseCallback<BaseResult<T>, BaseResult<T>> {

    public CommonCallback(DataSource.Callback callback) {
        super(callback);
    }

    @Override
    public void onResponse(Call<BaseResult<T>> call, Response<BaseResult<T>> response) {

        try {
            BaseResult<T> result = response.body();
            if (response.isSuccessful() && result != null) {
                if (result.getCode() == 0) {
                    handleCallback(result);
                } else {
                    handleFailure(ExceptionHandle.handleException(new ExceptionHandle.ServerException(result.getCode(), result.getMsg())));
                }
            } else {
                handleFailure(ExceptionHandle.handleException(new HttpException(response)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleFailure(ExceptionHandle.handleException(e));
        }

    }

}

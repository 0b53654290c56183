package com.belvovex.maintenance.network.callback;

import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.callback.BaseCallback;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class CommonCallback<data> extends BaseCallback<BaseResult<data>, BaseResult<data>> {

    public CommonCallback(DataSource.Callback callback) {
        super(callback);
    }

    @Override
    public void onResponse(Call<BaseResult<data>> call, Response<BaseResult<data>> response) {

        try {
            BaseResult<data> result = response.body();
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

/*
 * Retrofit callback base that turns network results into DataSource.Callback notifications.
 * Subclasses must supply onResponse, converting a Result into CallbackData. handleCallback and
 * handleFailure post to the UI thread through Commons.runOnUi and do nothing when the callback is
 * null.
 */
package com.example.libcommon.callback;

import com.example.libcommon.Commons;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;

import retrofit2.Call;
import retrofit2.Callback;

/*
 * 网络接口回来数据后的返回操作
 * 具体实现回调，返回具体的类型
 */
public abstract class BaseCallback<Result, CallbackData> implements Callback<Result> {

    protected DataSource.Callback<CallbackData> callback;

    public BaseCallback(DataSource.Callback<CallbackData> callback) {
        this.callback = callback;
    }


    /**
     * Transport failures are mapped through ExceptionHandle.handleException and delivered on
     * whatever thread Retrofit calls onFailure on, not posted through runOnUi.
     */
    @Override
    public void onFailure(Call<Result> call, Throwable t) {
        //网络请求失败的回调
        callback.onDataFailure(ExceptionHandle.handleException(t));
    }

    /**
     * 请求成功，给出回调
     *
     * @param data
     */
    protected void handleCallback(CallbackData data) {
        // The null check is made now, but the lambda reads the field again later on the UI thread.
        if (callback != null) {
            //使用线程转到主线程进行处理
            Commons.runOnUi(() -> callback.onDataLoaded(data));
        }
    }

    /**
     * 请求失败，给出回调
     *
     * @param error
     */
    protected void handleFailure(ExceptionHandle.ResponseThrowable error) {
        if (callback != null) {
            //使用线程转到主线程进行处理
            Commons.runOnUi(() -> callback.onDataFailure(error));
        }
    }
}

/*
 * Callback contracts for asynchronous data loading: a success callback carrying a typed result, a
 * failure callback carrying an ExceptionHandle.ResponseThrowable, and Callback combining both so
 * one listener receives either outcome.
 */
package com.example.libcommon.base;

/**
 * 数据加载接口
 */
public interface DataSource {
    /**
     * 传递一个任意类型的成功数据
     *
     * @param <T>
     */
    interface SuccessCallback<T> {
        void onDataLoaded(T data);
    }

    /**
     * 传递一个失败的异常信息
     */
    interface FailedCallback {
        void onDataFailure(ExceptionHandle.ResponseThrowable throwable);
    }

    /**
     * 返回的成功及失败回调
     *
     * @param <T>
     */
    interface Callback<T> extends SuccessCallback<T>, FailedCallback {

    }
}

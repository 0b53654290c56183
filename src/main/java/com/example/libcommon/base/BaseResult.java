/*
 * Reply wrapper with only getters; nothing in this class sets code, msg or data.
 */
package com.example.libcommon.base;

/**
 * 接口返回的统一外层：code 为 0 表示成功，msg 为说明，data 为具体数据
 */
public class BaseResult<T> extends BaseModel<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

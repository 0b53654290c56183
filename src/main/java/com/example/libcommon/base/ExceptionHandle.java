/*
 * Maps any request failure to a ResponseThrowable that holds a numeric code and a user-facing
 * Chinese message. Server-side errors keep their own code, while client-side failures get one of
 * the local codes 1000 to 1004, picked by the exception's type.
 */
package com.example.libcommon.base;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把网络请求中的各种异常转换成带提示文字的 ResponseThrowable
 */
public class ExceptionHandle {

    /**
     * Local codes for client-side failures; a server error's code is passed through unchanged and
     * is not one of these.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ResponseThrowable handleException(Throwable e) {
        // The server's code and msg are copied as they are, so the caller sees the reply's own
        // message.
        if (e instanceof ServerException) {
            ServerException server = (ServerException) e;
            return new ResponseThrowable(e, server.code, server.msg);
        }
        if (e instanceof HttpException) {
            // Every HTTP status error, whatever its number, becomes HTTP_ERROR.
            return new ResponseThrowable(e, HTTP_ERROR, "网络错误");
        }
        if (e instanceof JsonParseException) {
            return new ResponseThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        // A refused connection and an unresolved host both map to NETWORK_ERROR.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败");
        }
        // Anything unmatched falls here, null included, since instanceof is false for null.
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * 服务器返回的非 0 code
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String msg;

        public ServerException(int code, String msg) {
            super(msg);
            this.code = code;
            this.msg = msg;
        }
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code, String message) {
            // The original exception is kept as the cause, so its stack trace stays reachable.
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }
}

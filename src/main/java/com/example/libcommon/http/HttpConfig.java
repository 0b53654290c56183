/*
 * Settings object for Http. The fluent Builder collects the base URL, timeouts, common headers,
 * debug and retry flags and extra URLs, and build passes them to the private constructor. Timeout
 * defaults come from Constant, debug is off and retry is on. There are no setters, only getters.
 * Http.init reads the base URL, the three timeouts, and the debug and retry flags.
 */
package com.example.libcommon.http;

import com.example.libcommon.base.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpConfig {
    private String mBaseUrl;//基础路径
    private long mReadTimeout;//读取超时时间
    private long mWriteTimeout;//写入超时时间
    private long mConnectTimeout;//连接超时
    private boolean mEnableDebug;//是否日志开启模式，默认关闭
    private Map<String, String> mHeaderMap;//请求的公共头信息，共用的header部分
    private List<String> mSubUrls;//其他要访问的路径，如果有多个baseUrl的话使用添加进去
    private boolean mRetryOnConnectionFailure;//连接失败是否进行重试，默认开启

    //私有化构造
    private HttpConfig(String baseUrl, long connectTimeout, long readTimeout, long writeTimeout,
                       Map<String, String> headers, boolean enableDebug, boolean isRetry, String... subUrls) {
        mBaseUrl = baseUrl;
        mConnectTimeout = connectTimeout;
        mReadTimeout = readTimeout;
        mWriteTimeout = writeTimeout;
        // The map is stored by reference, so a header added to the Builder after build also shows
        // up in this config.
        mHeaderMap = headers;
        mEnableDebug = enableDebug;
        mRetryOnConnectionFailure = isRetry;
        // The empty array that build passes when no extra URLs exist leaves mSubUrls null, so
        // getSubUrls returns null rather than an empty list.
        if (subUrls != null && subUrls.length > 0) {
            mSubUrls = new ArrayList<>();
            mSubUrls.addAll(Arrays.asList(subUrls));
        }
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public long getConnectTimeout() {
        return mConnectTimeout;
    }

    public long getReadTimeout() {
        return mReadTimeout;
    }

    public long getWriteTimeout() {
        return mWriteTimeout;
    }

    public Map<String, String> getHeaderMap() {
        return mHeaderMap;
    }

    public boolean isEnableDebug() {
        return mEnableDebug;
    }

    public List<String> getSubUrls() {
        return mSubUrls;
    }

    public boolean isRetryOnConnectionFailure() {
        return mRetryOnConnectionFailure;
    }

    /**
     * 建造者模式
     */
    public static class Builder {
        /**
         * With this empty default, Http.initRetrofit builds no Retrofit unless baseUrl is called.
         */
        private String mBaseUrl = "";//基础路径
        private long mConnectTimeout = Constant.CONNECT_TIMEOUT;//连接超时
        private long mReadTimeout = Constant.READ_TIMEOUT;//读取超时时间,默认20S
        private long mWriteTimeout = Constant.WRITE_TIMEOUT;//写入超时时间，默认20S
        /**
         * Each Builder owns one map; addHeader with an existing name overwrites its value.
         */
        private Map<String, String> mHeaderMap = new HashMap<>();//请求的公共头信息
        private boolean mEnableDebug = false;//默认关闭
        private boolean mRetryOnConnectionFailure = true;//默认重试
        private List<String> mSubUrls;//其他要访问的路径

        public Builder baseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        /**
         * Values are milliseconds because Http.init passes them with TimeUnit.MILLISECONDS. OkHttp
         * treats 0 as no timeout.
         */
        public Builder connectTimeout(long connectTimeout) {
            mConnectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            mReadTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            mWriteTimeout = writeTimeout;
            return this;
        }

        public Builder addHeader(String name, String value) {
            mHeaderMap.put(name, value);
            return this;
        }

        public Builder enableDebug(boolean enableDebug) {
            mEnableDebug = enableDebug;
            return this;
        }

        public Builder retryOnConnectionFailure(boolean retryOnConnectionFailure){
            mRetryOnConnectionFailure = retryOnConnectionFailure;
            return this;
        }

        /**
         * A null or empty argument keeps the earlier list, and a non-empty one replaces it instead
         * of appending. For example, subUrls("a") followed by subUrls("b","c") leaves [b, c].
         */
        public Builder subUrls(String... subUrls) {
            if (subUrls != null && subUrls.length > 0) {
                mSubUrls = new ArrayList<>();
                mSubUrls.addAll(Arrays.asList(subUrls));
            }
            return this;
        }

        public HttpConfig build() {
            // Both branches reach the same constructor; here the empty array ends up as a null
            // mSubUrls.
            if (mSubUrls == null || mSubUrls.isEmpty()) {
                return new HttpConfig(mBaseUrl, mConnectTimeout, mReadTimeout, mWriteTimeout, mHeaderMap,
                        mEnableDebug, mRetryOnConnectionFailure, new String[0]);
            }
            // toArray copies the URLs into a new array, and the constructor builds its own
            // ArrayList from it, so later subUrls calls on this Builder do not change an already
            // built config.
            return new HttpConfig(mBaseUrl, mConnectTimeout, mReadTimeout, mWriteTimeout, mHeaderMap,
                    mEnableDebug, mRetryOnConnectionFailure, mSubUrls.toArray(new String[mSubUrls.size()]));
        }
    }

}

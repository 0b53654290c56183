/*
 * Process-wide holder that builds one OkHttp client and one Retrofit instance from an HttpConfig.
 * init must run before getRetrofit, which otherwise throws through checkInstance. Calling init
 * again replaces both with a new instance. In debug mode the client gets a body-level logging
 * interceptor, then a TokenInterceptor for the base URL in every case, plus the configured
 * timeouts and retry flag. initRetrofit then wraps the client with a Gson converter.
 */
package com.example.libcommon.http;

import android.text.TextUtils;
import android.util.Log;

import com.example.libcommon.http.intercept.TokenInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {
    private static final String TAG = "common.Http";
    private static Http sInstance;
    private static HttpConfig sConfig;
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;
    private ConcurrentHashMap<String, Retrofit> mRetrofitMap = new ConcurrentHashMap<>();

    public static synchronized void init(HttpConfig config) {
        sInstance = new Http();
        sConfig = config;

        //初始化okhttpclient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //如果是开发测试模式才进行log输出
        if (config.isEnableDebug()) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    //message 是http网络相关的数据，根据给定的长度进行分段传入日志组件，tag后缀为分段的起始位置
                    if (message.length() > 4000) {
                        // Splits the message into chunks of at most 4000 characters. A
                        // 9000-character message is logged as [0,4000) under common.Http0,
                        // [4000,8000) under common.Http4000 and [8000,9000) under common.Http8000.
                        for (int start = 0; start < message.length(); start += 4000) {
                            int max = start + 4000;
                            if (max < message.length()) {
                                Log.d(TAG + start, message.substring(start, max));
                            } else {
                                Log.d(TAG + start, message.substring(start, message.length()));
                            }
                        }
                    } else {
                        Log.d(TAG, message);
                    }
                }
            });
            // BODY level logs headers and the full request and response bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        // Application interceptors run in the order they are added, so in debug mode the logger
        // sees each request before TokenInterceptor handles it.
        builder.addInterceptor(new TokenInterceptor(config.getBaseUrl()));
        // Config values are read as milliseconds, matching the Constant defaults of 30000 and
        // 20000.
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(config.isRetryOnConnectionFailure());
        sInstance.mOkHttpClient = builder.build();

        //初始化Retrofit
        initRetrofit(config);
    }

    private static void initRetrofit(HttpConfig config) {
        // With an empty base URL no Retrofit is built, and getRetrofit returns null for this
        // instance. Retrofit.Builder.baseUrl rejects a URL whose path does not end in a slash.
        if (config != null && !TextUtils.isEmpty(config.getBaseUrl())) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // Pretty printing and disabled HTML escaping affect only the bodies Gson serializes;
            // characters such as < and = are sent literally.
            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            GsonConverterFactory factory = GsonConverterFactory.create(gson);
            sInstance.mRetrofit = retrofitBuilder.baseUrl(config.getBaseUrl())
                    .client(sInstance.mOkHttpClient)
                    .addConverterFactory(factory)
                    .build();
        }
    }

    private static void checkInstance() {
        // init sets both statics together, so either being null means init has not run.
        if (sInstance == null || sConfig == null) throw new RuntimeException("u should init ["
                + Http.class.getName() + "] with right way.");
    }

    public static Retrofit getRetrofit() {
        checkInstance();
        return sInstance.mRetrofit;
    }

}

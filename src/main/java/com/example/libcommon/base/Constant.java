/*
 * Shared constants: network timeouts in milliseconds, which HttpConfig.Builder uses as defaults, a
 * thread pool size, a token key, and a money input ceiling equal to Integer.MAX_VALUE.
 */
package com.example.libcommon.base;

/**
 * 公用的常量
 */
public class Constant {
    // 网络请求超时时间
    public static final long CONNECT_TIMEOUT = 30000;
    public static final long READ_TIMEOUT = 20000;
    public static final long WRITE_TIMEOUT = 20000;
    // 线程池的大小
    public static final int THREAD_POOL_SIZE = 3;
    public static final String INVALID_TOKEN_KEY = "invalid_token";

    /**
     * 所有输入Money的最大值
     */
    public static final int MAX_INPUT_MONEY = 2147483647;
}

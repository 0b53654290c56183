/*
 * Sends debug, warning and error logs under one fixed tag while a static switch is on, and Config
 * flips that switch.
 */
package com.example.libcommon.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";
    /**
     * Static and on by default, so one setLogSwitch call affects every later log call in the
     * process.
     */
    private static boolean sLogSwitch = true;

    public static void d(String msg) {
        if (sLogSwitch) Log.d(TAG, msg);
    }

    public static void w(String msg) {
        if (sLogSwitch) Log.w(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        if (sLogSwitch) Log.e(TAG, msg, tr);
    }

    /**
     * 日志开关；日志头、边框、写文件这里都不做区分
     */
    public static class Config {

        /**
         * This is the only setter here that changes state.
         */
        public Config setLogSwitch(boolean logSwitch) {
            sLogSwitch = logSwitch;
            return this;
        }

        /**
         * Returns this without storing anything, so calls can still be chained.
         */
        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            return this;
        }
    }
}

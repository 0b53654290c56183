/*
 * Stand-in for Tencent Bugly's CrashReport, a crash reporting service: it lets the app start and
 * sends nothing anywhere.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}

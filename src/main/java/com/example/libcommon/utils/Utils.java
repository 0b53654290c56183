/*
 * Holds one process-wide Context for code that has none passed in.
 */
package com.example.libcommon.utils;

import android.content.Context;

public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        // Only the application context is stored, so an Activity passed in is not held after it
        // finishes.
        sContext = context.getApplicationContext();
    }

    public static Context context() {
        return sContext;
    }
}

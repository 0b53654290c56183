/*
 * Holds app-wide helpers: a shared thread pool and posting to the main thread. init stores the
 * context in Utils and gives ActivityStack an empty stack, so it has to run before any
 * ActivityStack call.
 */
package com.example.libcommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.libcommon.activity.ActivityStack;
import com.example.libcommon.utils.Utils;

import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Commons {

    /**
     * A cached pool starts threads on demand and reuses idle ones, so there is no fixed cap on
     * concurrent tasks.
     */
    public static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private static Handler sHandler;

    public static void init(Context context) {
        Utils.init(context);
        ActivityStack.init(new Stack<>());
    }

    /**
     * 此方法投放到主线程进行执行
     */
    public static boolean runOnUi(Runnable runnable) {
        return runOnUi(runnable, 0);
    }

    /**
     * 此方法延迟投放到主线程进行执行
     */
    public static boolean runOnUi(Runnable runnable, long delay) {
        // The handler is created on first use and bound to the main looper, so this can be called
        // from any thread.
        if (sHandler == null) {
            synchronized (Commons.class) {
                if (sHandler == null) {
                    sHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // The delay is in milliseconds; false means the runnable could not be queued.
        return sHandler.postDelayed(runnable, delay);
    }
}

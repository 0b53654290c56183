/*
 * Keeps a static stack of live activities, with the most recently pushed on top. BaseActivity
 * pushes itself in onCreate and removes itself in onDestroy. init must have supplied the stack
 * before any other call. The close, restart and exit methods pop and finish entries under the
 * class lock.
 */
package com.example.libcommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.libcommon.utils.LogUtils;
import com.example.libcommon.utils.Utils;

import java.util.Stack;

public class ActivityStack {

    private static Stack<Activity> sActivities;

    public static void init(Stack<Activity> stack) {
        sActivities = stack;
    }
    public static Stack<Activity> getActivityStack() {
        return sActivities;
    }

    public static void pushActivity(Activity act) {
        sActivities.push(act);
    }

    /**
     * Popping or peeking an empty Stack throws EmptyStackException; it is caught and logged, and
     * null is returned instead.
     */
    public static Activity popActivity() {
        Activity activity = null;
        try {
            activity = sActivities.pop();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
        return activity;
    }

    public static Activity peekActivity() {
        Activity activity = null;
        try {
            activity = sActivities.peek();
        } catch (Exception e) {
            LogUtils.e(e.getMessage(), e);
        }
        return activity;
    }

    public static String getPresentActivityName() {
        Activity act = peekActivity();
        if (act != null) {
            // getLocalClassName gives the class name relative to the package; an empty stack gives
            // "".
            return act.getLocalClassName();
        }
        return "";
    }

    /**
     * Removes the first entry equal to act; false when it is not on the stack.
     */
    public static boolean removeActivity(Activity act) {
        if (sActivities.contains(act)) {
            return sActivities.remove(act);
        }
        return false;
    }

    public static synchronized void restart() {
        closeAllActivities();
        // Relaunches the package's launch activity after finishing all others, with isRestart set
        // to true so the started screen can tell.
        Intent intent = Utils.context().getPackageManager().getLaunchIntentForPackage(Utils.context().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isRestart", true);
        Utils.context().startActivity(intent);
    }

    public static synchronized void restartTo(Class<? extends Activity> actClass, Bundle bundle) {
        closeAllActivities();
        Intent intent = new Intent(Utils.context(), actClass);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // isRestart is added only when a bundle is given; with a null bundle the intent carries no
        // extras.
        if (bundle != null) {
            intent.putExtra("isRestart", true);
            intent.putExtras(bundle);
        }
        Utils.context().startActivity(intent);
    }

    public static synchronized void closeAllActivities() {
        // Each entry is popped before finish, so the later onDestroy call to removeActivity finds
        // nothing and returns false.
        while (!sActivities.isEmpty()) {
            try {
                Activity activity = sActivities.pop();
                if (activity != null) {
                    LogUtils.w("exit activity: " + activity.toString());
                    activity.finish();
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage(),e);
            }
        }
    }

    /**
     * Example, bottom to top [Main, Detail, Main2] where Main2 is also Main's class,
     * closeExcept(Main): Main2 is kept, Detail is finished, Main is kept. kept becomes [Main2,
     * Main] and popping it back pushes Main then Main2, restoring the order.
     */
    public static synchronized void closeExcept(Class aClass) {
        Stack<Activity> kept = new Stack<>();
        while (!sActivities.isEmpty()) {
            try {
                Activity activity = sActivities.pop();
                // Matches the exact class only; subclasses are finished. Kept activities go back
                // on the stack, in their order, once the others are finished.
                if (activity != null && !activity.getClass().equals(aClass)) {
                    LogUtils.w("exit activity: " + activity.toString());
                    activity.finish();
                } else if (activity != null) {
                    kept.push(activity);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage(),e);
            }
        }
        while (!kept.isEmpty()) {
            sActivities.push(kept.pop());
        }
    }

    public static synchronized void exit() {
        closeAllActivities();
        // The process is killed right after all activities are asked to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}

/*
 * Builds a BADGE_COUNT_UPDATE broadcast that carries the count, this package and, when there is
 * one, the launcher activity's class. It then sends it to any receiver that listens for that
 * action.
 */
package com.belvovex.maintenance.util;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标上的未读角标：发出启动器认得的角标广播
 */
public class BadgeUtil {

    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /**
     * @param count 未读总数，0 清除角标
     * @param iconResId 要改角标的图标，0 为应用图标
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        if (context == null) {
            return;
        }
        // This can be null when the app has no launcher activity; the class-name extra is then
        // left out.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", Math.max(count, 0))
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_icon", iconResId);
        if (launcher != null && launcher.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }
}

/*
 * Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.util.TUIBuild): phone brand checks based
 * on android.os.Build. Written for this project from its call sites.
 */
package com.tencent.qcloud.tuicore.util;

import android.os.Build;

/**
 * Brand checks read {@link Build#BRAND} and {@link Build#MANUFACTURER} on every call, ignoring case.
 * Honor phones (brand "honor", even with manufacturer "HUAWEI") count as Honor only, not Huawei;
 * Redmi/POCO phones (manufacturer "Xiaomi") count as XiaoMi.
 */
public final class TUIBuild {

    private TUIBuild() {
    }

    public static boolean isBrandHuawei() {
        return matches("huawei") && !isBrandHonor();
    }

    public static boolean isBrandHonor() {
        return matches("honor");
    }

    public static boolean isBrandXiaoMi() {
        return matches("xiaomi") || matches("redmi");
    }

    public static boolean isBrandOppo() {
        return matches("oppo");
    }

    public static boolean isBrandVivo() {
        return matches("vivo");
    }

    public static boolean isBrandMeizu() {
        return matches("meizu");
    }

    private static boolean matches(String name) {
        return name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER);
    }
}

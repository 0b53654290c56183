/*
 * Ends a session by blanking the stored login values, stopping the push service and restarting at
 * the login screen in a fresh task.
 */
package com.belvovex.maintenance.util;

import android.app.Activity;
import android.content.Intent;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.network.socket.JWebSocketClientService;
import com.belvovex.maintenance.ui.login.LoginActivity;

/**
 * 退出登录：清掉登录时保存的令牌和资料，停止消息推送，回到登录界面
 */
public class LogoutUtil {

    public static void clearLogout(Activity activity) {
        for (String key : new String[]{Constant.TOKEN_KEY, Constant.REFRESH_TOKEN_KEY, Constant.USER_ID_KEY,
                Constant.USER_SIG_KEY, Constant.LOGIN_NAME_KEY, Constant.AVATAR_KEY, Constant.NAME_KEY,
                Constant.MOBILE_KEY, Constant.EMAIL_KEY, Constant.COMPANY_KEY, Constant.ADDRESS_KEY}) {
            // Each key is overwritten with an empty string rather than removed, so readers get ""
            // for every login value.
            AppSetting.getAppSharedPrefs().put(key, "");
        }
        // Stopping the socket service before leaving keeps pushes for the old user from arriving.
        activity.stopService(new Intent(activity, JWebSocketClientService.class));
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}

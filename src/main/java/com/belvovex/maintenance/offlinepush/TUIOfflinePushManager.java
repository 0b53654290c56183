/*
 * Singleton that takes the Intent a push notification opened the app with and starts the activity
 * class named in that Intent's push_target extra.
 */
package com.belvovex.maintenance.offlinepush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.libcommon.utils.Utils;

/**
 * 离线推送：点开推送通知进入应用时，打开通知指向的界面
 */
public class TUIOfflinePushManager {

    /**
     * 推送通知的 Intent 里要打开的界面类名
     */
    public static final String KEY_TARGET = "push_target";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and never returns
     * null.
     */
    private static final TUIOfflinePushManager sInstance = new TUIOfflinePushManager();

    public static TUIOfflinePushManager getInstance() {
        return sInstance;
    }

    public void clickNotification(Intent intent) {
        String target = intent == null ? null : intent.getStringExtra(KEY_TARGET);
        // A null Intent, or a missing or empty extra, makes this a no-op.
        if (TextUtils.isEmpty(target)) {
            return;
        }
        Context context = Utils.context();
        // setClassName(Context, String) resolves the name inside this app's package. NEW_TASK lets
        // startActivity run from a context that is not an activity.
        context.startActivity(new Intent().setClassName(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

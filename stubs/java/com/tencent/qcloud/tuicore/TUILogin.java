/*
 * Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.TUILogin): the IM/call login entry point.
 * A local no-op: no SDK, no network. Written for this project from its call sites.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Sign-in and sign-out of the Tencent cloud IM/call service. Nothing is signed in here, so both
 * always succeed.
 */
public final class TUILogin {

    private TUILogin() {
    }

    /** Signs in with the user's id and signature; answers onSuccess at once (callback may be null). */
    public static void login(Context context, String userId, String userSig, TUICallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Signs out; answers {@link TUICallback#onSuccess()} at once (callback may be null). */
    public static void logout(TUICallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

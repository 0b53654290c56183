/*
 * Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.TUILogin): the IM/call login entry point.
 * A local no-op: no SDK, no network. Written for this project from its call sites.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Sign-out from the Tencent cloud IM/call service. Nothing is signed in here, so it always succeeds.
 */
public final class TUILogin {

    private TUILogin() {
    }

    /** Signs out; answers {@link TUICallback#onSuccess()} at once (callback may be null). */
    public static void logout(TUICallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

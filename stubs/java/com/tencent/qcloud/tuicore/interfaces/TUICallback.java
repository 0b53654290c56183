/*
 * Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.interfaces.TUICallback): the result callback
 * of TUICore calls. Written for this project from its call sites.
 */
package com.tencent.qcloud.tuicore.interfaces;

/**
 * Result of an asynchronous TUICore call: exactly one of the two methods is called.
 */
public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

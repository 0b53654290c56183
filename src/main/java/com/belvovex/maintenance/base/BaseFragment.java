/*
 * Base for the app's fragments that gives both visibility hooks empty bodies, so a subclass
 * overrides only the one it needs.
 */
package com.belvovex.maintenance.base;

import com.example.libcommon.fragment.PresenterFragment;
import com.example.libcommon.mvp.BaseContract;

/**
 * 应用里 Fragment 的基类；可见、不可见时子类需要做事就覆写这两个方法
 */
public abstract class BaseFragment<P extends BaseContract.Presenter> extends PresenterFragment<P> {

    @Override
    protected void onResumeUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }
}

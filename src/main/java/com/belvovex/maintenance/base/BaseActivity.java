/*
 * Base for the app's activities: it keeps the parent's window setup and then puts the status bar
 * into light mode.
 */
package com.belvovex.maintenance.base;

import com.example.libcommon.activity.PresenterActivity;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 应用里界面的基类：状态栏用深色图标，Presenter 的加载、出错提示来自 PresenterActivity
 */
public abstract class BaseActivity<P extends BaseContract.Presenter> extends PresenterActivity<P> {

    @Override
    protected void initWindows() {
        super.initWindows();
        // This runs after super.initWindows(), so the light-mode setting comes after the parent's
        // window setup.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}

/*
 * Adds MVP plumbing to BaseActivity. initPresenter is called from initWindows, before the extras
 * are checked and before the layout is set. A loading dialog is shown and hidden around work, and
 * non-empty errors appear as toasts. On destroy the dialog is hidden and the presenter is
 * destroyed.
 */
package com.example.libcommon.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class PresenterActivity<Presenter extends BaseContract.Presenter> extends BaseActivity
        implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;

    private QMUITipDialog tipDialog;


    @Override
    protected void initWindows() {
        super.initWindows();
        // The returned presenter is discarded here; mPresenter is only set through setPresenter.
        initPresenter();
    }

    protected abstract Presenter initPresenter();

    @Override
    public void showLoading() {
        // Each call dismisses the dialog shown before and creates a new one, so hideLoading
        // leaves none on screen.
        hideLoading();
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }
    @Override
    public void showError(String message) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away; the presenter is destroyed after
        // super.onDestroy, and only when one was set.
        hideLoading();
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}

/*
 * Fragment base for the MVP view side. onAttach first lets BaseFragment read the arguments, then
 * calls initPresenter. Its return value is not stored here; mPresenter is filled only through
 * setPresenter, and onDestroy calls destroy on it if it is set. It also provides a loading dialog
 * built with QMUITipDialog and shows errors as short toasts.
 */
package com.example.libcommon.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment的Presenter基类
 *
 * @param <Presenter>
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter> extends
        BaseFragment implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;
    private QMUITipDialog tipDialog;

    /**
     * 界面初始化时调用初始化
     *
     * @param context
     */
    @Override
    public void onAttach(@Nullable Context context) {
        super.onAttach(context);
        //进行Presenter的初始化
        initPresenter();
    }

    /**
     * 显示加载界面
     *
     */
    @Override
    public void showLoading() {
        // Each call dismisses the dialog shown before and creates a new one, so hideLoading
        // leaves none on screen.
        hideLoading();
        tipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }

    /**
     * 加载取消
     */
    @Override
    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Does nothing at this level; only showError displays text.
     */
    @Override
    public void showToast(String message) {
    }

    /**
     * 设置Presenter,通过初始化出来的presenter来设置
     *
     * @param presenter 注入的对象
     */
    @Override
    public void setPresenter(Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if setPresenter was never called.
        if (mPresenter != null) {
            //释放操作
            mPresenter.destroy();
        }
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 初始化Presenter，具体实现交给子类
     */
    protected abstract Presenter initPresenter();


}

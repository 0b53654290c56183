/*
 * Base fragment that inflates its layout once, keeps the root view across view recreations, and
 * drives a fixed sequence of hooks. onAttach hands arguments to initArgs. onCreateView inflates or
 * detaches the cached root, then calls initWidget, which binds views with ButterKnife.
 * onViewCreated runs onFirstInitData only the first time, then initData every time, and marks the
 * fragment ready. Visibility is reported to subclasses through onResumeUserVisible and
 * onUserInvisible from setUserVisibleHint and onResume.
 */
package com.example.libcommon.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    //定义根布局
    protected View mRoot;
    protected Unbinder mRootUnBinder;
    //是否是第一次初始化数据
    protected boolean mIsFirstInit = true;
    //View创建及数据初始化已完成
    protected boolean mIsAllReady = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //获取Activity、Fragment传递过来的参数
        Bundle args = getArguments();
        initArgs(args);
    }

    //获取activity,Fragment传递过来的参数
    protected void initArgs(Bundle bundle) {
    }

    //初始化数据
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 在第一次初始化后就不会再重复加载，复用已有的根布局
        if (mRoot == null) {
            //做初始化操作
            mRoot = LayoutInflater.from(getContext()).inflate(getLayoutResId(), container, false);
        } else {
            // A cached root can still be attached to the old container, and Android throws
            // IllegalStateException when adding a view that already has a parent, so it is removed
            // first.
            if (mRoot.getParent() != null) {
                //把当前root从其父控件中删除
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
        }
        // Runs on every view creation, including reuse of the cached root, so ButterKnife binds
        // again each time and mRootUnBinder holds only the latest binding.
        initWidget(mRoot);
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mIsFirstInit lives as long as the fragment instance, not the view, so onFirstInitData
        // runs once per instance while initData runs for every new view.
        if (mIsFirstInit) {
            mIsFirstInit = false;
            onFirstInitData();
        }
        //当View创建完成后初始化数据
        initData();
        mIsAllReady = true;
    }

    /**
     * 第一次View创建完成后初始化数据
     */
    protected void onFirstInitData() {

    }

    /**
     * 初始化控件
     */
    protected void initWidget(View root) {
        mRootUnBinder = ButterKnife.bind(this, root);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 界面可见且已初始化完成时回调
            if (mIsAllReady) {
                onResumeUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint defaults to true, so a fragment not hosted in a pager reports
        // visibility on every resume.
        if (getUserVisibleHint()) {
            onResumeUserVisible();
        }
    }

    //当界面可见时，这里的可见只和父Fragment或Activity可见有关系。
    // 即只有父控件可见时候才会回调该接口
    protected abstract void onResumeUserVisible();

    //和用户不可见时
    protected abstract void onUserInvisible();

    /**
     * 获取资源布局文件id
     *
     * @return
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 点击返回
     *
     * @return 返回为true, 代表自己已经处理了返回逻辑;
     * <p>
     * 返回false，代表我们的Fragment没有处理逻辑，
     * 那么交给Activity处理
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreateView never ran, for example if the fragment was destroyed before its
        // view was created.
        if (mRootUnBinder != null)
            //解除绑定
            mRootUnBinder.unbind();
    }

}

/*
 * Holds a view that receives this presenter during construction and loses it on destroy.
 */
package com.example.libcommon.mvp.presenter;

import com.example.libcommon.mvp.BaseContract;

/**
 * Presenter 的基类：创建时把自己交给 View，销毁后 getView 返回 null
 */
public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter {

    private V mView;

    @SuppressWarnings("unchecked")
    public BasePresenter(V view) {
        mView = view;
        // Called from inside the constructor, so the view gets the presenter before any subclass
        // constructor body has run; a null view throws here.
        mView.setPresenter(this);
    }

    /**
     * Returns null after destroy, so callers must check before using the view.
     */
    protected V getView() {
        return mView;
    }

    @Override
    public void destroy() {
        mView = null;
    }
}

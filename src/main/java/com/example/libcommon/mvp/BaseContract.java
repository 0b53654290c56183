/*
 * Pairs a View that can show loading, errors and toasts with a Presenter, linked through
 * setPresenter and released with destroy.
 */
package com.example.libcommon.mvp;

/**
 * MVP 的基础契约
 */
public interface BaseContract {

    interface View<T extends Presenter> {
        void showLoading();

        void hideLoading();

        void showError(String message);

        void showToast(String message);

        void setPresenter(T presenter);
    }

    interface Presenter {
        void destroy();
    }
}

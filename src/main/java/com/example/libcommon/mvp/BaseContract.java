package com.example.libcommon.mvp;

/**
 * MVP 的基础契约
 */
public interface BaseContract {

    interface View<T extends Presenter> {
        void showLoading();

        void hideLoading();

        void showError(String log);

        void showToast(String log);

        void setPresenter(T presenter);
    }

    interface Presenter {
        void destroy();
    }
}

/*
 * Serves a news screen with MaintenanceManager as its data source. One method fetches a page of
 * news items, the other a single item's detail. Both follow the same sequence: put the view in
 * loading state and issue the request with an anonymous callback. That callback hides loading and
 * calls showError with the failure message, or calls the matching on-method with data.getData().
 * The presenter holds no state of its own, so the two requests do not depend on each other's
 * order. Each view call is preceded by a getView() null check.
 */
package com.belvovex.maintenance.mvp.presenter;

import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.belvovex.maintenance.mvp.contract.NewsContract;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.example.libcommon.base.BaseResult;
import com.example.libcommon.base.DataSource;
import com.example.libcommon.base.ExceptionHandle;
import com.example.libcommon.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Handles two independent requests: a paged news list, and a single news item by id. Each
 * shows loading before its request and hides it in both callbacks.
 */
public class NewsPresenter extends BasePresenter<NewsContract.View>
        implements NewsContract.Presenter {

    public NewsPresenter(NewsContract.View view) {
        super(view);
    }

    /**
     * pageNum and pageSize are strings and are forwarded unchanged.
     */
    @Override
    public void news(String pageNum, String pageSize) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .news(pageNum, pageSize, new DataSource.Callback<BaseResult<List<News>>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<List<News>> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The unwrapped list is passed through as received, so an empty or
                            // null list is left for the view to handle.
                            getView().onNews(data.getData());
                        }
                    }
                });
    }

    /**
     * Same flow as news, but keyed by a single id string forwarded unchanged; the result is one
     * NewsDetail rather than a list.
     */
    @Override
    public void newsDetail(String id) {
        if (getView() != null) {
            getView().showLoading();
        }
        MaintenanceManager
                .instance()
                .newsDetail(id, new DataSource.Callback<BaseResult<NewsDetail>>() {
                    @Override
                    public void onDataFailure(ExceptionHandle.ResponseThrowable throwable) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(throwable.message);
                        }
                    }

                    @Override
                    public void onDataLoaded(BaseResult<NewsDetail> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // No null check is made on the unwrapped NewsDetail before it reaches
                            // the view.
                            getView().onNewsDetail(data.getData());
                        }
                    }
                });
    }
}

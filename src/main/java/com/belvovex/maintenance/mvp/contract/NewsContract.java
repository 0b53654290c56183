/*
 * Pages news items by index and size and fetches one item's detail by id. The list and the detail
 * each come back through their own view callback.
 */
package com.belvovex.maintenance.mvp.contract;

import com.belvovex.maintenance.mode.News;
import com.belvovex.maintenance.mode.NewsDetail;
import com.example.libcommon.mvp.BaseContract;

import java.util.List;

public interface NewsContract {
    interface View extends BaseContract.View<Presenter> {
        void onNews(List<News> newsList);
        void onNewsDetail(NewsDetail newsDetail);
    }

    interface Presenter extends BaseContract.Presenter {
        void news(String pageIndex,String pageSize);
        void newsDetail(String id);
    }
}

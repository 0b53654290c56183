/*
 * Stand-in for SmartRefreshLayout 1.x: OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout.listener).
 * Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the user pulls down to refresh and when the content reaches its end (load more).
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}

/*
 * Stand-in for SmartRefreshLayout 1.x: the RefreshFooter interface (com.scwang.smartrefresh.layout.api).
 * Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown at the bottom of a {@code SmartRefreshLayout} while it is loading more.
 */
public interface RefreshFooter {

    /** The view to show; usually the footer itself. */
    View getView();

    /** Called when a load more starts. */
    void onLoadingStarted();

    /**
     * Called when a load more ends.
     *
     * @param noMoreData true when the end of the data was reached
     * @return how long, in milliseconds, the footer stays visible before it is hidden
     */
    int onLoadingFinished(boolean noMoreData);
}

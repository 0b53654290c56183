/*
 * Stand-in for SmartRefreshLayout 1.x: the RefreshLayout interface (com.scwang.smartrefresh.layout.api).
 * Written for this project from its call sites; only the members the app uses.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as handed to listeners and to the default header/footer creators.
 */
public interface RefreshLayout {

    /**
     * Whether dragging up at the end of content that does not fill the layout may trigger load more.
     */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);
}

/*
 * Stand-in for SmartRefreshLayout 1.x: the RefreshHeader interface (com.scwang.smartrefresh.layout.api).
 * Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown at the top of a {@code SmartRefreshLayout} while it is refreshing.
 */
public interface RefreshHeader {

    /** The view to show; usually the header itself. */
    View getView();
}

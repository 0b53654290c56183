/*
 * Stand-in for SmartRefreshLayout 1.x: the default header factory used by
 * SmartRefreshLayout.setDefaultRefreshHeaderCreator. Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the header of each new {@code SmartRefreshLayout}; usable as a lambda (context, layout) -> header.
 */
@FunctionalInterface
public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

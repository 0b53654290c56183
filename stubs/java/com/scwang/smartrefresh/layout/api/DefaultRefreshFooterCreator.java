/*
 * Stand-in for SmartRefreshLayout 1.x: the default footer factory used by
 * SmartRefreshLayout.setDefaultRefreshFooterCreator. Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Makes the footer of each new {@code SmartRefreshLayout}; usable as a lambda (context, layout) -> footer.
 */
@FunctionalInterface
public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

/*
 * Stand-in for SmartRefreshLayout 1.x: ClassicsFooter (com.scwang.smartrefresh.layout.footer), a plain
 * text footer. Written for this project from its call sites.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A one-line text footer: "正在加载..." while loading, then "加载完成" or "没有更多数据了" for the
 * finish duration.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private int finishDuration = 500;

    public ClassicsFooter(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.GRAY);
        setText("正在加载...");
    }

    /** How long, in milliseconds, the finished text stays before the footer hides. */
    public ClassicsFooter setFinishDuration(int delay) {
        finishDuration = Math.max(0, delay);
        return this;
    }

    /** The text colour. */
    public ClassicsFooter setAccentColor(int color) {
        setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLoadingStarted() {
        setText("正在加载...");
    }

    @Override
    public int onLoadingFinished(boolean noMoreData) {
        setText(noMoreData ? "没有更多数据了" : "加载完成");
        return finishDuration;
    }
}

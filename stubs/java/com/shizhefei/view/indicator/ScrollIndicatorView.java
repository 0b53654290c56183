/*
 * Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.ScrollIndicatorView): a horizontally
 * scrolling row of tabs. Written for this project from its call sites; only the members the app uses.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/**
 * Shows the tab views of an {@link IndicatorViewPager} side by side. The tabs share the width when
 * they fit and scroll when they do not. The tab of the current page is selected
 * ({@link View#setSelected}), which also selects its children.
 */
public class ScrollIndicatorView extends HorizontalScrollView {

    private final LinearLayout tabRow;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Rebuilds the tabs from the adapter, offering each old tab view back for reuse. A tap on tab i
     * calls {@code onTabClick} with i; null makes the tabs not clickable.
     */
    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter, IntConsumer onTabClick) {
        List<View> oldTabs = new ArrayList<>();
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            oldTabs.add(tabRow.getChildAt(i));
        }
        tabRow.removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < oldTabs.size() ? oldTabs.get(i) : null;
            View tab = adapter.getViewForTab(i, convertView, tabRow);
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
            tabRow.addView(tab, tabLayoutParams(tab.getLayoutParams()));
            if (onTabClick != null) {
                final int position = i;
                tab.setOnClickListener(v -> onTabClick.accept(position));
            } else {
                tab.setOnClickListener(null);
                tab.setClickable(false);
            }
        }
    }

    /** Marks the tab at {@code position} selected and the others not, and scrolls it into view. */
    void setSelectedTab(int position) {
        for (int i = 0; i < tabRow.getChildCount(); i++) {
            tabRow.getChildAt(i).setSelected(i == position);
        }
        post(() -> {
            View tab = tabRow.getChildAt(position);
            if (tab != null) {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
    }

    private static LinearLayout.LayoutParams tabLayoutParams(ViewGroup.LayoutParams inflated) {
        int width = inflated != null && inflated.width >= 0 ? inflated.width
                : LinearLayout.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams params = inflated instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) inflated)
                : new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = width;
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.weight = 1f;
        return params;
    }
}

/*
 * Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator.IndicatorViewPager): ties a
 * ScrollIndicatorView's tabs to a ViewPager of fragments. Written for this project from its call
 * sites; only the members the app uses.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager shows the adapter's fragments and the indicator shows its tab views. Tapping a tab
 * (when the indicator is clickable) switches the ViewPager to that page; the tab of the current page
 * is selected.
 */
public class IndicatorViewPager {

    private final ScrollIndicatorView indicator;
    private final ViewPager viewPager;
    private final boolean indicatorClickable;

    public IndicatorViewPager(ScrollIndicatorView indicator, ViewPager viewPager, boolean indicatorClickable) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.indicatorClickable = indicatorClickable;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelectedTab(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter.pagerAdapter);
        indicator.setTabs(adapter, indicatorClickable ? viewPager::setCurrentItem : null);
        indicator.setSelectedTab(viewPager.getCurrentItem());
    }

    /** How many pages on each side of the current one stay created. */
    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Supplies the tabs and their fragment pages. Pages are kept by an androidx
     * FragmentPagerAdapter that reports visibility through setUserVisibleHint.
     */
    @SuppressWarnings("deprecation")
    public abstract static class IndicatorFragmentPagerAdapter {

        final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager,
                    FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}

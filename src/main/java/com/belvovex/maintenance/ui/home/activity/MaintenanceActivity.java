/*
 * Hosts the maintenance order list as three tabs over a ViewPager. initWidget first builds the top
 * bar, whose right text button opens the maintenance history screen. It then joins the scrolling
 * tab strip and the pager through an IndicatorViewPager. The inner adapter supplies one tab view
 * and one MaintenanceOrderFragment per entry of its tab name array, so that array fixes both the
 * tab count and the page order. The screen uses no presenter, and initPresenter returns null.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseActivity;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

/**
 * @description : 维保单列表
 *
 */
public class MaintenanceActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mScrollIndicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;


    /**
     * 启动当前Activity的辅助方法
     */
    public static void start(Activity context) {
        // 启动Activity
        Intent intent = new Intent(context, MaintenanceActivity.class);
        context.startActivity(intent);
    }

    /**
     * The top bar is built before the tabs, but neither step depends on the other.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initTabAndPager();
    }


    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("维保单");
        // generateViewId gives the button a fresh view id, so it cannot clash with ids in the
        // layout.
        mTopBar.addRightTextButton("历史维保", QMUIViewHelper.generateViewId())
                .setOnClickListener(v -> {
                    MaintenanceHistoryActivity.start(MaintenanceActivity.this);
                });
    }

    private void initTabAndPager() {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mContentViewPager, true);
        indicatorViewPager.setAdapter(new IndicatorAdapter(getSupportFragmentManager()));
        // Sets an offscreen limit of 2 pages on the IndicatorViewPager.
        indicatorViewPager.setPageOffscreenLimit(2);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    /**
     * Supplies tabs and pages by position. Both getViewForTab and getFragmentForPage index the
     * same order as tabNames.
     */
    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The order is overdue, today, then future, and position 0, 1 and 2 map to these names in
         * that order.
         */
        private final String[] tabNames = {MaintenanceActivity.this.getString(R.string.overdue_order),
                MaintenanceActivity.this.getString(R.string.today_order),
                MaintenanceActivity.this.getString(R.string.future_order)};
        private LayoutInflater inflater;

        public IndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The inflater comes from the application context, not from the activity.
            inflater = LayoutInflater.from(getApplication());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused, and only a missing one is inflated. In both cases the
            // background and text are set again below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_view_item, container, false);
            }

            TextView textView = convertView.findViewById(R.id.tab_title);
            textView.setBackground(getDrawable(R.drawable.selector_view_tab));
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The position is passed as text, so the today tab at position 1 gets a fragment built
            // with "1".
            return MaintenanceOrderFragment.newInstance("" + position);
        }
    }

}

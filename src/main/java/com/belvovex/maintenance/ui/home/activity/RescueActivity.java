/*
 * Shows the emergency rescue screen: a top bar with a back button and three tabs, each paging to a
 * RescueFragment. initWidget first sets up the top bar and then connects the ScrollIndicatorView
 * and ViewPager through an IndicatorViewPager. The inner adapter supplies both the tab views and
 * the page fragments by position, so tab labels and fragment types always line up. The screen has
 * no presenter of its own; each page fragment creates its own presenter and loads its own data.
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
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class RescueActivity extends BaseMaintenanceActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mScrollIndicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Opens the screen from the given activity; the intent carries no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RescueActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // Null means the activity has no presenter; data loading happens inside the RescueFragment
        // pages.
        return null;
    }

    @Override
    protected void initWidget() {
        // Base setup runs before the top bar and pager are touched here.
        super.initWidget();
        initTopBar();
        initTabAndPager();
    }

    private void initTopBar() {
        // The back button does the same as the system back key.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("应急救援");
    }

    private void initTabAndPager() {
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mContentViewPager, true);
        indicatorViewPager.setAdapter(new IndicatorAdapter(getSupportFragmentManager()));
    }

    /**
     * Both location getters only pass through to the base class.
     */
    @Override
    public double getLatitude() {
        return super.getLatitude();
    }

    @Override
    public double getLongitude() {
        return super.getLongitude();
    }

    /**
     * Serves three pages, one per entry in tabNames, so adding a tab means adding a name here.
     */
    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Built when the adapter is constructed, which needs the activity's resources; the array
         * order fixes each tab's position and so its fragment type.
         */
        private String[] tabNames = {getString(R.string.all), getString(R.string.join), getString(R.string.jiedan)};

        public IndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        private LayoutInflater inflater = LayoutInflater.from(getApplication());

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused, and only a new one is inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_view_item, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tab_title);
            // The selector background and the text are set on every call, so a reused view still
            // gets both.
            textView.setBackground(getDrawable(R.drawable.selector_view_tab));
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Positions 0, 1 and 2 become types "1", "2" and "3", which the fragment sends as its
            // list query type.
            return RescueFragment.newInstance(String.valueOf(position + 1));
        }

    }

}

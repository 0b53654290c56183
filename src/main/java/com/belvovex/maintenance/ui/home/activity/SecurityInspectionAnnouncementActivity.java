/*
 * Shows a screen with a back button, a title and two swipeable tabs, each backed by an
 * AnnouncementFragment. initWidget sets up the top bar first and then links the tab strip to the
 * view pager through an IndicatorViewPager. Its adapter supplies both the tab labels and the page
 * fragments. The screen has no presenter.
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
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SecurityInspectionAnnouncementActivity extends BaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mScrollIndicatorView)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    /**
     * Needs only a launching activity; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SecurityInspectionAnnouncementActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initTabAndPager();
    }

    private void initTopBar() {
        // The back icon behaves like the system back key.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("安检公告");
    }

    private void initTabAndPager() {
        //绑定
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mContentViewPager, true);
        IndicatorAdapter adapter = new IndicatorAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the activity_maintenance layout. That layout must contain the topBar,
        // mScrollIndicatorView and contentViewPager ids, or binding fails.
        return R.layout.activity_maintenance;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // Null because this screen does no presenter work.
        return null;
    }

    /**
     * Inner, non-static class so it can call the activity's getString, getApplication and
     * getDrawable.
     */
    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * This array sets the tab count and order: government notice at index 0, enforcement
         * notice at index 1. It is filled when the adapter is built inside initWidget.
         */
        private String[] tabNames = {getString(R.string.government_notice), getString(R.string.enforce_notice)};
        private LayoutInflater inflater;

        public IndicatorAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            inflater = LayoutInflater.from(getApplication());
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Inflates only when no recycled tab view is offered; otherwise the old view is
            // reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_view_item, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tab_title);
            // Background and text are set on every call, so a reused view never shows stale
            // content.
            textView.setBackground(getDrawable(R.drawable.selector_view_tab));
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // Shifts to 1-based numbering: tab 0 opens AnnouncementFragment 1 and tab 1 opens 2.
            return AnnouncementFragment.newInstance(position + 1);
        }

    }
}

/*
 * Fills the announcement screen's top bar, tab strip and pager fields with views found by id, and
 * clears them again in unbind. No listeners are attached, so unbind only nulls fields. Calling
 * unbind twice throws.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class SecurityInspectionAnnouncementActivity_ViewBinding implements Unbinder {
  private SecurityInspectionAnnouncementActivity target;

  public SecurityInspectionAnnouncementActivity_ViewBinding(
      SecurityInspectionAnnouncementActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityInspectionAnnouncementActivity_ViewBinding(
      SecurityInspectionAnnouncementActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.mScrollIndicatorView, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SecurityInspectionAnnouncementActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mScrollIndicatorView = null;
    target.mContentViewPager = null;
  }
}

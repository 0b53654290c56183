/*
 * Connects RescueActivity's three bound view fields to views found by id, and clears them again.
 * The one-argument constructor searches from the window's decor view; the two-argument form takes
 * any root view. unbind may run once; a second call throws.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class RescueActivity_ViewBinding implements Unbinder {
  private RescueActivity target;

  public RescueActivity_ViewBinding(RescueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueActivity_ViewBinding(RescueActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all three.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mScrollIndicatorView = Utils.findRequiredViewAsType(source, R.id.mScrollIndicatorView, "field 'mScrollIndicatorView'", ScrollIndicatorView.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RescueActivity target = this.target;
    // target is cleared before the fields, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mScrollIndicatorView = null;
    target.mContentViewPager = null;
  }
}

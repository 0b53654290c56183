/*
 * Attaches the views of the rescue report detail screen to the matching fields of a
 * RescueReportDetailActivity, and detaches them later. The constructors look up one top bar and
 * nine text views by resource id in a source view. unbind clears those same fields, so both lists
 * must change together whenever a view is added or removed.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RescueReportDetailActivity_ViewBinding implements Unbinder {
  private RescueReportDetailActivity target;

  /**
   * With no explicit root, lookups run against the activity window's decor view, so the content
   * view must already be set when this is called.
   */
  public RescueReportDetailActivity_ViewBinding(RescueReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueReportDetailActivity_ViewBinding(RescueReportDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view is not of the given
    // class. The quoted field description goes into that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tvTheme, "field 'tvTheme'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvRescueNO = Utils.findRequiredViewAsType(source, R.id.tvRescueNO, "field 'tvRescueNO'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvReporter = Utils.findRequiredViewAsType(source, R.id.tvReporter, "field 'tvReporter'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'tvInput'", TextView.class);
    target.tvInputTime = Utils.findRequiredViewAsType(source, R.id.tvInputTime, "field 'tvInputTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RescueReportDetailActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvTheme = null;
    target.tvContent = null;
    target.tvRemark = null;
    target.tvDeiceCode = null;
    target.tvRescueNO = null;
    target.tvUnit = null;
    target.tvReporter = null;
    target.tvInput = null;
    target.tvInputTime = null;
  }
}

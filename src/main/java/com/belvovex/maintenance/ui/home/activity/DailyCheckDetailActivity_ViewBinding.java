/*
 * Binds DailyCheckDetailActivity's views, Butter Knife style. The constructor finds each required
 * view in the given root view, or in the window's decor view by default, and assigns it to the
 * activity's fields; no click handlers are bound. unbind nulls all those fields and can run only
 * once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DailyCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private DailyCheckDetailActivity target;

  public DailyCheckDetailActivity_ViewBinding(DailyCheckDetailActivity target) {
    // Uses the decor view, so the content layout must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  public DailyCheckDetailActivity_ViewBinding(DailyCheckDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so a layout mismatch fails
    // at bind time, not later in setInitData.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tvCheckPerson, "field 'tvCheckPerson'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tvCheckType, "field 'tvCheckType'", TextView.class);
    target.tvSignInPlace = Utils.findRequiredViewAsType(source, R.id.tvSignInPlace, "field 'tvSignInPlace'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DailyCheckDetailActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, so a presenter callback arriving later would fail
    // in setInitData.
    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvCheckPerson = null;
    target.tvCheckDate = null;
    target.tvStatus = null;
    target.tvCheckType = null;
    target.tvSignInPlace = null;
    target.tvSignInTime = null;
    target.tvRemark = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects the seventeen bound fields of RepairTaskDetailActivity to views by id when the binding
 * is built. On unbind it sets them all back to null so the activity no longer holds its views, and
 * an instance allows only one unbind.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RepairTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which marks the binding as spent.
   */
  private RepairTaskDetailActivity target;

  public RepairTaskDetailActivity_ViewBinding(RepairTaskDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairTaskDetailActivity_ViewBinding(RepairTaskDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field, such as field 'tvRemark', if
    // its id is absent under source or the view is not of the stated type; the text views only
    // need to be TextView or a subclass.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tvRepairTime, "field 'tvRepairTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvRepairStatus = Utils.findRequiredViewAsType(source, R.id.tvRepairStatus, "field 'tvRepairStatus'", TextView.class);
    target.tvProblemDes = Utils.findRequiredViewAsType(source, R.id.tvProblemDes, "field 'tvProblemDes'", TextView.class);
    target.tvMaintenance = Utils.findRequiredViewAsType(source, R.id.tvMaintenance, "field 'tvMaintenance'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.tvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tvSignInAddress, "field 'tvSignInAddress'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tvSignOutTime, "field 'tvSignOutTime'", TextView.class);
    target.tvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tvSignOutAddress, "field 'tvSignOutAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    // This must be a RecyclerView because the activity sets a GridLayoutManager and an adapter on
    // it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairTaskDetailActivity target = this.target;
    // A second unbind on the same instance ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added to one list must also be
    // added to the other.
    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvRepairTime = null;
    target.tvAddress = null;
    target.tvRepairStatus = null;
    target.tvProblemDes = null;
    target.tvMaintenance = null;
    target.tvSignInTime = null;
    target.tvSignInAddress = null;
    target.tvSignOutTime = null;
    target.tvSignOutAddress = null;
    target.tvRemark = null;
    target.mRecyclerView = null;
  }
}

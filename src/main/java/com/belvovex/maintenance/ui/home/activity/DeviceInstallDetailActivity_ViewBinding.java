/*
 * Connects DeviceInstallDetailActivity's bound fields to the views of its inflated layout, and
 * clears them again. The one-argument constructor searches the activity's window decor view. The
 * two-argument one looks up each id under the given root and assigns the typed view to the
 * matching field. unbind drops the stored activity first and then nulls every field, so a second
 * call throws.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class DeviceInstallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  private DeviceInstallDetailActivity target;

  @UiThread
  public DeviceInstallDetailActivity_ViewBinding(DeviceInstallDetailActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceInstallDetailActivity_ViewBinding(DeviceInstallDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field description is used to name the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tvInstallTime, "field 'tvInstallTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvInstallStatus = Utils.findRequiredViewAsType(source, R.id.tvInstallStatus, "field 'tvInstallStatus'", TextView.class);
    target.tvProblemDes = Utils.findRequiredViewAsType(source, R.id.tvProblemDes, "field 'tvProblemDes'", TextView.class);
    target.tvInstallSituation = Utils.findRequiredViewAsType(source, R.id.tvInstallSituation, "field 'tvInstallSituation'", TextView.class);
    target.tvMaintenancePerson = Utils.findRequiredViewAsType(source, R.id.tvMaintenancePerson, "field 'tvMaintenancePerson'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.tvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tvSignInAddress, "field 'tvSignInAddress'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tvSignOutTime, "field 'tvSignOutTime'", TextView.class);
    target.tvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tvSignOutAddress, "field 'tvSignOutAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInstallDetailActivity target = this.target;
    // A second unbind reaches this check with target already null and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the activity is no longer referenced by this binding even
    // though its view fields are being reset one by one.
    this.target = null;

    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvInstallTime = null;
    target.tvAddress = null;
    target.tvInstallStatus = null;
    target.tvProblemDes = null;
    target.tvInstallSituation = null;
    target.tvMaintenancePerson = null;
    target.tvPhoneNumber = null;
    target.tvSignInTime = null;
    target.tvSignInAddress = null;
    target.tvSignOutTime = null;
    target.tvSignOutAddress = null;
    target.tvRemark = null;
    target.mRecyclerView = null;
  }
}

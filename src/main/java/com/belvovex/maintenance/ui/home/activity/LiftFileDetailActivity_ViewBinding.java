/*
 * Connects LiftFileDetailActivity's view fields to the views in its layout and later releases
 * them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given root view. Each lookup stores the found view into the
 * matching activity field and fails if the id is missing or the view has another type. unbind
 * nulls the same fields and drops the activity reference, so it works once per binding.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LiftFileDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private LiftFileDetailActivity target;

  public LiftFileDetailActivity_ViewBinding(LiftFileDetailActivity target) {
    // Searching the decor view covers the whole window, so it only finds the views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LiftFileDetailActivity_ViewBinding(LiftFileDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is not in the layout or the
    // view cannot be cast to the given class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tvDeviceCode, "field 'tvDeviceCode'", TextView.class);
    target.tvLiftBrand = Utils.findRequiredViewAsType(source, R.id.tvLiftBrand, "field 'tvLiftBrand'", TextView.class);
    target.tvLiftType = Utils.findRequiredViewAsType(source, R.id.tvLiftType, "field 'tvLiftType'", TextView.class);
    target.tvLiftModel = Utils.findRequiredViewAsType(source, R.id.tvLiftModel, "field 'tvLiftModel'", TextView.class);
    target.tvLiftRescueID = Utils.findRequiredViewAsType(source, R.id.tvLiftRescueID, "field 'tvLiftRescueID'", TextView.class);
    target.tvMaintenanceType = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceType, "field 'tvMaintenanceType'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvRescuePhone = Utils.findRequiredViewAsType(source, R.id.tvRescuePhone, "field 'tvRescuePhone'", TextView.class);
    target.tvQualificationNumber = Utils.findRequiredViewAsType(source, R.id.tvQualificationNumber, "field 'tvQualificationNumber'", TextView.class);
    target.tvMQEDate = Utils.findRequiredViewAsType(source, R.id.tvMQEDate, "field 'tvMQEDate'", TextView.class);
    target.tvMCValidityPeriod = Utils.findRequiredViewAsType(source, R.id.tvMCValidityPeriod, "field 'tvMCValidityPeriod'", TextView.class);
    target.tvEmergencyWorkers = Utils.findRequiredViewAsType(source, R.id.tvEmergencyWorkers, "field 'tvEmergencyWorkers'", TextView.class);
    target.tvEmergencyPhone = Utils.findRequiredViewAsType(source, R.id.tvEmergencyPhone, "field 'tvEmergencyPhone'", TextView.class);
    target.tvMaintenanceRescuers = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceRescuers, "field 'tvMaintenanceRescuers'", TextView.class);
    target.tvMaintenanceRescuersPhone = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceRescuersPhone, "field 'tvMaintenanceRescuersPhone'", TextView.class);
    target.tvMaintenanceStaff = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceStaff, "field 'tvMaintenanceStaff'", TextView.class);
    target.tvMaintenanceStaffPhone = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceStaffPhone, "field 'tvMaintenanceStaffPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    LiftFileDetailActivity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so an exception part-way through
    // still leaves the binding marked as used.
    this.target = null;

    // After these assignments, any code in the activity that touches the views, such as a late
    // setDataDetail, would hit a NullPointerException.
    target.mTopBar = null;
    target.tvDeviceCode = null;
    target.tvLiftBrand = null;
    target.tvLiftType = null;
    target.tvLiftModel = null;
    target.tvLiftRescueID = null;
    target.tvMaintenanceType = null;
    target.tvMaintenanceUnit = null;
    target.tvRescuePhone = null;
    target.tvQualificationNumber = null;
    target.tvMQEDate = null;
    target.tvMCValidityPeriod = null;
    target.tvEmergencyWorkers = null;
    target.tvEmergencyPhone = null;
    target.tvMaintenanceRescuers = null;
    target.tvMaintenanceRescuersPhone = null;
    target.tvMaintenanceStaff = null;
    target.tvMaintenanceStaffPhone = null;
  }
}

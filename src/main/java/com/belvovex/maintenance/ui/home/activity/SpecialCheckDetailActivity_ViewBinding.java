/*
 * Connects the eighteen view fields of SpecialCheckDetailActivity to the views in its layout by
 * id, and sets them back to null in unbind. A constructor must run before unbind, and unbind may
 * run only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SpecialCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SpecialCheckDetailActivity target;

  public SpecialCheckDetailActivity_ViewBinding(SpecialCheckDetailActivity target) {
    // Searches from the window's decor view, so it must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialCheckDetailActivity_ViewBinding(SpecialCheckDetailActivity target, View source) {
    this.target = target;

    // Every view is required: a missing id, or a view of another class, throws an error that names
    // the field. The lookup order differs from the field order in the activity; this does not
    // matter because each lookup stands alone.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tvCheckDate, "field 'tvCheckDate'", TextView.class);
    target.tvIsProblem = Utils.findRequiredViewAsType(source, R.id.tvIsProblem, "field 'tvIsProblem'", TextView.class);
    target.tvSituationDes = Utils.findRequiredViewAsType(source, R.id.tvSituationDes, "field 'tvSituationDes'", TextView.class);
    target.tvCheckProject = Utils.findRequiredViewAsType(source, R.id.tvCheckProject, "field 'tvCheckProject'", TextView.class);
    target.tvChecks = Utils.findRequiredViewAsType(source, R.id.tvChecks, "field 'tvChecks'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.tvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tvSignInAddress, "field 'tvSignInAddress'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tvSignOutTime, "field 'tvSignOutTime'", TextView.class);
    target.tvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tvSignOutAddress, "field 'tvSignOutAddress'", TextView.class);
    // The photo grid is bound last. Any new bound field needs a line here and a matching clear in
    // unbind.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpecialCheckDetailActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views. The fields are null from
    // here on, so code that runs after unbind must not touch them.
    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvAddress = null;
    target.tvCheckDate = null;
    target.tvIsProblem = null;
    target.tvSituationDes = null;
    target.tvCheckProject = null;
    target.tvChecks = null;
    target.tvPhoneNumber = null;
    target.tvSignInTime = null;
    target.tvSignInAddress = null;
    target.tvSignOutTime = null;
    target.tvSignOutAddress = null;
    target.mRecyclerView = null;
  }
}

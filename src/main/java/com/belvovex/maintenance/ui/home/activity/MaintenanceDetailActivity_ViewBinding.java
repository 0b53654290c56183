/*
 * Connects MaintenanceDetailActivity's annotated view fields and its onClick handler to the views
 * of a layout, and undoes that link on unbind. The constructor looks up each view by id and writes
 * it straight into the activity's package-visible fields, then wires the requirement row's click
 * to onClick. unbind nulls the same fields and removes the listener. Binding must therefore happen
 * after the activity's layout is set, and unbind may run only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a second unbind is detected.
   */
  private MaintenanceDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View viewRlContentRequire;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous click listener below can call its onClick.
   */
  public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: an id absent from the source, or a view of another type, makes
    // Utils throw. The description string names the field, so the failure message points at it.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvMaintenanceTime = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceTime, "field 'tvMaintenanceTime'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvMaintenanceContentType = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceContentType, "field 'tvMaintenanceContentType'", TextView.class);
    target.tvMaintenanceType = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceType, "field 'tvMaintenanceType'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tvUseNumber, "field 'tvUseNumber'", TextView.class);
    target.tvMaintenanceOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceOrderNumber, "field 'tvMaintenanceOrderNumber'", TextView.class);
    target.tvContentRequire = Utils.findRequiredViewAsType(source, R.id.tvContentRequire, "field 'tvContentRequire'", TextView.class);
    target.tvAfterWork = Utils.findRequiredViewAsType(source, R.id.tvAfterWork, "field 'tvAfterWork'", TextView.class);
    target.tvSignOutStatus = Utils.findRequiredViewAsType(source, R.id.tvSignOutStatus, "field 'tvSignOutStatus'", TextView.class);
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.tvSignInPlace = Utils.findRequiredViewAsType(source, R.id.tvSignInPlace, "field 'tvSignInPlace'", TextView.class);
    target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tvSignOutTime, "field 'tvSignOutTime'", TextView.class);
    target.tvSignOutPlace = Utils.findRequiredViewAsType(source, R.id.tvSignOutPlace, "field 'tvSignOutPlace'", TextView.class);
    target.tvMaintainer = Utils.findRequiredViewAsType(source, R.id.tvMaintainer, "field 'tvMaintainer'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivMaintainer1 = Utils.findRequiredViewAsType(source, R.id.ivMaintainer1, "field 'ivMaintainer1'", ImageView.class);
    target.tvMaintainer1 = Utils.findRequiredViewAsType(source, R.id.tvMaintainer1, "field 'tvMaintainer1'", TextView.class);
    target.ivMaintainer2 = Utils.findRequiredViewAsType(source, R.id.ivMaintainer2, "field 'ivMaintainer2'", ImageView.class);
    target.tvMaintainer2 = Utils.findRequiredViewAsType(source, R.id.tvMaintainer2, "field 'tvMaintainer2'", TextView.class);
    target.ivRecheck = Utils.findRequiredViewAsType(source, R.id.ivRecheck, "field 'ivRecheck'", ImageView.class);
    target.tvRecheck = Utils.findRequiredViewAsType(source, R.id.tvRecheck, "field 'tvRecheck'", TextView.class);
    target.tvRecheckStatus = Utils.findRequiredViewAsType(source, R.id.tvRecheckStatus, "field 'tvRecheckStatus'", TextView.class);
    target.ivPartyA = Utils.findRequiredViewAsType(source, R.id.ivPartyA, "field 'ivPartyA'", ImageView.class);
    target.tvPartyA = Utils.findRequiredViewAsType(source, R.id.tvPartyA, "field 'tvPartyA'", TextView.class);
    target.tvPartyAStatus = Utils.findRequiredViewAsType(source, R.id.tvPartyAStatus, "field 'tvPartyAStatus'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", QMUIRoundLinearLayout.class);
    // This view has no field of its own, so the description names the method, onClick, for any
    // failure message.
    view = Utils.findRequiredView(source, R.id.rlContentRequire, "method 'onClick'");
    viewRlContentRequire = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has accepted,
    // so a quick double tap opens the requirement screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MaintenanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so code run after unbind
    // finds them null.
    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvMaintenanceTime = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvMaintenanceContentType = null;
    target.tvMaintenanceType = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvUseNumber = null;
    target.tvMaintenanceOrderNumber = null;
    target.tvContentRequire = null;
    target.tvAfterWork = null;
    target.tvSignOutStatus = null;
    target.tvSignInTime = null;
    target.tvSignInPlace = null;
    target.tvSignOutTime = null;
    target.tvSignOutPlace = null;
    target.tvMaintainer = null;
    target.tvPhone = null;
    target.ivMaintainer1 = null;
    target.tvMaintainer1 = null;
    target.ivMaintainer2 = null;
    target.tvMaintainer2 = null;
    target.ivRecheck = null;
    target.tvRecheck = null;
    target.tvRecheckStatus = null;
    target.ivPartyA = null;
    target.tvPartyA = null;
    target.tvPartyAStatus = null;
    target.tvRemark = null;
    target.mRecyclerView = null;
    target.rlSign = null;

    // Removes the listener, which holds the activity, from the view, then forgets the view.
    viewRlContentRequire.setOnClickListener(null);
    viewRlContentRequire = null;
  }
}

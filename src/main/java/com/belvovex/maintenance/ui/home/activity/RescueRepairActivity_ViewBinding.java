/*
 * Connects RescueRepairActivity's view fields to views in a given root and sends taps on seven of
 * them to the activity's single onClick, which tells them apart by view id. The constructor looks
 * up each required view by id, casts it where it fills a field, and keeps the seven clickable
 * views in its own fields. unbind reverses this: it clears the activity's view fields, removes the
 * seven click listeners and drops its own references. A second call to unbind throws because
 * target is already null.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RescueRepairActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RescueRepairActivity target;

  /**
   * Clickable views are kept only so that unbind can detach their listeners.
   */
  private View ivSignature1View;
  private View ivSignInView;
  private View ivSignOutView;
  private View rlResponsibilityView;
  private View rlFailureLevelView;
  private View rlMaintainStatusView;
  private View tvFinishView;

  public RescueRepairActivity_ViewBinding(RescueRepairActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RescueRepairActivity_ViewBinding(final RescueRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when no view with that id exists in the root; the quoted description
    // names the field and method in the resulting error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    // This view is both stored in the ivSignature1 field, after castView checks its type, and used
    // as a click source.
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    ivSignature1View = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvResponsibility = Utils.findRequiredViewAsType(source, R.id.tvResponsibility, "field 'tvResponsibility'", TextView.class);
    target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tvFailureLevel, "field 'tvFailureLevel'", TextView.class);
    target.etCause = Utils.findRequiredViewAsType(source, R.id.etCause, "field 'etCause'", EditText.class);
    target.etSolution = Utils.findRequiredViewAsType(source, R.id.etSolution, "field 'etSolution'", EditText.class);
    target.etReplace = Utils.findRequiredViewAsType(source, R.id.etReplace, "field 'etReplace'", EditText.class);
    target.tvMaintainStatus = Utils.findRequiredViewAsType(source, R.id.tvMaintainStatus, "field 'tvMaintainStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSignIn, "field 'ivSignIn' and method 'onClick'");
    target.ivSignIn = Utils.castView(view, R.id.ivSignIn, "field 'ivSignIn'", ImageView.class);
    ivSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignOut, "field 'ivSignOut' and method 'onClick'");
    target.ivSignOut = Utils.castView(view, R.id.ivSignOut, "field 'ivSignOut'", ImageView.class);
    ivSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three rows and the finish button are bound only for clicks and are not assigned to any
    // field.
    view = Utils.findRequiredView(source, R.id.rlResponsibility, "method 'onClick'");
    rlResponsibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFailureLevel, "method 'onClick'");
    rlFailureLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMaintainStatus, "method 'onClick'");
    rlMaintainStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RescueRepairActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call reaches the guard above.
    this.target = null;

    target.mTopBar = null;
    target.ivSignature1 = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvResponsibility = null;
    target.tvFailureLevel = null;
    target.etCause = null;
    target.etSolution = null;
    target.etReplace = null;
    target.tvMaintainStatus = null;
    target.ivSignIn = null;
    target.ivSignOut = null;

    // Each listener is removed so the views no longer refer to the activity through the anonymous
    // listener classes.
    ivSignature1View.setOnClickListener(null);
    ivSignature1View = null;
    ivSignInView.setOnClickListener(null);
    ivSignInView = null;
    ivSignOutView.setOnClickListener(null);
    ivSignOutView = null;
    rlResponsibilityView.setOnClickListener(null);
    rlResponsibilityView = null;
    rlFailureLevelView.setOnClickListener(null);
    rlFailureLevelView = null;
    rlMaintainStatusView.setOnClickListener(null);
    rlMaintainStatusView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}

/*
 * Binds RepairTaskHandleActivity's annotated fields to views in its layout and routes taps on six
 * views to its onClick. The one-argument constructor searches the window's decor view, and the
 * other searches any given root. Each required lookup fails if the id is missing or the view has
 * another type, and the message names the field. unbind undoes the work once: it clears the
 * fields, removes the listeners and rejects a second call.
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

public class RepairTaskHandleActivity_ViewBinding implements Unbinder {
  private RepairTaskHandleActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; tvFinish has no field in the
   * activity, so viewFinish is its only reference.
   */
  private View viewRepairStatus;

  private View viewPartner;

  private View viewSignature;

  private View viewSignIn;

  private View viewSignOut;

  private View viewFinish;

  public RepairTaskHandleActivity_ViewBinding(RepairTaskHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is both a field and a click target is looked up once, cast to its field type, and
   * then given the listener.
   */
  public RepairTaskHandleActivity_ViewBinding(final RepairTaskHandleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tvRepairTime, "field 'tvRepairTime'", TextView.class);
    target.etProblemDes = Utils.findRequiredViewAsType(source, R.id.etProblemDes, "field 'etProblemDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRepairStatus, "field 'tvRepairStatus' and method 'onClick'");
    target.tvRepairStatus = Utils.castView(view, R.id.tvRepairStatus, "field 'tvRepairStatus'", TextView.class);
    viewRepairStatus = view;
    // The debouncing listener stops a burst of quick taps from calling onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCause = Utils.findRequiredViewAsType(source, R.id.etCause, "field 'etCause'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPartner, "field 'tvPartner' and method 'onClick'");
    target.tvPartner = Utils.castView(view, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    viewPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    viewSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignIn, "field 'ivSignIn' and method 'onClick'");
    target.ivSignIn = Utils.castView(view, R.id.ivSignIn, "field 'ivSignIn'", ImageView.class);
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignOut, "field 'ivSignOut' and method 'onClick'");
    target.ivSignOut = Utils.castView(view, R.id.ivSignOut, "field 'ivSignOut'", ImageView.class);
    viewSignOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFinish only gets a click handler; nothing in the activity stores it.
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairTaskHandleActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a repeat call hits the check above.
    this.target = null;

    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvRepairTime = null;
    target.etProblemDes = null;
    target.tvRepairStatus = null;
    target.etCause = null;
    target.tvPartner = null;
    target.etRemark = null;
    target.ivSignature1 = null;
    target.ivSignIn = null;
    target.ivSignOut = null;

    // Removing each listener keeps the views from still reaching the activity through the
    // anonymous listeners.
    viewRepairStatus.setOnClickListener(null);
    viewRepairStatus = null;
    viewPartner.setOnClickListener(null);
    viewPartner = null;
    viewSignature.setOnClickListener(null);
    viewSignature = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignOut.setOnClickListener(null);
    viewSignOut = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}

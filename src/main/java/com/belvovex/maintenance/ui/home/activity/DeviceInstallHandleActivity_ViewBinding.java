/*
 * Binds a DeviceInstallHandleActivity's view fields to views found by id under a source view, and
 * sends clicks on six views to the activity's single onClick method. The constructor looks up each
 * required view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a listener. unbind reverses this: it nulls the activity's fields,
 * detaches those listeners and drops the stored views. Each binding is meant to be built once and
 * unbound once, since a second unbind throws IllegalStateException.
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

public class DeviceInstallHandleActivity_ViewBinding implements Unbinder {
  private DeviceInstallHandleActivity target;

  /**
   * Each of the six views below gets a listener in the constructor and is kept here so unbind can
   * detach it again.
   */
  private View installStatusClickView;

  private View partnerClickView;

  private View signature1ClickView;

  private View signInClickView;

  private View signOutClickView;

  private View finishClickView;

  /**
   * Searches from the window's decor view, so the activity's content view has to be set before
   * this runs or the required lookups fail.
   */
  public DeviceInstallHandleActivity_ViewBinding(DeviceInstallHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInstallHandleActivity_ViewBinding(final DeviceInstallHandleActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tvInstallTime, "field 'tvInstallTime'", TextView.class);
    // The view is fetched once, then cast for the field and reused for the listener, so the error
    // text names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.tvInstallStatus, "field 'tvInstallStatus' and method 'onClick'");
    target.tvInstallStatus = Utils.castView(view, R.id.tvInstallStatus, "field 'tvInstallStatus'", TextView.class);
    installStatusClickView = view;
    // The anonymous listener captures the final target, so the clicked view keeps the activity
    // reachable until unbind removes it; debouncing lets a fast repeat tap reach onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etInstallSituation = Utils.findRequiredViewAsType(source, R.id.etInstallSituation, "field 'etInstallSituation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvPartner, "field 'tvPartner' and method 'onClick'");
    target.tvPartner = Utils.castView(view, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    partnerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    signature1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignIn, "field 'ivSignIn' and method 'onClick'");
    target.ivSignIn = Utils.castView(view, R.id.ivSignIn, "field 'ivSignIn'", ImageView.class);
    signInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignOut, "field 'ivSignOut' and method 'onClick'");
    target.ivSignOut = Utils.castView(view, R.id.ivSignOut, "field 'ivSignOut'", ImageView.class);
    signOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFinish has no field on the activity, so only its click is bound and finishClickView is its
    // one reference.
    view = Utils.findRequiredView(source, R.id.tvFinish, "method 'onClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Order matters: clear target first so a repeat call fails at the guard, then null the fields,
   * then detach listeners so no view still points at the activity.
   */
  @Override
  public void unbind() {
    DeviceInstallHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvInstallTime = null;
    target.tvInstallStatus = null;
    target.etInstallSituation = null;
    target.tvPartner = null;
    target.etRemark = null;
    target.ivSignature1 = null;
    target.ivSignIn = null;
    target.ivSignOut = null;

    // Every stored click view is non-null here because the constructor sets all six before it
    // returns.
    installStatusClickView.setOnClickListener(null);
    installStatusClickView = null;
    partnerClickView.setOnClickListener(null);
    partnerClickView = null;
    signature1ClickView.setOnClickListener(null);
    signature1ClickView = null;
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    signOutClickView.setOnClickListener(null);
    signOutClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}

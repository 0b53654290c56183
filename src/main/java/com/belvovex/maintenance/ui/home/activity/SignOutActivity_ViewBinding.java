/*
 * Connects SignOutActivity to its layout. The constructor looks up each view by id under a root
 * view (the window's decor view by default), stores it in the matching activity field, and gives
 * the five clickable views listeners that forward to the activity's onClick. unbind reverses this
 * and can run once: it nulls the fields and detaches the listeners, and a second call throws.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SignOutActivity_ViewBinding implements Unbinder {
  private SignOutActivity target;

  /**
   * Kept apart from the activity fields because rlPartner and tvSignOut have no field, yet unbind
   * still needs every clickable view to remove its listener.
   */
  private View ivSignature1View;

  private View ivSignature2View;

  private View tvContentRequireView;

  private View rlPartnerView;

  private View tvSignOutView;

  /**
   * The required lookups fail when a view is missing, so the activity's layout must already be set
   * when this runs.
   */
  public SignOutActivity_ViewBinding(SignOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignOutActivity_ViewBinding(final SignOutActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field, so a failed lookup reports which binding broke.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the listener, so the view is found first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    ivSignature1View = view;
    // The debouncing listener drops clicks that arrive in quick succession, which stops a rapid
    // double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSignature2, "field 'ivSignature2' and method 'onClick'");
    target.ivSignature2 = Utils.castView(view, R.id.ivSignature2, "field 'ivSignature2'", ImageView.class);
    ivSignature2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvMaintainanceTime = Utils.findRequiredViewAsType(source, R.id.tvMaintainanceTime, "field 'tvMaintainanceTime'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvMaintainanceContentType = Utils.findRequiredViewAsType(source, R.id.tvMaintainanceContentType, "field 'tvMaintainanceContentType'", TextView.class);
    target.tvMaintainanceType = Utils.findRequiredViewAsType(source, R.id.tvMaintainanceType, "field 'tvMaintainanceType'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintainanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintainanceUnit, "field 'tvMaintainanceUnit'", TextView.class);
    target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tvUseNumber, "field 'tvUseNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvContentRequire, "field 'tvContentRequire' and method 'onClick'");
    target.tvContentRequire = Utils.castView(view, R.id.tvContentRequire, "field 'tvContentRequire'", TextView.class);
    tvContentRequireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    target.etMaintainCode = Utils.findRequiredViewAsType(source, R.id.etMaintainCode, "field 'etMaintainCode'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // Only a listener is attached here, because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.rlPartner, "method 'onClick'");
    rlPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignOut, "method 'onClick'");
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the rest of the work makes any later call hit the exception instead
    // of touching state that is already cleared.
    SignOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.ivSignature1 = null;
    target.ivSignature2 = null;
    target.tvProjectName = null;
    target.tvMaintainanceTime = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvMaintainanceContentType = null;
    target.tvMaintainanceType = null;
    target.tvUseUnit = null;
    target.tvMaintainanceUnit = null;
    target.tvUseNumber = null;
    target.tvContentRequire = null;
    target.tvPartner = null;
    target.etMaintainCode = null;
    target.etRemark = null;

    // The anonymous listeners hold the final target parameter, so removing them stops the views
    // from keeping the activity reachable.
    ivSignature1View.setOnClickListener(null);
    ivSignature1View = null;
    ivSignature2View.setOnClickListener(null);
    ivSignature2View = null;
    tvContentRequireView.setOnClickListener(null);
    tvContentRequireView = null;
    rlPartnerView.setOnClickListener(null);
    rlPartnerView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
  }
}

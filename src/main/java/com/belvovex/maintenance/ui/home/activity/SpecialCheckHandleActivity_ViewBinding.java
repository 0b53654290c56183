/*
 * Connects the activity's annotated fields and click handler to the views of its layout. The
 * constructor looks each id up under the given root view and fails, naming the field in the
 * message, when a view is missing or of the wrong type. It routes the five clickable views to the
 * single onClick, which tells them apart by id. It keeps those five views so unbind can detach
 * their listeners, and unbind nulls every bound field; it may be called only once per binding.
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

public class SpecialCheckHandleActivity_ViewBinding implements Unbinder {
  private SpecialCheckHandleActivity target;

  private View tvProblemView;

  private View ivSignature1View;

  private View ivSignInView;

  private View ivSignOutView;

  private View tvFinishView;

  public SpecialCheckHandleActivity_ViewBinding(SpecialCheckHandleActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialCheckHandleActivity_ViewBinding(final SpecialCheckHandleActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into its field, remembered and
    // given a listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
    target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
    target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
    target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
    target.tvSpecialDate = Utils.findRequiredViewAsType(source, R.id.tvSpecialDate, "field 'tvSpecialDate'", TextView.class);
    target.etCheckProject = Utils.findRequiredViewAsType(source, R.id.etCheckProject, "field 'etCheckProject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvProblem, "field 'tvProblem' and method 'onClick'");
    target.tvProblem = Utils.castView(view, R.id.tvProblem, "field 'tvProblem'", TextView.class);
    tvProblemView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etStatusDes = Utils.findRequiredViewAsType(source, R.id.etStatusDes, "field 'etStatusDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    ivSignature1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // Finish has no field, only the click handler, so its lookup message names just the method.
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
    SpecialCheckHandleActivity target = this.target;
    // A second unbind call throws here rather than touching the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvProjectName = null;
    target.tvDeiceCode = null;
    target.tvFloorElevator = null;
    target.tvUseUnit = null;
    target.tvMaintenanceUnit = null;
    target.tvSpecialDate = null;
    target.etCheckProject = null;
    target.tvProblem = null;
    target.etStatusDes = null;
    target.ivSignature1 = null;
    target.ivSignIn = null;
    target.ivSignOut = null;

    // Listeners are removed before the view references are dropped so the views no longer call
    // into the activity.
    tvProblemView.setOnClickListener(null);
    tvProblemView = null;
    ivSignature1View.setOnClickListener(null);
    ivSignature1View = null;
    ivSignInView.setOnClickListener(null);
    ivSignInView = null;
    ivSignOutView.setOnClickListener(null);
    ivSignOutView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}

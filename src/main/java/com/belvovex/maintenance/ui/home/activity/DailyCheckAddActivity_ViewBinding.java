/*
 * Binds DailyCheckAddActivity's views and clicks, Butter Knife style. The constructor finds each
 * required view in the given root view, or in the window's decor view by default, and stores it in
 * the activity's fields. It sends clicks on the photo, status, lift-number and save views to the
 * activity's onClick through debouncing listeners. unbind clears those fields and listeners, and
 * it can run only once.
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

public class DailyCheckAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private DailyCheckAddActivity target;

  /**
   * These click views are kept only so unbind can remove their listeners.
   */
  private View ivPhotoClickView;
  private View rlStatusClickView;
  private View rlLiftNoClickView;
  private View tvSaveClickView;

  public DailyCheckAddActivity_ViewBinding(DailyCheckAddActivity target) {
    // Uses the decor view, so the layout must already be set when this is built.
    this(target, target.getWindow().getDecorView());
  }

  public DailyCheckAddActivity_ViewBinding(final DailyCheckAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so layout
    // mistakes fail here at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvLiftNo = Utils.findRequiredViewAsType(source, R.id.tvLiftNo, "field 'tvLiftNo'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    View view;
    // ivPhoto is both a bound field and a click source, so it is found once, cast into the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    ivPhotoClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on Save does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStatus, "method 'onClick'");
    rlStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLiftNO, "method 'onClick'");
    rlLiftNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyCheckAddActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvStatus = null;
    target.tvLiftNo = null;
    target.etRemark = null;
    target.ivPhoto = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    ivPhotoClickView.setOnClickListener(null);
    ivPhotoClickView = null;
    rlStatusClickView.setOnClickListener(null);
    rlStatusClickView = null;
    rlLiftNoClickView.setOnClickListener(null);
    rlLiftNoClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
  }
}

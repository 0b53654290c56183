/*
 * Connects DailyCheckModifyActivity's annotated fields to the views in its layout and sends clicks
 * on the photo, status row and save button to its onClick. Each required lookup fails if the id is
 * missing from the layout or the view has the wrong type. The three clickable views are kept so
 * that unbind can detach their listeners.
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

public class DailyCheckModifyActivity_ViewBinding implements Unbinder {
  private DailyCheckModifyActivity target;

  private View viewIvPhoto;

  private View viewRlStatus;

  private View viewTvSave;

  public DailyCheckModifyActivity_ViewBinding(DailyCheckModifyActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DailyCheckModifyActivity_ViewBinding(final DailyCheckModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvLiftNo = Utils.findRequiredViewAsType(source, R.id.tvLiftNo, "field 'tvLiftNo'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    // ivPhoto is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    viewIvPhoto = view;
    // Debouncing filters rapid repeated taps, so one burst of taps on the photo starts only one
    // capture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStatus, "method 'onClick'");
    viewRlStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Save goes through the same debounced path, which keeps a double tap from sending two
    // updates.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyCheckModifyActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees the cleared state.
    this.target = null;

    target.mTopBar = null;
    target.tvStatus = null;
    target.tvLiftNo = null;
    target.etRemark = null;
    target.ivPhoto = null;

    // Listeners are removed so that the views no longer hold the activity through them.
    viewIvPhoto.setOnClickListener(null);
    viewIvPhoto = null;
    viewRlStatus.setOnClickListener(null);
    viewRlStatus = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}

/*
 * Attaches the top bar and the two photo image views of RescueTakePhotoActivity, and routes clicks
 * on both images to its onClick, which tells them apart by view id. The clicked views are kept in
 * fields so that unbind can remove their listeners as well as clear the activity's fields.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RescueTakePhotoActivity_ViewBinding implements Unbinder {
  private RescueTakePhotoActivity target;

  private View ivTakePhotoBeforeView;
  private View ivTakePhotoAfterView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must be set first.
   */
  public RescueTakePhotoActivity_ViewBinding(RescueTakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueTakePhotoActivity_ViewBinding(final RescueTakePhotoActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivTakePhotoBefore, "field 'ivTakePhotoBefore' and method 'onClick'");
    target.ivTakePhotoBefore = Utils.castView(view, R.id.ivTakePhotoBefore, "field 'ivTakePhotoBefore'", ImageView.class);
    ivTakePhotoBeforeView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // starts one capture rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTakePhotoAfter, "field 'ivTakePhotoAfter' and method 'onClick'");
    target.ivTakePhotoAfter = Utils.castView(view, R.id.ivTakePhotoAfter, "field 'ivTakePhotoAfter'", ImageView.class);
    ivTakePhotoAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RescueTakePhotoActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.ivTakePhotoBefore = null;
    target.ivTakePhotoAfter = null;

    ivTakePhotoBeforeView.setOnClickListener(null);
    ivTakePhotoBeforeView = null;
    ivTakePhotoAfterView.setOnClickListener(null);
    ivTakePhotoAfterView = null;
  }
}

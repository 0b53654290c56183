/*
 * Connects PrivacySettingActivity's annotated fields and its click handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required id under the
 * source view and casts it to the field's declared type. It keeps the five clickable rows so
 * unbind can detach their listeners. Every row click is forwarded to target.onClick, which
 * dispatches on the view id.
 */
package com.belvovex.maintenance.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; null marks the bindings as cleared.
   */
  private PrivacySettingActivity target;

  private View viewRlCamera;

  private View viewRlStorage;

  private View viewRlAudio;

  private View viewRlWindow;

  private View viewRlAutoManagement;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tvWindow, "field 'tvWindow'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tvStorage, "field 'tvStorage'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tvAudio, "field 'tvAudio'", TextView.class);
    target.tvAutoManagement = Utils.findRequiredViewAsType(source, R.id.tvAutoManagement, "field 'tvAutoManagement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCamera, "method 'onClick'");
    viewRlCamera = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a quick double tap starts one
    // settings screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStorage, "method 'onClick'");
    viewRlStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAudio, "method 'onClick'");
    viewRlAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWindow, "method 'onClick'");
    viewRlWindow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAutoManagement, "method 'onClick'");
    viewRlAutoManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvCamera = null;
    target.tvWindow = null;
    target.tvStorage = null;
    target.tvAudio = null;
    target.tvAutoManagement = null;

    // Each listener captures target, so clearing it breaks the reference from the view back to the
    // activity.
    viewRlCamera.setOnClickListener(null);
    viewRlCamera = null;
    viewRlStorage.setOnClickListener(null);
    viewRlStorage = null;
    viewRlAudio.setOnClickListener(null);
    viewRlAudio = null;
    viewRlWindow.setOnClickListener(null);
    viewRlWindow = null;
    viewRlAutoManagement.setOnClickListener(null);
    viewRlAutoManagement = null;
  }
}

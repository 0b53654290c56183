package com.belvovex.maintenance.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Connects the activity's fields and row clicks to the views in its layout. unbind undoes both.
 */
public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  private View view7f0801b3;

  private View view7f0801c9;

  private View view7f0801b1;

  private View view7f0801cb;

  private View view7f0801b2;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // The decor view is used as the root, so any id in the activity's content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // keep all six ids.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    target.tvWindow = Utils.findRequiredViewAsType(source, R.id.tvWindow, "field 'tvWindow'", TextView.class);
    target.tvStorage = Utils.findRequiredViewAsType(source, R.id.tvStorage, "field 'tvStorage'", TextView.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tvAudio, "field 'tvAudio'", TextView.class);
    target.tvAutoManagement = Utils.findRequiredViewAsType(source, R.id.tvAutoManagement, "field 'tvAutoManagement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCamera, "method 'onClick'");
    // The clickable rows are kept in fields only so that unbind can detach their listeners.
    view7f0801b3 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // double tap opens a settings page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStorage, "method 'onClick'");
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAudio, "method 'onClick'");
    view7f0801b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWindow, "method 'onClick'");
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAutoManagement, "method 'onClick'");
    view7f0801b2 = view;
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
    // A second unbind throws. The target is cleared first, so it is held only by the local
    // variable while its fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvCamera = null;
    target.tvWindow = null;
    target.tvStorage = null;
    target.tvAudio = null;
    target.tvAutoManagement = null;

    // Removing the listeners drops the listeners' reference to the activity.
    view7f0801b3.setOnClickListener(null);
    view7f0801b3 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801b1.setOnClickListener(null);
    view7f0801b1 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
  }
}

/*
 * Connects AccountSettingActivity's annotated fields and click handler to views found under a root
 * view. The top bar and version text are assigned into the activity's fields. Each of the four
 * clickable rows gets a DebouncingOnClickListener that calls the activity's onClick with the
 * clicked view. References to those rows are kept so that unbind can remove their listeners and
 * clear everything.
 */
package com.belvovex.maintenance.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  private View qrlPolicyView;

  private View rlPrivacySettingView;

  private View rlLogoffView;

  private View btnLogOutView;

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // this binding in that error.
    view = Utils.findRequiredView(source, R.id.qrlPolicy, "method 'onClick'");
    qrlPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivacySetting, "method 'onClick'");
    rlPrivacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLogoff, "method 'onClick'");
    rlLogoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogOut, "method 'onClick'");
    btnLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvVersion = null;

    // Removing the listeners stops these views from holding references back to the activity after
    // unbinding.
    qrlPolicyView.setOnClickListener(null);
    qrlPolicyView = null;
    rlPrivacySettingView.setOnClickListener(null);
    rlPrivacySettingView = null;
    rlLogoffView.setOnClickListener(null);
    rlLogoffView = null;
    btnLogOutView.setOnClickListener(null);
    btnLogOutView = null;
  }
}

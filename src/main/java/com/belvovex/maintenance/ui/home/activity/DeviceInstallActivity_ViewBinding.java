/*
 * Binds DeviceInstallActivity's top bar, recycler view and refresh layout to the views in its
 * layout. No click listeners are attached, so unbind only clears the three fields. Each lookup
 * fails if the id is absent or the view has another type. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInstallActivity_ViewBinding implements Unbinder {
  private DeviceInstallActivity target;

  public DeviceInstallActivity_ViewBinding(DeviceInstallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInstallActivity_ViewBinding(DeviceInstallActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceInstallActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

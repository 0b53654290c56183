/*
 * Binds the install history screen's top bar, list and refresh layout fields to views looked up by
 * id, and unbind clears them again.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceInstallHistoryActivity_ViewBinding implements Unbinder {
  private DeviceInstallHistoryActivity target;

  /**
   * Uses the window's decor view as the root, so the layout has to be set before this constructor
   * runs.
   */
  public DeviceInstallHistoryActivity_ViewBinding(DeviceInstallHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInstallHistoryActivity_ViewBinding(DeviceInstallHistoryActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceInstallHistoryActivity target = this.target;
    // A second unbind call fails here, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

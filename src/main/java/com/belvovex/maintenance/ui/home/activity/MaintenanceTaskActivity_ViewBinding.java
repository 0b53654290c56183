/*
 * Finds the top bar, list and refresh layout for MaintenanceTaskActivity, stores them in its
 * fields, and clears those fields on unbind.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintenanceTaskActivity_ViewBinding implements Unbinder {
  private MaintenanceTaskActivity target;

  public MaintenanceTaskActivity_ViewBinding(MaintenanceTaskActivity target) {
    // With no source given, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceTaskActivity_ViewBinding(MaintenanceTaskActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the stated class.
    // The quoted field name is used in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceTaskActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

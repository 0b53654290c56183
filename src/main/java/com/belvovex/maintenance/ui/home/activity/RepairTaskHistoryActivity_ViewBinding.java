/*
 * Binds RepairTaskHistoryActivity's top bar, list and refresh layout from a root view, the
 * window's decor view by default; a missing or mistyped view fails the lookup. unbind clears the
 * three fields and throws if it is called a second time.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RepairTaskHistoryActivity_ViewBinding implements Unbinder {
  private RepairTaskHistoryActivity target;

  public RepairTaskHistoryActivity_ViewBinding(RepairTaskHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairTaskHistoryActivity_ViewBinding(RepairTaskHistoryActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairTaskHistoryActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

/*
 * Fills the activity's top bar, recycler view and refresh layout fields from a root view, and
 * unbind clears them. The one-argument constructor uses the window's decor view as that root.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ControlCheckActivity_ViewBinding implements Unbinder {
  private ControlCheckActivity target;

  public ControlCheckActivity_ViewBinding(ControlCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ControlCheckActivity_ViewBinding(ControlCheckActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails here, naming the
    // field in the error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ControlCheckActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

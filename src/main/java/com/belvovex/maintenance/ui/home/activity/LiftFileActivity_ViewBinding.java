/*
 * Binds the lift file screen's top bar, list and refresh layout fields to views looked up by id,
 * and unbind sets those three fields back to null.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiftFileActivity_ViewBinding implements Unbinder {
  private LiftFileActivity target;

  /**
   * Searches from the decor view, so the activity's layout has to be in place before this
   * constructor runs.
   */
  public LiftFileActivity_ViewBinding(LiftFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiftFileActivity_ViewBinding(LiftFileActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiftFileActivity target = this.target;
    // The guard makes unbind single-use; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

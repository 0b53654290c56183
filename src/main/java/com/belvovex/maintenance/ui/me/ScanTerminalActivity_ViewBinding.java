/*
 * Looks up the top bar and the device list in the activity's view tree, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.belvovex.maintenance.ui.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScanTerminalActivity_ViewBinding implements Unbinder {
  private ScanTerminalActivity target;

  /**
   * With no view given, the window's decor view is the search root, so the content view must
   * already be set or the required lookups throw.
   */
  public ScanTerminalActivity_ViewBinding(ScanTerminalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanTerminalActivity_ViewBinding(ScanTerminalActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.rv_bt = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'rv_bt'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanTerminalActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.rv_bt = null;
  }
}

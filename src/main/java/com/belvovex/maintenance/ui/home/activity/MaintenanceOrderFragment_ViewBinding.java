/*
 * Fills the fragment's list and refresh layout fields from the given view tree and clears them on
 * unbind. A missing id or a wrong view type makes the lookup throw, naming the quoted field.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaintenanceOrderFragment_ViewBinding implements Unbinder {
  private MaintenanceOrderFragment target;

  public MaintenanceOrderFragment_ViewBinding(MaintenanceOrderFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}

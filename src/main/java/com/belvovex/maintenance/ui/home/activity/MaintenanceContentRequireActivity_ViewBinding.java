/*
 * Connects MaintenanceContentRequireActivity's top bar and RecyclerView fields to views in its
 * layout, and clears both in unbind. A missing id or a view of the wrong type makes the lookup
 * fail. The binding can be unbound only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MaintenanceContentRequireActivity_ViewBinding implements Unbinder {
  private MaintenanceContentRequireActivity target;

  public MaintenanceContentRequireActivity_ViewBinding(MaintenanceContentRequireActivity target) {
    // Searching the window's decor view requires the activity's content view to be in place
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceContentRequireActivity_ViewBinding(MaintenanceContentRequireActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaintenanceContentRequireActivity target = this.target;
    // Because target is nulled just below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}

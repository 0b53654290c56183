/*
 * Connects RescueFragment's three bound view fields to views found by id under a root view passed
 * in by the caller, and clears them on unbind. There is no single-argument form, so the fragment
 * must supply its own inflated view. unbind may run once; a second call throws.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RescueFragment_ViewBinding implements Unbinder {
  private RescueFragment target;

  public RescueFragment_ViewBinding(RescueFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type differs, so the layout must contain the
    // list, the refresh layout and the no-data text.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    RescueFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.tvNoData = null;
  }
}

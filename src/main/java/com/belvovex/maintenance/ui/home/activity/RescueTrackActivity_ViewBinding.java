/*
 * Attaches the top bar and the timeline RecyclerView of RescueTrackActivity by resource id, and
 * unbind clears both fields again. The one-argument constructor looks the views up in the window's
 * decor view. A missing or mistyped view throws, and so does a second unbind, because target is
 * already null.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RescueTrackActivity_ViewBinding implements Unbinder {
  private RescueTrackActivity target;

  public RescueTrackActivity_ViewBinding(RescueTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RescueTrackActivity_ViewBinding(RescueTrackActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RescueTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}

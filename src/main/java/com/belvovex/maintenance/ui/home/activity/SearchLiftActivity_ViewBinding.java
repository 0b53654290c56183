/*
 * Connects the search screen's views to the activity's fields, sends taps on the search button to
 * the activity's onClick, and undoes both in unbind. Each view is looked up by id under a root
 * view, and the lookup fails if a required view is missing or has the wrong type. Unbind may run
 * only once; afterwards the activity's view fields are null again.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.view.EditTextSearch;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchLiftActivity_ViewBinding implements Unbinder {
  private SearchLiftActivity target;

  /**
   * Keeps the search button here so unbind can still remove its listener after the activity's
   * field has been cleared.
   */
  private View viewTvSearch;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this runs.
   */
  public SearchLiftActivity_ViewBinding(SearchLiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchLiftActivity_ViewBinding(final SearchLiftActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditTextSearch.class);
    // Looks the view up once and uses it for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", QMUIRoundButton.class);
    viewTvSearch = view;
    // The debouncing listener keeps a burst of rapid taps from running onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLiftActivity target = this.target;
    // The first call sets target to null, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.etSearch = null;
    target.tvSearch = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}

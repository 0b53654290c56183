/*
 * Connects ControlCheckDetailActivity's @BindView fields to views in its layout and disconnects
 * them again. The one-argument constructor looks views up from the activity window's decor view,
 * and the two-argument one accepts any root view. Each lookup uses findRequiredViewAsType, which
 * throws if the id is missing or the view has another type. A layout lacking one of these ids
 * therefore fails at bind time, not later through a null field. unbind may be called only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ControlCheckDetailActivity_ViewBinding implements Unbinder {
  private ControlCheckDetailActivity target;

  public ControlCheckDetailActivity_ViewBinding(ControlCheckDetailActivity target) {
    // Must run after the content view is set. Otherwise the decor view holds none of these ids and
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ControlCheckDetailActivity_ViewBinding(ControlCheckDetailActivity target, View source) {
    this.target = target;

    // The description string only appears in the exception message when the view is missing or of
    // the wrong type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCheckCategory = Utils.findRequiredViewAsType(source, R.id.tvCheckCategory, "field 'tvCheckCategory'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tvUnitType, "field 'tvUnitType'", TextView.class);
    target.tvInspectors = Utils.findRequiredViewAsType(source, R.id.tvInspectors, "field 'tvInspectors'", TextView.class);
    target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tvProblemDescription, "field 'tvProblemDescription'", TextView.class);
    target.tvTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.tvTreatmentMeasures, "field 'tvTreatmentMeasures'", TextView.class);
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tvActionType, "field 'tvActionType'", TextView.class);
    target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tvOpinion, "field 'tvOpinion'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ControlCheckDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views, even if the
    // activity object itself stays reachable.
    target.mTopBar = null;
    target.tvCompanyName = null;
    target.tvCheckCategory = null;
    target.tvUnitType = null;
    target.tvInspectors = null;
    target.tvProblemDescription = null;
    target.tvTreatmentMeasures = null;
    target.tvActionType = null;
    target.tvOpinion = null;
    target.tvReply = null;
    target.mRecyclerView = null;
  }
}

/*
 * Binds ControlCheckReplyActivity's fields to its layout and routes clicks on the signature image
 * and the save button to its onClick. The constructor looks up each view and stores ivSignature1
 * both in the activity and here. The save button is kept only here, because the activity has no
 * field for it. unbind reverses all of this: it nulls the activity's fields, detaches both click
 * listeners and drops its own references. It throws if called a second time.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ControlCheckReplyActivity_ViewBinding implements Unbinder {
  private ControlCheckReplyActivity target;

  private View ivSignature1View;

  private View tvSaveView;

  public ControlCheckReplyActivity_ViewBinding(ControlCheckReplyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ControlCheckReplyActivity_ViewBinding(final ControlCheckReplyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCheckCategory = Utils.findRequiredViewAsType(source, R.id.tvCheckCategory, "field 'tvCheckCategory'", TextView.class);
    target.tvUnitType = Utils.findRequiredViewAsType(source, R.id.tvUnitType, "field 'tvUnitType'", TextView.class);
    target.tvInspectors = Utils.findRequiredViewAsType(source, R.id.tvInspectors, "field 'tvInspectors'", TextView.class);
    target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tvProblemDescription, "field 'tvProblemDescription'", TextView.class);
    target.tvTreatmentMeasures = Utils.findRequiredViewAsType(source, R.id.tvTreatmentMeasures, "field 'tvTreatmentMeasures'", TextView.class);
    target.tvActionType = Utils.findRequiredViewAsType(source, R.id.tvActionType, "field 'tvActionType'", TextView.class);
    target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tvOpinion, "field 'tvOpinion'", TextView.class);
    // Looked up once as a plain View, so one reference serves as the field value, the listener
    // host and the stored view that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.ivSignature1, "field 'ivSignature1' and method 'onClick'");
    target.ivSignature1 = Utils.castView(view, R.id.ivSignature1, "field 'ivSignature1'", ImageView.class);
    ivSignature1View = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset posted by the previous click. Two taps in quick succession therefore usually reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReply = Utils.findRequiredViewAsType(source, R.id.etReply, "field 'etReply'", EditText.class);
    // The save button is needed only for its click, so no activity field receives it. tvSaveView
    // keeps it so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ControlCheckReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tvCompanyName = null;
    target.tvCheckCategory = null;
    target.tvUnitType = null;
    target.tvInspectors = null;
    target.tvProblemDescription = null;
    target.tvTreatmentMeasures = null;
    target.tvActionType = null;
    target.tvOpinion = null;
    target.ivSignature1 = null;
    target.etReply = null;

    // Removing the listeners stops them, which hold target, from keeping the activity reachable
    // through these views.
    ivSignature1View.setOnClickListener(null);
    ivSignature1View = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

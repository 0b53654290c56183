/*
 * Binds the detail activity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * constructor searches any given root, looking up each id and casting the result to the field's
 * type. unbind nulls every bound field and the stored target, so one binding object can be unbound
 * only once.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class RescueRepairDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private RescueRepairDetailActivity target;

    public RescueRepairDetailActivity_ViewBinding(RescueRepairDetailActivity target) {
        // Uses the whole window as the search root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public RescueRepairDetailActivity_ViewBinding(RescueRepairDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so the layout must contain all 21 views.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
        target.tvDeiceCode = Utils.findRequiredViewAsType(source, R.id.tvDeiceCode, "field 'tvDeiceCode'", TextView.class);
        target.tvFloorElevator = Utils.findRequiredViewAsType(source, R.id.tvFloorElevator, "field 'tvFloorElevator'", TextView.class);
        target.tvUseUnit = Utils.findRequiredViewAsType(source, R.id.tvUseUnit, "field 'tvUseUnit'", TextView.class);
        target.tvMaintenanceUnit = Utils.findRequiredViewAsType(source, R.id.tvMaintenanceUnit, "field 'tvMaintenanceUnit'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.rlRepair = Utils.findRequiredViewAsType(source, R.id.rlRepair, "field 'rlRepair'", QMUIRoundLinearLayout.class);
        target.tvResponsibility = Utils.findRequiredViewAsType(source, R.id.tvResponsibility, "field 'tvResponsibility'", TextView.class);
        target.tvFailureLevel = Utils.findRequiredViewAsType(source, R.id.tvFailureLevel, "field 'tvFailureLevel'", TextView.class);
        target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
        target.tvSolution = Utils.findRequiredViewAsType(source, R.id.tvSolution, "field 'tvSolution'", TextView.class);
        target.tvReplace = Utils.findRequiredViewAsType(source, R.id.tvReplace, "field 'tvReplace'", TextView.class);
        target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
        target.tvSignInAddress = Utils.findRequiredViewAsType(source, R.id.tvSignInAddress, "field 'tvSignInAddress'", TextView.class);
        target.tvSignOutTime = Utils.findRequiredViewAsType(source, R.id.tvSignOutTime, "field 'tvSignOutTime'", TextView.class);
        target.tvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tvSignOutAddress, "field 'tvSignOutAddress'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.rlReport = Utils.findRequiredViewAsType(source, R.id.rlReport, "field 'rlReport'", RelativeLayout.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        RescueRepairDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        // Nulls all 21 fields; after this, activity code that touches any of them gets null.
        target.mTopBar = null;
        target.tvProjectName = null;
        target.tvDeiceCode = null;
        target.tvFloorElevator = null;
        target.tvUseUnit = null;
        target.tvMaintenanceUnit = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.rlRepair = null;
        target.tvResponsibility = null;
        target.tvFailureLevel = null;
        target.tvCause = null;
        target.tvSolution = null;
        target.tvReplace = null;
        target.tvSignInTime = null;
        target.tvSignInAddress = null;
        target.tvSignOutTime = null;
        target.tvSignOutAddress = null;
        target.mRecyclerView = null;
        target.rlReport = null;
        target.tvReport = null;
    }
}

/*
 * Binds the report form's top bar, three text inputs and save button, and routes save clicks to
 * the activity's onClick through a debouncing listener. The save view is also kept so that unbind
 * can remove its listener as well as null the fields.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class RescueReportActivity_ViewBinding implements Unbinder {
    private RescueReportActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewTvSave;

    public RescueReportActivity_ViewBinding(RescueReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RescueReportActivity_ViewBinding(final RescueReportActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", QMUIRoundButton.class);
        viewTvSave = view;
        // The debouncing listener drops clicks that follow one another too closely, which limits
        // repeated submissions of the same report from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RescueReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.etTheme = null;
        target.etContent = null;
        target.etRemark = null;
        target.tvSave = null;

        // Removing the listener stops the button from calling back into the activity after
        // unbinding.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}

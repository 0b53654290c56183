/*
 * Shows a saved rescue report in read-only form. The RescueReport object travels in the intent as
 * a Serializable extra, is read back in initArgs, and has its fields copied into text views once
 * in initWidget. Nothing is fetched, so the screen shows the report as the caller had it when
 * starting this screen. No presenter is created.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.RescueReport;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 报告详情
 */
public class RescueReportDetailActivity extends BaseMaintenanceActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvDeiceCode)
    TextView tvDeiceCode;
    @BindView(R.id.tvRescueNO)
    TextView tvRescueNO;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvReporter)
    TextView tvReporter;
    @BindView(R.id.tvInput)
    TextView tvInput;
    @BindView(R.id.tvInputTime)
    TextView tvInputTime;
    @BindView(R.id.tvTheme)
    TextView tvTheme;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    /**
     * Set from the launching intent; setDetail reads it without a null check, so callers must go
     * through start with a non-null report.
     */
    private RescueReport report;

    /**
     * The "report" key must match the one initArgs reads.
     */
    public static void start(Activity activity, RescueReport report) {
        Intent intent = new Intent(activity, RescueReportDetailActivity.class);
        intent.putExtra("report", report);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            report = (RescueReport) bundle.getSerializable("report");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // Filled once here and never refreshed while the screen is open.
        setDetail();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            onBackPressed();
        });
        mTopBar.setTitle("报告详情");
    }

    private void setDetail() {
        // The lift code is shown in the device code view.
        tvDeiceCode.setText(report.getLiftCode());
        tvRescueNO.setText(report.getRescueNo());
        tvUnit.setText(report.getUnitName());
        tvReporter.setText(report.getReportPersonnel());
        tvInput.setText(report.getEntryPersonnel());
        tvInputTime.setText(report.getEntryTime());
        tvTheme.setText(report.getTheme());
        tvContent.setText(report.getContent());
        tvRemark.setText(report.getRemarke());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_report_detail;
    }

    /**
     * Returns no presenter because this screen makes no request of its own.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

}

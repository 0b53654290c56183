/*
 * Lets the user write a report for a rescue record whose id arrives through start. Tapping save
 * trims the three text fields and stops with a toast if the theme or content is empty. Otherwise
 * it hands a RescueReportEntity to the presenter. When the presenter calls onAddReport, a success
 * toast is shown and the screen closes.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.entity.RescueReportEntity;
import com.belvovex.maintenance.mvp.contract.RescueReportContract;
import com.belvovex.maintenance.mvp.presenter.RescueReportPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * 救援报告
 */
public class RescueReportActivity extends BaseMaintenanceActivity<RescueReportContract.Presenter> implements RescueReportContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvSave)
    QMUIRoundButton tvSave;

    /**
     * Id of the rescue record the report belongs to; it stays 0 if no bundle was passed.
     */
    private int id;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, RescueReportActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            onBackPressed();
        });
        mTopBar.setTitle("生成报告");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_report;
    }

    @Override
    protected RescueReportContract.Presenter initPresenter() {
        return new RescueReportPresenter(this);
    }

    @OnClick(R.id.tvSave)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                // Trimming means input made only of spaces counts as empty in the checks below.
                String theme = etTheme.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // The theme is checked first, so when both fields are empty only the theme message
                // appears.
                if (TextUtils.isEmpty(theme)) {
                    Toast.makeText(this, "请输入这次报告的主题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入这次报告的内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The remark is sent even when empty; only theme and content are required.
                RescueReportEntity report = new RescueReportEntity();
                report.setId(id);
                report.setTheme(theme);
                report.setContent(content);
                report.setRemarke(remark);
                mPresenter.addReport(report);
                break;
        }
    }

    /**
     * Called by the presenter after the report is added. Going back returns to the previous
     * screen; when that is the rescue detail screen, its onResume reloads the record and picks up
     * the new report status.
     */
    @Override
    public void onAddReport() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

}

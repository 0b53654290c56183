/*
 * Shows one rescue-and-fault record. The id passed to start is read in initArgs. Each onResume
 * asks the presenter for that record's detail, which comes back through onRescueRepairDetail and
 * is written into the bound views by setRescueRepairDetail. That pass also stores the report
 * status and report object, which the report button's click listener reads later to choose between
 * opening the report form and opening the report detail screen. A two-column grid shows five
 * labelled images built by getPhotos, and the top bar's right button opens rescue tracking for the
 * same id.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.RescueRepair;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.belvovex.maintenance.mode.RescueReport;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.RescueRepairContract;
import com.belvovex.maintenance.mvp.presenter.RescueRepairPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.ArrayList;

/**
 * 救援与故障
 */
public class RescueRepairDetailActivity extends BaseMaintenanceActivity<RescueRepairContract.Presenter> implements RescueRepairContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvDeiceCode)
    TextView tvDeiceCode;
    @BindView(R.id.tvFloorElevator)
    TextView tvFloorElevator;
    @BindView(R.id.tvUseUnit)
    TextView tvUseUnit;
    @BindView(R.id.tvMaintenanceUnit)
    TextView tvMaintenanceUnit;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rlRepair)
    QMUIRoundLinearLayout rlRepair;
    @BindView(R.id.tvResponsibility)
    TextView tvResponsibility;
    @BindView(R.id.tvFailureLevel)
    TextView tvFailureLevel;
    @BindView(R.id.tvCause)
    TextView tvCause;
    @BindView(R.id.tvSolution)
    TextView tvSolution;
    @BindView(R.id.tvReplace)
    TextView tvReplace;
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    @BindView(R.id.tvSignInAddress)
    TextView tvSignInAddress;
    @BindView(R.id.tvSignOutTime)
    TextView tvSignOutTime;
    @BindView(R.id.tvSignOutAddress)
    TextView tvSignOutAddress;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.rlReport)
    RelativeLayout rlReport;
    @BindView(R.id.tvReport)
    QMUIRoundButton tvReport;

    /**
     * Record id from the launching intent; it stays 0 when no bundle was given, because the field
     * keeps its default.
     */
    private int id;
    /**
     * Report object from the latest detail response, read by the report button to open the detail
     * screen; it is null until a response arrives.
     */
    private RescueReport rescueReport;
    /**
     * Report status from the latest detail response: "0" makes the button open the report form,
     * and any other value, null included, makes it open the report detail.
     */
    private String reportStatus;
    private TakePhotoAdapter mAdapter;

    /**
     * Passes the id as the "id" extra, the same key initArgs reads back.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, RescueRepairDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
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
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        // A click before the first detail response finds reportStatus and rescueReport both null,
        // so neither branch runs and nothing opens.
        tvReport.setOnClickListener(v -> {
            if ("0".equals(reportStatus)) {
                RescueReportActivity.start(this, id);
            } else if (rescueReport != null) {
                RescueReportDetailActivity.start(this, rescueReport);
            }
        });

    }

    /**
     * Reloading on every resume means that after the report form closes, the record is fetched
     * again, and the button switches to viewing once the fetched status is no longer "0".
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestRescueRepairDetail();
    }

    private void requestRescueRepairDetail() {
        mPresenter.rescueRepairDetail(id);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            onBackPressed();
        });
        mTopBar.setTitle("救援与故障");
        // Opens rescue tracking for the same record id.
        mTopBar.addRightTextButton("救援跟踪", QMUIViewHelper.generateViewId()).setOnClickListener(v -> {
            RescueTrackActivity.start(this, id, 2);
        });
    }


    private void initRecyclerView() {
        mAdapter = new TakePhotoAdapter(this, null);
        // The grid has two columns and vertical scrolling switched off, so it never scrolls
        // itself; the five photos fill three rows (2, 2, 1).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 12));

        mAdapter.setOnClickImageListener(position -> {
        });
    }

    /**
     * Fills the header from the top-level detail and the repair section from its nested
     * RescueRepair, and stores the report fields that the button listener needs.
     */
    private void setRescueRepairDetail(RescueRepairDetail info) {
        // 头部信息
        tvProjectName.setText(info.getProjectName());
        tvDeiceCode.setText(info.getDeviceCode());
        // Floor and elevator numbers are joined with a slash; for example, floor 3 and ladder 2
        // become "3/2".
        tvFloorElevator.setText(info.getFloorNumber() + "/" + info.getLadderNumber());
        tvAddress.setText(info.getDeviceAddress());
        tvUseUnit.setText(info.getUseName());
        tvMaintenanceUnit.setText(info.getEndMaintenanceUnit());

        RescueRepair repair = info.getAppSysRescueIssueResponse();
        // Overwritten on every response, so the button always acts on the newest report.
        rescueReport = info.getAppSysRescueReportResponse();
        tvTime.setText(repair.getCreateTime());

        String rescueStatus = repair.getRescueStatus();
        reportStatus = repair.getReportStatus();
        // Only a rescue status of "0" shows the repair section and the report button. Any other
        // value, including null, sets both to GONE, so the button cannot be pressed.
        if ("0".equals(rescueStatus)) {
            rlRepair.setVisibility(View.VISIBLE);
            rlReport.setVisibility(View.VISIBLE);
            tvReport.setChangeAlphaWhenPress(true);
            // The label matches what the click listener will do with the same reportStatus: "0"
            // gives generate, anything else gives view.
            if ("0".equals(reportStatus)) {
                // 未生成报告
                tvReport.setText("生成报告");
            } else {
                tvReport.setText("查看报告");
            }
        } else {
            rlRepair.setVisibility(View.GONE);
            rlReport.setVisibility(View.GONE);
        }
        tvResponsibility.setText(repair.getResponsibility());
        tvFailureLevel.setText(repair.getFaultLv());
        tvCause.setText(repair.getFaultReason());
        tvSolution.setText(repair.getSolutions());
        tvReplace.setText(repair.getReplaceAccessorie());
        // Sign-in and sign-out times are formatted to minute precision.
        tvSignInTime.setText(DateUtils.getDateStr(repair.getSignInTime(), "yyyy-MM-dd HH:mm"));
        tvSignInAddress.setText(repair.getSignInAddress());
        tvSignOutTime.setText(DateUtils.getDateStr(repair.getSignOutTime(), "yyyy-MM-dd HH:mm"));
        tvSignOutAddress.setText(repair.getSignOutAddress());

        // Replaces the grid contents with the five images from this response.
        mAdapter.setData(getPhotos(repair));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_repair_detail;
    }

    @Override
    protected RescueRepairContract.Presenter initPresenter() {
        return new RescueRepairPresenter(this);
    }

    @Override
    public void onRescueRepairDetail(RescueRepairDetail info) {
        setRescueRepairDetail(info);
    }

    @Override
    public void onRescueRepairSignIn() {

    }

    @Override
    public void onRescueRepairFinish() {

    }

    /**
     * Builds five entries in a fixed order: before rescue, after rescue, repairer signature,
     * sign-in place and sign-out place. Each entry pairs its label with the matching image value
     * from the repair record, and missing values are added as they are.
     */
    private ArrayList getPhotos(RescueRepair repair) {
        ArrayList<TakePhoto> photos = new ArrayList<>();
        String beforeRescueImg = repair.getBeforeRescueImg();
        photos.add(new TakePhoto("救援前", beforeRescueImg));
        String afterRescueImg = repair.getAfterRescueImg();
        photos.add(new TakePhoto("救援后", afterRescueImg));
        String maintenanceSignatureImg = repair.getMaintenanceSignatureImg();
        photos.add(new TakePhoto("维修人签字", maintenanceSignatureImg));
        String signInPersonnelImg = repair.getSignInPersonnelImg();
        photos.add(new TakePhoto("维修签到地点", signInPersonnelImg));
        String signOutPersonnelImg = repair.getSignOutPersonnelImg();
        photos.add(new TakePhoto("维修签退地点", signOutPersonnelImg));
        return photos;
    }

}

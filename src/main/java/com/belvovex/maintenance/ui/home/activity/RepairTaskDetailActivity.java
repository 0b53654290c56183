/*
 * Shows one repair record read-only. Its id arrives as the "id" intent extra: start writes it,
 * initArgs reads it into the id field, and initWidget asks the presenter for the detail with that
 * id. onRepairTaskDetail then fills the text fields and a two-column grid of three photos. Most of
 * the values shown come from the nested Repair object of the response rather than from the detail
 * itself.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.RepairContract;
import com.belvovex.maintenance.mvp.presenter.RepairPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class RepairTaskDetailActivity extends BaseMaintenanceActivity<RepairContract.Presenter> implements RepairContract.View {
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
    @BindView(R.id.tvRepairTime)
    TextView tvRepairTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvRepairStatus)
    TextView tvRepairStatus;
    @BindView(R.id.tvProblemDes)
    TextView tvProblemDes;
    @BindView(R.id.tvMaintenance)
    TextView tvMaintenance;
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    @BindView(R.id.tvSignInAddress)
    TextView tvSignInAddress;
    @BindView(R.id.tvSignOutTime)
    TextView tvSignOutTime;
    @BindView(R.id.tvSignOutAddress)
    TextView tvSignOutAddress;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Record id from the intent; it stays 0 when no extras bundle is given.
     */
    private int id;
    private TakePhotoAdapter mAdapter;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, RepairTaskDetailActivity.class);
        // This key must match the one initArgs reads.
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
        // Sends the detail request for the id taken in initArgs; the answer comes back through
        // onRepairTaskDetail.
        onRefreshData(id);
        initRecyclerView();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("报修详情");
    }

    private void initRecyclerView() {
        mAdapter = new TakePhotoAdapter(this, null);
        // Two columns, with vertical scrolling turned off so the grid lays out all its rows
        // instead of scrolling on its own.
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


    private void onRefreshData(int id) {
        mPresenter.repairTaskDetail(String.valueOf(id));
    }

    /**
     * This and onRepairTaskHandle are unused callbacks of the shared contract; this screen only
     * reacts to onRepairTaskDetail.
     */
    @Override
    public void onRepairTask(List<RepairTask> data) {
    }

    @Override
    public void onRepairTaskDetail(RepairTaskDetail data) {
        tvProjectName.setText(data.getProjectName());
        tvDeiceCode.setText(data.getDeviceCode());
        // Shown as floor then ladder, for example 12/3.
        tvFloorElevator.setText(data.getFloorNumber() + "/" + data.getLadderNumber());
        tvUseUnit.setText(data.getUseName());
        tvMaintenanceUnit.setText(data.getEndMaintenanceUnit());

        tvAddress.setText(data.getDeviceAddress());
        // Repair time, status, descriptions, sign-in and sign-out data and the photos all come
        // from this nested object.
        Repair repair = data.getAppSysLiftRepairClockInResponse();
        tvRepairTime.setText(DateUtils.getDateStr(repair.getRepairTime(),
                "yyyy-MM-dd"));// 维修时间
        // Only a status of "2" gets the first label; any other value, including null, gets the
        // second.
        tvRepairStatus.setText("2".equals(repair.getRepairStatus()) ? "已修好" : "无法维修");

        tvProblemDes.setText(repair.getProblemDescription());// 故障原因
        tvMaintenance.setText(repair.getRepairSituation());// 维修情况

        // Sign-in and sign-out show the date with hours and minutes, while the repair time above
        // shows only the date.
        tvSignInTime.setText(DateUtils.getDateStr(repair.getSignInTime(),
                "yyyy-MM-dd HH:mm"));
        tvSignInAddress.setText(repair.getSignInAddress());
        tvSignOutTime.setText(DateUtils.getDateStr(repair.getSignOutTime(),
                "yyyy-MM-dd HH:mm"));
        tvSignOutAddress.setText(repair.getSignOutAddress());

        tvRemark.setText(repair.getRemarke());

        // 设置图片
        mAdapter.setData(getPhotos(repair));
    }

    /**
     * Builds the grid data from exactly three TakePhoto entries, in this order: the repairer's
     * signature, the sign-in photo and the sign-out photo. Each entry pairs a fixed label with the
     * image string as returned, even when that string is null. With two columns, the first two
     * fill row one and the third sits alone on row two.
     */
    private ArrayList getPhotos(Repair repair) {
        ArrayList<TakePhoto> photos = new ArrayList<>();

        String signatureImg = repair.getMaintenanceSignatureImg();
        TakePhoto takePhoto = new TakePhoto("维修人签字", signatureImg);
        photos.add(takePhoto);

        String signInPerson = repair.getSignInPersonnelImg();
        TakePhoto takePhoto1 = new TakePhoto("维修签到地点", signInPerson);
        photos.add(takePhoto1);

        String signOutPerson = repair.getSignOutPersonnelImg();
        TakePhoto takePhoto2 = new TakePhoto("维修签退地点", signOutPerson);
        photos.add(takePhoto2);

        return photos;
    }

    @Override
    public void onRepairTaskHandle() {

    }


    /**
     * Each screen builds its own RepairPresenter with itself as the view.
     */
    @Override
    protected RepairContract.Presenter initPresenter() {
        return new RepairPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair_task_detail;
    }

}

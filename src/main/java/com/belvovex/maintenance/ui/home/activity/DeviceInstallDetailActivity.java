/*
 * Shows one device installation record read-only. The id from the launching Intent is read in
 * initArgs. initWidget then sets up the top bar, asks the presenter for the record with that id,
 * and builds a two-column photo grid. When the presenter calls back onDeviceInstallDetail, the
 * device fields and the nested install record fill the bound text views, and the record's three
 * image URLs go to the grid adapter. Of the contract's view callbacks, only the detail one changes
 * the screen.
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
import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.DeviceInstallDetail;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.DeviceInstallContract;
import com.belvovex.maintenance.mvp.presenter.DeviceInstallPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 安装
 */
public class DeviceInstallDetailActivity extends BaseMaintenanceActivity<DeviceInstallContract.Presenter> implements DeviceInstallContract.View {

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
    @BindView(R.id.tvInstallTime)
    TextView tvInstallTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvInstallStatus)
    TextView tvInstallStatus;
    @BindView(R.id.tvProblemDes)
    TextView tvProblemDes;
    @BindView(R.id.tvInstallSituation)
    TextView tvInstallSituation;
    @BindView(R.id.tvMaintenancePerson)
    TextView tvMaintenancePerson;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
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
     * Created in initRecyclerView and filled in onDeviceInstallDetail with the three TakePhoto
     * entries from getPhotos.
     */
    private TakePhotoAdapter mAdapter;
    /**
     * Record id taken from the "id" Intent extra; it keeps the default 0 when initArgs receives a
     * null bundle.
     */
    private int id;

    /**
     * The extra key "id" must match the one initArgs reads, so callers should open the screen
     * through this method.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, DeviceInstallDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // With a null bundle the id stays 0, and onRefreshData then requests record "0".
        if(bundle != null){
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        onRefreshData(id);
        initRecyclerView();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back,0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("安装详情");
    }

    private void initRecyclerView(){
        mAdapter = new TakePhotoAdapter(this, null);
        // Two columns, so the three photos take two rows. Vertical scrolling is turned off, so the
        // grid moves only with whatever contains the RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0,12));
        mAdapter.setOnClickImageListener(position -> {

        });
    }

    /**
     * The presenter takes the id as a string, so 57 is sent as "57".
     */
    private void onRefreshData(int id){
        mPresenter.deviceInstallDetail(String.valueOf(id));
    }

    @Override
    protected DeviceInstallContract.Presenter initPresenter() {
        return new DeviceInstallPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_install_detail;
    }

    @Override
    public void onDeviceInstall(List<DeviceInstall> installs) {

    }

    /**
     * Always returns exactly three entries in a fixed order: maintainer signature, sign-in photo,
     * sign-out photo. Each one is added whatever its URL holds, so the grid's slot positions do
     * not shift.
     */
    private ArrayList getPhotos(DeviceInstallDetail installDetail){
        ArrayList photos = new ArrayList();
        String maintenanceSignatureImg = installDetail.getMaintenanceSignatureImg();
        photos.add(new TakePhoto("维保人签字",maintenanceSignatureImg));
        String signInPersonnelImg = installDetail.getSignInPersonnelImg();
        photos.add(new TakePhoto("安装签到地点",signInPersonnelImg));
        String signOutPersonnelImg = installDetail.getSignOutPersonnelImg();
        photos.add(new TakePhoto("安装签退地点",signOutPersonnelImg));
        return photos;
    }

    @Override
    public void onDeviceInstallDetail(DeviceInstall install) {
        tvProjectName.setText(install.getProjectName());
        tvDeiceCode.setText(install.getDeviceCode());
        // Floor and elevator numbers are joined with a slash, so floor 3 and elevator 2 show as
        // "3/2".
        tvFloorElevator.setText(install.getFloorNumber()+"/"+install.getLadderNumber());
        tvUseUnit.setText(install.getUseName());
        tvMaintenanceUnit.setText(install.getEndMaintenanceUnit());
        tvAddress.setText(install.getDeviceAddress());

        // The install-specific fields live in this nested record. Its install time is shown as a
        // date only, while the sign-in and sign-out times also keep hours and minutes.
        DeviceInstallDetail installDetail = install.getAppSysIotEquipmentInstallRecordResponse();
        tvInstallTime.setText(DateUtils.getDateStr(installDetail.getInstallTime(),"yyyy-MM-dd"));
        // Only the status code "2" shows as installed ("已安装"); any other value, including null,
        // shows as not installed ("未安装").
        tvInstallStatus.setText("2".equals(installDetail.getInstallStatus()) ? "已安装":"未安装");
        tvProblemDes.setText(installDetail.getProblemDescription());
        tvInstallSituation.setText(installDetail.getInstallSituation());

        tvSignInTime.setText(DateUtils.getDateStr(installDetail.getSignInTime(),"yyyy-MM-dd HH:mm"));
        tvSignInAddress.setText(installDetail.getSignInAddress());
        tvSignOutTime.setText(DateUtils.getDateStr(installDetail.getSignOutTime(),"yyyy-MM-dd HH:mm"));
        tvSignOutAddress.setText(installDetail.getSignOutAddress());
        tvRemark.setText(installDetail.getRemarke());

        // Replaces the grid contents with the record's signature, sign-in and sign-out images.
        mAdapter.setData(getPhotos(installDetail));
    }

    @Override
    public void onDeviceInstallHandle() {

    }
}

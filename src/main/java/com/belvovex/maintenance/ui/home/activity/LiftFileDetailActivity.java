/*
 * Shows the detail record of one lift. The static start method puts an int id into the launching
 * Intent, and initArgs reads it back. initWidget then sets up the top bar and asks the presenter
 * for the detail, passing the id as a string. The presenter answers through onLiftFileDetail, and
 * setDataDetail copies every field of the returned LiftFileDetail onto its own text view. The list
 * callback onLiftFile belongs to the shared LiftFileContract.View and is left empty here.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.LiftFileDetail;
import com.belvovex.maintenance.mvp.contract.LiftFileContract;
import com.belvovex.maintenance.mvp.presenter.LiftFilePresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

/**
 * @description : 档案详情
 *
 */
public class LiftFileDetailActivity extends BaseMaintenanceActivity<LiftFileContract.Presenter> implements LiftFileContract.View {

    /**
     * These views are assigned by LiftFileDetailActivity_ViewBinding, which writes the fields
     * directly from the same package, so they must not be made private.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvDeviceCode)
    TextView tvDeviceCode;
    @BindView(R.id.tvLiftBrand)
    TextView tvLiftBrand;
    @BindView(R.id.tvLiftType)
    TextView tvLiftType;
    @BindView(R.id.tvLiftModel)
    TextView tvLiftModel;
    @BindView(R.id.tvLiftRescueID)
    TextView tvLiftRescueID;
    @BindView(R.id.tvMaintenanceType)
    TextView tvMaintenanceType;
    @BindView(R.id.tvMaintenanceUnit)
    TextView tvMaintenanceUnit;
    @BindView(R.id.tvRescuePhone)
    TextView tvRescuePhone;
    @BindView(R.id.tvQualificationNumber)
    TextView tvQualificationNumber;
    @BindView(R.id.tvMQEDate)
    TextView tvMQEDate;
    @BindView(R.id.tvMCValidityPeriod)
    TextView tvMCValidityPeriod;
    @BindView(R.id.tvEmergencyWorkers)
    TextView tvEmergencyWorkers;
    @BindView(R.id.tvEmergencyPhone)
    TextView tvEmergencyPhone;
    @BindView(R.id.tvMaintenanceRescuers)
    TextView tvMaintenanceRescuers;
    @BindView(R.id.tvMaintenanceRescuersPhone)
    TextView tvMaintenanceRescuersPhone;
    @BindView(R.id.tvMaintenanceStaff)
    TextView tvMaintenanceStaff;
    @BindView(R.id.tvMaintenanceStaffPhone)
    TextView tvMaintenanceStaffPhone;
    /**
     * The lift record id taken from the "id" extra. It stays 0 when the bundle is null or has no
     * such key, and that 0 is still sent to the presenter.
     */
    private int id;

    /**
     * 启动当前Activity的辅助方法
     */
    public static void start(Activity context, int id) {
        // 启动Activity
        Intent intent = new Intent(context, LiftFileDetailActivity.class);
        // The key "id" has to match the one initArgs reads, or the detail request goes out for id
        // 0.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a missing extra does not throw.
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // The request is sent only after the top bar exists. The answer comes back later through
        // onLiftFileDetail, not as a return value.
        onRefreshData(id);
    }


    private void initTopBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The back button calls onBackPressed, so it behaves exactly like the system back key.
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("档案详情");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_lift_file_detail;
    }

    @Override
    protected LiftFileContract.Presenter initPresenter() {
        return new LiftFilePresenter(this);
    }


    private void onRefreshData(int id) {
        // The presenter takes the id as text, so for example id 42 is sent as "42". mPresenter is
        // inherited from the base activity.
        mPresenter.liftFileDetail(String.valueOf(id));
    }

    @Override
    public void onLiftFile(List<LiftFile> liftFileList) {

    }

    @Override
    public void onLiftFileDetail(LiftFileDetail liftFileDetail) {
        //电梯档案详情
        setDataDetail(liftFileDetail);
    }

    /**
     * Each getter result goes straight to setText with no formatting. liftFileDetail must be
     * non-null, or the first line throws a NullPointerException.
     */
    private void setDataDetail(LiftFileDetail liftFileDetail) {
        tvDeviceCode.setText(liftFileDetail.getDeviceCode());//单位内部编号
        tvLiftBrand.setText(liftFileDetail.getBrand());//品牌制造商
        tvLiftType.setText(liftFileDetail.getElevatorTypeVal());//梯种
        tvLiftModel.setText(liftFileDetail.getElevatorModel());//梯型
        tvLiftRescueID.setText(liftFileDetail.getAidIdentifyCode());//电梯救援识别码
        tvMaintenanceType.setText(liftFileDetail.getMaintainType());//保养方式
        tvMaintenanceUnit.setText(liftFileDetail.getEndMaintenanceUnit());//保养单位
        tvQualificationNumber.setText(liftFileDetail.getCertificateNumber());//资质证号
        tvMQEDate.setText(liftFileDetail.getEffectiveTime());//管理人员持证有效期
        tvMCValidityPeriod.setText(liftFileDetail.getContracTterm());//维保合同有效期
        tvRescuePhone.setText(liftFileDetail.getCompanySosPhone());//公司救援电话
        tvEmergencyWorkers.setText(liftFileDetail.getPersonnelNameOne());//急修人员1：
        tvEmergencyPhone.setText(liftFileDetail.getPersonnelNameOnePhone());//急修人员1电话
        tvMaintenanceRescuers.setText(liftFileDetail.getPersonnelNameTwo());//急修人员2
        tvMaintenanceRescuersPhone.setText(liftFileDetail.getPersonnelNameTwoPhone());//急修人员2电话
        tvMaintenanceStaff.setText(liftFileDetail.getPersonnelName());//维保人员
        tvMaintenanceStaffPhone.setText(liftFileDetail.getPersonnelPhone());//维保人员电话
        tvDeviceCode.setText(liftFileDetail.getDeviceCode());//单位内部编号
    }
}

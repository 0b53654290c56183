/*
 * Shows one repair task, collects the technician's handling record and submits it through the
 * presenter. The task id comes in as the "id" argument, initWidget asks the presenter for the task
 * detail, and onRepairTaskDetail fills the header views and keeps the returned Repair and the
 * partner list. Taps open the camera for the sign-in or sign-out photo, a signature dialog, or
 * single-choice dialogs for status and partner. Each photo or signature goes into imageFiles under
 * a fixed name, and the photos also record an address and time. Finish validates the input, copies
 * it into the Repair and sends it with imageFiles; onRepairTaskHandle then closes the screen.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mode.RepairTask;
import com.belvovex.maintenance.mode.RepairTaskDetail;
import com.belvovex.maintenance.mvp.contract.RepairContract;
import com.belvovex.maintenance.mvp.presenter.RepairPresenter;
import com.belvovex.maintenance.photo.PhotoListener;
import com.belvovex.maintenance.photo.WaterMask;
import com.belvovex.maintenance.photo.WaterMaskHelper;
import com.belvovex.maintenance.view.SignatureDialog;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 处理报修
 *
 * @see Repair
 * @see RepairPresenter
 */

public class RepairTaskHandleActivity extends BaseMaintenanceActivity<RepairContract.Presenter> implements RepairContract.View, WaterMask.WaterMaskListener, PhotoListener {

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
    @BindView(R.id.etProblemDes)
    EditText etProblemDes;
    @BindView(R.id.tvRepairStatus)
    TextView tvRepairStatus;
    @BindView(R.id.etCause)
    EditText etCause;
    @BindView(R.id.tvPartner)
    TextView tvPartner;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.ivSignIn)
    ImageView ivSignIn;
    @BindView(R.id.ivSignOut)
    ImageView ivSignOut;
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    private Repair repair;
    private int id;

    private String partner;
    private List<String> partners;

    /**
     * Puts the task id under key "id", the same key initArgs reads back.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, RepairTaskHandleActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // With a null bundle id stays 0, so the detail request in initWidget asks for task "0".
        if (bundle != null) {
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repair_task_handle;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // This activity fills all three arguments; it implements WaterMask.WaterMaskListener
        // (onDraw, the stamp) and PhotoListener (onChoose, the result).
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
        // Requested only after the views are bound, because onRepairTaskDetail writes straight
        // into them.
        onRefreshData(id);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("处理报修");
    }

    private void onRefreshData(int id) {
        mPresenter.repairTaskDetail(String.valueOf(id));
    }

    /**
     * index tells the next onChoose which slot a photo fills: 0 for sign-in, 1 for sign-out.
     */
    @OnClick({R.id.ivSignature1, R.id.tvPartner, R.id.tvRepairStatus, R.id.tvFinish, R.id.ivSignIn, R.id.ivSignOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSignIn:
                waterMaskHelper.startCapture();
                index = 0;
                break;
            case R.id.ivSignOut:
                index = 1;
                waterMaskHelper.startCapture();
                break;
            case R.id.ivSignature1:
                // Each confirmed signature replaces the entry named maintenanceSignatureImg in
                // imageFiles.
                new SignatureDialog.Builder(this)
                        .setButton(getString(R.string.sure), (button, file, date) -> {
                            Glide.with(this).load(file.getPath()).crossFade().into(ivSignature1);
                            ImageFile imageFile = new ImageFile();
                            imageFile.setFileName("maintenanceSignatureImg");
                            imageFile.setFile(file);
                            ImageFile.remove(imageFiles, imageFile.getFileName());
                            imageFiles.add(imageFile);
                        }).create().show();
                break;
            case R.id.tvRepairStatus:
                // Dialog type 1; the chosen label is turned into a status code by repairStatus().
                String[] repairStatuses = new String[]{"已修好", "无法维修"};
                showSingleChoiceDialog(1, repairStatusIndex, repairStatuses);
                break;
            case R.id.tvPartner:
                // partners stays null until onRepairTaskDetail has run, so a tap before the detail
                // arrives does nothing.
                if (partners == null) {
                    return;
                }
                String[] partnerNames = new String[partners.size()];
                partners.toArray(partnerNames);
                showSingleChoiceDialog(2, partnerIndex, partnerNames);
                break;
            case R.id.tvFinish:
                // Finishing before the detail has loaded is ignored, since there is no Repair to
                // fill.
                if (repair == null)
                    return;
                // Trimmed, so whitespace-only input counts as empty. The remark may be empty;
                // partner and the sign-in and sign-out values are sent as they stand, null if
                // never chosen or captured.
                String problemDes = etProblemDes.getText().toString().trim();
                String cause = etCause.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                if (TextUtils.isEmpty(problemDes)) {
                    Toast.makeText(this, "输入问题描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(repairStatus)) {
                    Toast.makeText(this, "选择维修状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(cause)) {
                    Toast.makeText(this, "输入维修情况", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks run in the order description, status, cause; the first one that fails
                // shows its toast and stops the submit.
                repair.setRepairStatus(repairStatus);
                repair.setParticipatePersonnel(partner);
                repair.setSignInAddress(signInAddress);
                repair.setSignInTime(signInTime);
                repair.setSignOutAddress(signOutAddress);
                repair.setSignOutTime(signOutTime);
                repair.setProblemDescription(problemDes);
                repair.setRepairSituation(cause);
                repair.setRemarke(remark);
                // imageFiles carries whichever of the signature, sign-in and sign-out images were
                // captured, each under its own fixed name.
                mPresenter.repairTaskHandle(repair, imageFiles);
                break;
        }
    }

    @Override
    public void onRepairTaskDetail(RepairTaskDetail repairTaskDetail) {
        tvProjectName.setText(repairTaskDetail.getProjectName());
        tvDeiceCode.setText(repairTaskDetail.getDeviceCode());
        // Shown as floor then ladder, e.g. 12 and 3 give "12/3".
        tvFloorElevator.setText(repairTaskDetail.getFloorNumber() + "/" + repairTaskDetail.getLadderNumber());
        tvUseUnit.setText(repairTaskDetail.getUseName());
        tvMaintenanceUnit.setText(repairTaskDetail.getEndMaintenanceUnit());
        // This Repair is the object that the Finish tap later edits and submits.
        repair = repairTaskDetail.getAppSysLiftRepairClockInResponse();
        partners = repairTaskDetail.getLoginNameList();
        tvRepairTime.setText(repair.getRepairTime());
    }

    @Override
    public void onRepairTask(List<RepairTask> repairTasks) {

    }

    @Override
    public void onRepairTaskHandle() {
        // After a successful submit, a toast is shown and the screen closes.
        Toast.makeText(this, "处理成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * Both indices start at -1 and are passed to setCheckedIndex; after a choice, the dialog
     * reopens with that item checked.
     */
    private int repairStatusIndex = -1;
    private int partnerIndex = -1;

    @Override
    protected RepairContract.Presenter initPresenter() {
        return new RepairPresenter(this);
    }

    /**
     * type 1 sets the repair status and any other value sets the partner; index is the item
     * checked when the dialog opens.
     */
    private void showSingleChoiceDialog(int type, int index, String[] items) {
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(index)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(items, (dialog, which) -> {
                    if (type == 1) {
                        this.repairStatusIndex = which;
                        // The code and the label are kept apart; e.g. picking "无法维修" stores "3"
                        // and shows the label.
                        repairStatus = repairStatus(items[which]);
                        tvRepairStatus.setText(items[which]);
                    } else {
                        this.partnerIndex = which;
                        partner = items[which];
                        tvPartner.setText(items[which]);
                    }
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle).show();
    }

    private WaterMaskHelper waterMaskHelper;
    /**
     * 水印位置
     */
    private int maskLocation;
    /**
     * 0 入 1 出
     */
    private int index = 0;
    /**
     * Filled in onChoose when each photo arrives, from getAddress() and DateUtils.getDateStr() at
     * that moment.
     */
    private String signInAddress;
    private String signInTime;
    private String signOutAddress;
    private String signOutTime;
    /**
     * Holds the images sent with the Repair; each new image first passes its name to
     * ImageFile.remove and is then added.
     */
    private ArrayList<ImageFile> imageFiles = new ArrayList<>();

    @Override
    public WaterMask.WaterMaskParam onDraw() {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String format = time.format(nowTime);
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(format);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }

    @Override
    public void onChoose(ArrayList<File> files) {
        // A null or empty result changes nothing; from a non-empty one only the first file is
        // used.
        if (files == null || files.size() <= 0) {
            return;
        }
        File file = files.get(0);
        // Only 0 and 1 are handled; any other index leaves the photo unused.
        if (index == 0) {
            Glide.with(this)
                    .load(file.getPath())
                    .placeholder(R.mipmap.ic_photo_file_bg)
                    .centerCrop()
                    .error(R.mipmap.ic_photo_file_bg)
                    .crossFade()
                    .into(ivSignIn);
            ImageFile imageFile = new ImageFile();
            imageFile.setFileName("signInPersonnelImg");
            imageFile.setFile(file);
            ImageFile.remove(imageFiles, imageFile.getFileName());
            imageFiles.add(imageFile);
            // Address and time are taken when the photo comes back, not when the button was
            // tapped.
            signInAddress = getAddress();
            signInTime = DateUtils.getDateStr();
        } else if (index == 1) {
            Glide.with(this)
                    .load(file.getPath())
                    .placeholder(R.mipmap.ic_photo_file_bg)
                    .centerCrop()
                    .error(R.mipmap.ic_photo_file_bg)
                    .crossFade()
                    .into(ivSignOut);
            ImageFile imageFile = new ImageFile();
            imageFile.setFileName("signOutPersonnelImg");
            imageFile.setFile(file);
            ImageFile.remove(imageFiles, imageFile.getFileName());
            imageFiles.add(imageFile);
            signOutAddress = getAddress();
            signOutTime = DateUtils.getDateStr();
        }
    }

    /**
     * @param repairStatus 选中的维修状态文字
     * @return 已修好为 "2"，否则为 "3"
     */
    private String repairStatus(String repairStatus) {
        return "已修好".equals(repairStatus) ? "2" : "3";
    }

    /**
     * Status code copied into the Repair; it stays null until a status is picked, and Finish
     * refuses to submit while it is empty.
     */
    private String repairStatus;
}

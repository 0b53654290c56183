/*
 * Runs the rescue-repair screen for one record id. On load it asks the presenter for the record's
 * detail, fills the header text views from it and keeps it in entity. The user then takes
 * watermarked sign-in and sign-out photos, draws a signature, picks three choices and types three
 * text fields. Finish writes all of that into the RescueRepair held by entity and passes it to the
 * presenter together with imageFiles. Before a file is added to imageFiles, ImageFile.remove is
 * called with the same name, so a retake or re-signature goes in place of the earlier entry.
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
import com.belvovex.maintenance.mode.RescueRepair;
import com.belvovex.maintenance.mode.RescueRepairDetail;
import com.belvovex.maintenance.mvp.contract.RescueRepairContract;
import com.belvovex.maintenance.mvp.presenter.RescueRepairPresenter;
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

public class RescueRepairActivity extends BaseMaintenanceActivity<RescueRepairContract.Presenter> implements WaterMask.WaterMaskListener, PhotoListener, RescueRepairContract.View {
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvDeiceCode)
    TextView tvDeiceCode;
    @BindView(R.id.tvFloorElevator)
    TextView tvFloorElevator;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvUseUnit)
    TextView tvUseUnit;
    @BindView(R.id.tvMaintenanceUnit)
    TextView tvMaintenanceUnit;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvResponsibility)
    TextView tvResponsibility;
    @BindView(R.id.tvFailureLevel)
    TextView tvFailureLevel;
    @BindView(R.id.etCause)
    EditText etCause;
    @BindView(R.id.etSolution)
    EditText etSolution;
    @BindView(R.id.etReplace)
    EditText etReplace;
    @BindView(R.id.tvMaintainStatus)
    TextView tvMaintainStatus;
    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.ivSignIn)
    ImageView ivSignIn;
    @BindView(R.id.ivSignOut)
    ImageView ivSignOut;
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    /**
     * Puts the record id under the "id" extra, which initArgs reads back.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, RescueRepairActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Record id read from the "id" extra; it stays 0 when initArgs gets no bundle.
     */
    private int id;
    /**
     * Sign-in and sign-out address and time are set in onChoose when each photo arrives and are
     * null until then; finish copies them into the record unchanged.
     */
    private String signInAddress;
    private String signOutAddress;
    private String signInTime;
    private String signOutTime;
    /**
     * Codes produced by responsibility(), failureLevel() and maintainStatus() from the chosen
     * dialog item; null until a choice is made.
     */
    private String responsibility;
    private String failureLevel;
    private String maintainStatus;
    private WaterMaskHelper waterMaskHelper;
    /**
     * Set to right-bottom in initWidget and copied into each watermark by onDraw.
     */
    private int maskLocation;
    // 0 = sign-in photo, 1 = sign-out photo
    private int index = 0;
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * Index of the last chosen item, or -1 for none; it is passed to setCheckedIndex so a reopened
     * dialog shows the previous choice.
     */
    private int responsibilityIndex = -1;
    private int failureLevelIndex = -1;
    private int maintainIndex = -1;
    /**
     * Files sent with the finished record, keyed by name: "signInPersonnelImg",
     * "signOutPersonnelImg" and "maintenanceSignatureImg".
     */
    private ArrayList<ImageFile> imageFiles = new ArrayList<>();
    private RescueRepairDetail entity;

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
        // The activity is passed for every argument, since it implements both
        // WaterMask.WaterMaskListener (onDraw) and PhotoListener (onChoose).
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
    }

    @Override
    protected void initData() {
        super.initData();
        // The answer comes back through onRescueRepairDetail; until then entity is null and finish
        // does nothing.
        requestRescueRepairDetail();
    }


    private void requestRescueRepairDetail() {
        mPresenter.rescueRepairDetail(id);
    }

    private void initTopBar() {

        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("救援维修");
    }

    @OnClick({R.id.ivSignature1, R.id.ivSignIn, R.id.ivSignOut, R.id.rlResponsibility, R.id.rlFailureLevel, R.id.rlMaintainStatus, R.id.tvFinish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSignIn:
                // index tells onChoose which photo slot the returned file belongs to.
                waterMaskHelper.startCapture();
                index = 0;
                break;
            case R.id.ivSignOut:
                index = 1;
                waterMaskHelper.startCapture();
                break;
            case R.id.ivSignature1:
                // Each confirmed signature replaces the "maintenanceSignatureImg" entry in
                // imageFiles.
                new SignatureDialog.Builder(this).setButton(getString(R.string.sure), (button, file, date) -> {
                    Glide.with(this).load(file.getPath()).crossFade().into(ivSignature1);
                    ImageFile imageFile = new ImageFile();
                    imageFile.setFileName("maintenanceSignatureImg");
                    imageFile.setFile(file);
                    ImageFile.remove(imageFiles, imageFile.getFileName());
                    imageFiles.add(imageFile);
                }).create().show();
                break;
            case R.id.rlResponsibility:
                // Order matches responsibility(), which maps each label to "1" through "5"; for
                // example item 4, "维保", becomes "5".
                String[] types = new String[]{"其他", "安装", "使用单位", "用户", "维保"};

                showSingleChoiceDialog(1, responsibilityIndex, types);
                break;
            case R.id.rlFailureLevel:
                // failureLevel() reduces each label to its leading letter, so picking item 1
                // stores and shows "B".
                String[] levels = new String[]{"A：电梯困人故障", "B：电梯故障停梯", "C：电梯故障不停梯", "D：配合客户或其他"};
                showSingleChoiceDialog(2, failureLevelIndex, levels);
                break;
            case R.id.rlMaintainStatus:
                // maintainStatus() maps "已修复" to "1" and any other label to "0".
                String[] statuses = new String[]{"未修复", "已修复"};
                showSingleChoiceDialog(3, maintainIndex, statuses);
                break;
            case R.id.tvFinish:
                String cause = etCause.getText().toString().trim();
                String solution = etSolution.getText().toString().trim();
                String replace = etReplace.getText().toString().trim();

                // Text is trimmed, so a field holding only spaces counts as empty. The fields are
                // checked in order and only the first empty one is reported. The three choices and
                // the sign-in and sign-out values are not checked here.
                if (TextUtils.isEmpty(cause)) {
                    Toast.makeText(this, "输入故障原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(solution)) {
                    Toast.makeText(this, "输入解决方案", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(replace)) {
                    Toast.makeText(this, "输入更换配件", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Edits the record kept by onRescueRepairDetail in place; until that detail has
                // arrived the tap does nothing.
                if (entity == null) {
                    return;
                }
                RescueRepair repair = entity.getAppSysRescueIssueResponse();
                repair.setMaintainDuty(responsibility);
                repair.setFaultLv(failureLevel);
                repair.setMaintainStatus(maintainStatus);
                repair.setSignInAddress(signInAddress);
                repair.setSignInTime(signInTime);
                repair.setSignOutAddress(signOutAddress);
                repair.setSignOutTime(signOutTime);
                repair.setFaultReason(cause);
                repair.setSolutions(solution);
                repair.setReplaceAccessorie(replace);

                mPresenter.rescueRepairFinish(repair, imageFiles);
                break;
        }
    }

    @Override
    public void onChoose(ArrayList<File> photos) {
        // A null or empty list is ignored; when there are several files, only the first is used.
        if (photos != null && photos.size() > 0) {
            File compressFile = photos.get(0);

            if (index == 0) {
                Glide.with(this).load(compressFile.getPath())
                        .placeholder(R.mipmap.ic_photo_file_bg)
                        .centerCrop()
                        .error(R.mipmap.ic_photo_file_bg)
                        .crossFade()
                        .into(ivSignIn);
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("signInPersonnelImg");
                imageFile.setFile(compressFile);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                // Address and time are taken when the photo arrives, so taking the photo again
                // overwrites both.
                signInAddress = getAddress();
                signInTime = DateUtils.getDateStr();


            } else if (index == 1) {
                Glide.with(this).load(compressFile.getPath())
                        .placeholder(R.mipmap.ic_photo_file_bg)
                        .centerCrop()
                        .error(R.mipmap.ic_photo_file_bg)
                        .crossFade()
                        .into(ivSignOut);
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("signOutPersonnelImg");
                imageFile.setFile(compressFile);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                signOutAddress = getAddress();
                signOutTime = DateUtils.getDateStr();
            }

        }
    }

    @Override
    public WaterMask.WaterMaskParam onDraw() {
        Date date = new Date();
        // Each watermark carries the capture time to the second, followed by an empty second text
        // line.
        String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(time);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }

    /**
     * Converts a responsibility label to its code "1" to "5"; any label not listed gives "".
     */
    private String responsibility(String responsibility) {
        switch (responsibility) {
            case "其他":
                return "1";
            case "安装":
                return "2";
            case "使用单位":
                return "3";
            case "用户":
                return "4";
            case "维保":
                return "5";
        }
        return "";
    }

    /**
     * Any status other than "已修复", including one that differs only in spacing, is sent as "0".
     */
    private String maintainStatus(String status) {
        return status.equals("已修复") ? "1" : "0";
    }

    /**
     * Converts a failure-level label to its letter "A" to "D"; any other label gives "".
     */
    private String failureLevel(String level) {
        switch (level) {
            case "A：电梯困人故障":
                return "A";
            case "B：电梯故障停梯":
                return "B";
            case "C：电梯故障不停梯":
                return "C";
            case "D：配合客户或其他":
                return "D";
        }
        return "";
    }


    private void setRescueRepairDetail(RescueRepairDetail repair) {
        tvProjectName.setText(repair.getProjectName());
        tvDeiceCode.setText(repair.getDeviceCode());
        // Floor and ladder numbers are joined with a slash; for example 12 and 3 show as "12/3".
        tvFloorElevator.setText(repair.getFloorNumber() + "/" + repair.getLadderNumber());
        tvAddress.setText(repair.getDeviceAddress());
        tvUseUnit.setText(repair.getUseName());
        tvMaintenanceUnit.setText(repair.getEndMaintenanceUnit());

        RescueRepair rescueRepairEntity = repair.getAppSysRescueIssueResponse();
        // The time comes from the nested rescue record, which is the same object the finish step
        // later edits.
        tvTime.setText(rescueRepairEntity.getCreateTime());
    }

    // type: 1 = responsibility, 2 = failure level, 3 = maintain status
    private void showSingleChoiceDialog(int type, int checkedIndex, String[] items) {
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(checkedIndex)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(items, (dialog, which) -> {
                    if (type == 1) {
                        responsibilityIndex = which;
                        responsibility = responsibility(items[which]);
                        tvResponsibility.setText(items[which]);
                    } else if (type == 2) {
                        failureLevelIndex = which;
                        failureLevel = failureLevel(items[which]);

                        tvFailureLevel.setText(failureLevel);
                    } else if (type == 3) {
                        maintainIndex = which;
                        maintainStatus = maintainStatus(items[which]);

                        tvMaintainStatus.setText(items[which]);
                    }
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle).show();
    }

    @Override
    public void onRescueRepairDetail(RescueRepairDetail repair) {
        // The detail is stored before the views are filled, and from then on the finish step can
        // build the request from it.
        this.entity = repair;
        setRescueRepairDetail(repair);
    }

    @Override
    public void onRescueRepairSignIn() {

    }

    @Override
    public void onRescueRepairFinish() {
        // On success, a toast is shown and the screen is left through onBackPressed.
        Toast.makeText(this, "维修成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_repair;
    }

    @Override
    protected RescueRepairContract.Presenter initPresenter() {
        return new RescueRepairPresenter(this);
    }
}

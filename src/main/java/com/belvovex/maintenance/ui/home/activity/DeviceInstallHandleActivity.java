/*
 * Lets a worker fill in and submit one device installation. It loads the record for the Intent id,
 * shows the device fields, and collects install status, partner, situation text, remark, two
 * watermarked photos and a drawn signature. Photos are taken through WaterMaskHelper, which asks
 * onDraw for the watermark text and returns the result to onChoose. The index set on tap decides
 * whether a photo fills the sign-in or the sign-out slot. Finish copies the collected values onto
 * the loaded record and passes it with imageFiles to the presenter. On success,
 * onDeviceInstallHandle shows a toast and leaves the screen.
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
import com.belvovex.maintenance.mode.DeviceInstall;
import com.belvovex.maintenance.mode.DeviceInstallDetail;
import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.Repair;
import com.belvovex.maintenance.mvp.contract.DeviceInstallContract;
import com.belvovex.maintenance.mvp.presenter.DeviceInstallPresenter;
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

public class DeviceInstallHandleActivity extends BaseMaintenanceActivity<DeviceInstallContract.Presenter> implements DeviceInstallContract.View, WaterMask.WaterMaskListener, PhotoListener {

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
    @BindView(R.id.tvInstallStatus)
    TextView tvInstallStatus;
    @BindView(R.id.tvPartner)
    TextView tvPartner;
    @BindView(R.id.etInstallSituation)
    EditText etInstallSituation;
    @BindView(R.id.ivSignIn)
    ImageView ivSignIn;
    @BindView(R.id.ivSignOut)
    ImageView ivSignOut;
    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.etRemark)
    EditText etRemark;

    /**
     * Record id from the "id" Intent extra; it stays 0 when initArgs gets a null bundle.
     */
    private int id;

    /**
     * Set to bottom-right in initWidget and copied into every watermark parameter that onDraw
     * builds.
     */
    private int maskLocation;
    private WaterMaskHelper waterMaskHelper;

    /**
     * Photo slot that the next onChoose fills: 0 is sign-in, 1 is sign-out. Tapping ivSignIn or
     * ivSignOut sets it.
     */
    private int index = 0;
    /**
     * Status code sent on submit, "2" or "0" as set by installStatus(). It is null until a choice
     * is made in the dialog.
     */
    private String installStatus;
    /**
     * Partner name chosen in the dialog; it is null until picked and is sent as is.
     */
    private String partner;

    /**
     * Taken from the loaded record's login-name list; until it arrives, tapping the partner field
     * does nothing.
     */
    private List<String> partners;
    /**
     * -1 leaves no item checked in the dialog. After a pick these hold the chosen position, so
     * reopening the dialog shows it checked.
     */
    private int installStatusIndex = -1;
    private int partnerIndex = -1;

    /**
     * Files to upload, each named after the record field it belongs to. A new entry replaces the
     * one with the same name.
     */
    private ArrayList<ImageFile> imageFiles = new ArrayList<>();

    /**
     * Null until onDeviceInstallDetail runs; until then the finish button returns without
     * submitting.
     */
    private DeviceInstallDetail installDetail;
    /**
     * Each address and time pair is set when its photo arrives in onChoose and stays null if no
     * photo was taken.
     */
    private String signInAddress,signOutAddress,signInTime,signOutTime;

    private Repair repair;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, DeviceInstallHandleActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if(bundle != null){
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // The activity implements both WaterMaskListener and PhotoListener, and it is passed for
        // every argument, so its onDraw and onChoose receive the helper's callbacks.
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
        onRefreshData(id);
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back,0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("安装中");
    }

    private void onRefreshData(int id){
        mPresenter.deviceInstallDetail(String.valueOf(id));
    }

    @OnClick({R.id.tvFinish, R.id.ivSignIn, R.id.ivSignOut, R.id.ivSignature1,
            R.id.tvInstallStatus, R.id.tvPartner})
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

            // Each confirmed signature replaces the "maintenanceSignatureImg" entry, so signing
            // again sends only the new file.
            case R.id.ivSignature1:
                new SignatureDialog.Builder(this)
                        .setButton(getString(R.string.sure),(button, file, date) -> {
                            Glide.with(this)
                                    .load(file.getPath())
                                    .crossFade()
                                    .into(ivSignature1);

                            ImageFile imageFile = new ImageFile();
                            imageFile.setFileName("maintenanceSignatureImg");
                            imageFile.setFile(file);
                            // Removing by name before adding keeps at most one entry per field;
                            // signing twice leaves only the second file in imageFiles.
                            ImageFile.remove(imageFiles, imageFile.getFileName());
                            imageFiles.add(imageFile);
                        })
                        .create()
                        .show();
                break;
            case R.id.tvInstallStatus:
                // Item order is fixed: position 0 is installed and 1 is not installed. The code is
                // later derived from the item text, not the position.
                String[] installStatuses = new String[]{"已安装","未安装"};
                // Type 1 tells the dialog's click handler to store the choice as the install
                // status.
                showSingleChoiceDialog(1,installStatusIndex,installStatuses);
                break;
            case R.id.tvPartner:

                // The partner list comes with the loaded record, so a tap before it loads is
                // ignored.
                if(partners == null)return;
                // The array is sized to the list, so toArray fills and returns that same array.
                String[] partnerArr = new String[partners.size()];
                String[] partnerStr = partners.toArray(partnerArr);
                // Any type other than 1 stores the choice as the partner.
                showSingleChoiceDialog(2,partnerIndex,partnerStr);
                break;
            case R.id.tvFinish://提交
                if(installDetail == null){
                    return;
                }
                String installSituation = etInstallSituation.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // Only the situation text is checked here. Status, partner and the sign-in and
                // sign-out values are copied even when still null.
                if(TextUtils.isEmpty(installSituation)){
                    Toast.makeText(this,"输入安装情况",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fields are written into the record loaded earlier, so any values not set
                // here keep what the server returned.
                installDetail.setInstallStatus(installStatus);
                installDetail.setParticipatePersonnel(partner);
                installDetail.setInstallSituation(installSituation);

                installDetail.setSignInAddress(signInAddress);
                installDetail.setSignInTime(signInTime);
                installDetail.setSignOutAddress(signOutAddress);
                installDetail.setSignOutTime(signOutTime);
                installDetail.setRemarke(remark);

                // The presenter receives the updated record together with every collected image;
                // on success it calls onDeviceInstallHandle.
                mPresenter.deviceInstallHandle(installDetail,imageFiles);
                break;
            default:
                break;
        }
    }

    /**
     * 显示单选
     *
     * @param type
     * @param checkedIndex 选中下标
     */
    private void showSingleChoiceDialog(int type,int checkedIndex,String[] arr) {
        // A checked index of -1 opens the list with nothing selected.
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(checkedIndex)
                .setSkinManager(QMUISkinManager.defaultInstance(this));

        builder.addItems(arr, (dialog, which) -> {
            if(type == 1){
                installStatusIndex = which;
                // Converts the visible text to the code sent on submit: "已安装" becomes "2", and
                // anything else becomes "0".
                installStatus = installStatus(arr[which]);
                tvInstallStatus.setText(arr[which]);
            }else {
                partnerIndex = which;
                partner = arr[which];

                tvPartner.setText(arr[which]);
            }
            dialog.dismiss();
        });
        builder.create(mCurrentDialogStyle).show();
    }

    @Override
    public void onChoose(ArrayList<File> files) {
        // Only the first returned file is used; a null or empty list leaves all state unchanged.
        if (files != null && files.size() > 0) {
            File file = files.get(0);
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
                // As with the signature, the previous sign-in photo entry is dropped, so a retake
                // replaces it rather than adding a second upload.
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);

                // Address and time are recorded when the photo is received, not when the form is
                // submitted.
                signInAddress = getAddress();
                signInTime = DateUtils.getDateStr();
            }  else if (index == 1) {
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

    }

    @Override
    public WaterMask.WaterMaskParam onDraw() {

        Date d = new Date();
        // The watermark text carries the capture moment in the pattern yyyy/MM/dd HH:mm:ss.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dateStr = sdf.format(d);

        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(dateStr);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }

    /**
     * Text-to-code mapping for install status. Only the exact text "已安装" yields "2", so an
     * unexpected text is sent as "0".
     */
    private String installStatus(String status){
        return "已安装".equals(status) ? "2" : "0";
    }

    @Override
    protected DeviceInstallContract.Presenter initPresenter() {
        return new DeviceInstallPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_device_install_handle;
    }

    @Override
    public void onDeviceInstall(List<DeviceInstall> installs) {

    }

    @Override
    public void onDeviceInstallDetail(DeviceInstall install) {
        tvProjectName.setText(install.getProjectName());
        tvDeiceCode.setText(install.getDeviceCode());
        tvFloorElevator.setText(install.getFloorNumber()+"/"+install.getLadderNumber());
        tvUseUnit.setText(install.getUseName());
        tvMaintenanceUnit.setText(install.getEndMaintenanceUnit());

        // Fills the choices offered by the partner dialog.
        partners = install.getLoginNameList();

        // Kept so the finish button can update and submit this same record.
        installDetail = install.getAppSysIotEquipmentInstallRecordResponse();
        // The install time is shown exactly as received, with no date formatting.
        tvInstallTime.setText(installDetail.getInstallTime());


    }

    @Override
    public void onDeviceInstallHandle() {
        // Reached only after the presenter reports a successful submit; the screen then closes
        // through onBackPressed.
        Toast.makeText(this,"处理成功",Toast.LENGTH_SHORT).show();
        onBackPressed();
    }
}

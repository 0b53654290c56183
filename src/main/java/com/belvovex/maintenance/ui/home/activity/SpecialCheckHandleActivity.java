/*
 * Shows one special check fetched through the presenter and lets the user fill it in before
 * sending it back. Loading starts in initWidget with the id read in initArgs. onSpecialCheckDetail
 * fills the header views and keeps the detail object, which the finish click later edits and
 * submits with the collected image files. Photo taps set the shared index field, and onChoose
 * reads it to decide whether the photo, address and time count as sign-in or sign-out. A
 * successful submit ends in onSpecialCheckHandle, which closes the screen.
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
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.belvovex.maintenance.mvp.contract.SpecialCheckContract;
import com.belvovex.maintenance.mvp.presenter.SpecialCheckPresenter;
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
 * 处理专项检查
 * <p>
 * Screen for handling one special check. It loads the record by id, collects the form fields, a
 * signature and sign-in/out photos, then submits them together.
 */
public class SpecialCheckHandleActivity extends BaseMaintenanceActivity<SpecialCheckContract.Presenter> implements SpecialCheckContract.View, WaterMask.WaterMaskListener, PhotoListener {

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
    @BindView(R.id.tvSpecialDate)
    TextView tvSpecialDate;
    @BindView(R.id.etCheckProject)
    EditText etCheckProject;
    @BindView(R.id.tvProblem)
    TextView tvProblem;
    @BindView(R.id.etStatusDes)
    EditText etStatusDes;
    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.ivSignIn)
    ImageView ivSignIn;
    @BindView(R.id.ivSignOut)
    ImageView ivSignOut;

    /**
     * Check id from the launching intent; stays 0 when no extras bundle is given.
     */
    private int id;


    private WaterMaskHelper waterMaskHelper;
    /**
     * Which photo slot the next chosen image fills: 0 for sign-in, 1 for sign-out; onChoose
     * ignores any other value.
     */
    private int index = 0;
    private int maskLocation;
    /**
     * Position last picked in the problem dialog, -1 until the user picks one; it is handed back
     * to the dialog so it reopens at that choice.
     */
    private int problemIndex = -1;
    /**
     * Code for the problem choice, produced by problemStatus(); null until a choice is made.
     */
    private String problemStatus;
    /**
     * Set by onChoose when the matching photo arrives and null before that; the finish click
     * copies them into the detail without checking them.
     */
    private String signInAddress, signOutAddress;
    private String signInTime, signOutTime;

    /**
     * Every signature or photo taken is appended here. Retaking one replaces the earlier entry
     * with the same name.
     */
    private ArrayList<ImageFile> imageFiles = new ArrayList<>();

    /**
     * Set only by onSpecialCheckDetail; the finish click does nothing while it is null, which is
     * the case until the detail has loaded.
     */
    private SpecialCheckDetail checkDetail;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_check_handle;
    }

    /**
     * Puts the id under the "id" key that initArgs reads back.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SpecialCheckHandleActivity.class);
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
        // The activity passes itself for all three arguments; it implements both
        // WaterMask.WaterMaskListener and PhotoListener.
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
        // Relies on id having been set by initArgs; the response comes back in
        // onSpecialCheckDetail.
        onRefreshData(id);
    }


    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("处理专项检查");
    }

    private void onRefreshData(int id) {
        mPresenter.specialCheckDetail(String.valueOf(id));
    }

    @OnClick({R.id.tvProblem, R.id.ivSignature1, R.id.ivSignIn, R.id.ivSignOut, R.id.tvFinish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvProblem:
                // These labels, in this order, map to the codes "0", "1" and "2" in problemStatus,
                // and problemIndex remembers the position picked among them.
                String[] problemStr = new String[]{"是", "否", "未知"};
                showSingleChoiceDialog(problemIndex, problemStr);
                break;
            case R.id.ivSignature1:
                SignatureDialog dialog = new SignatureDialog.Builder(this)
                        .setButton(getString(R.string.sure), (button, file, date) -> {
                            Glide.with(this).load(file.getPath()).crossFade().into(ivSignature1);
                            ImageFile imageFile = new ImageFile();
                            imageFile.setFileName("maintenanceSignatureImg");
                            imageFile.setFile(file);
                            ImageFile.remove(imageFiles, imageFile.getFileName());
                            imageFiles.add(imageFile);
                        })
                        .create();
                dialog.show();
                break;
            // Both photo taps set index, which tells onChoose which slot the next photo fills.
            case R.id.ivSignIn:
                waterMaskHelper.startCapture();
                index = 0;
                break;
            case R.id.ivSignOut:
                index = 1;
                waterMaskHelper.startCapture();
                break;
            case R.id.tvFinish:
                // The detail has not loaded yet, so there is nothing to fill and the tap is
                // ignored.
                if (checkDetail == null) {
                    return;
                }
                // Both texts are trimmed, so input of only spaces counts as empty and stops the
                // submit with a toast; the project field is checked first.
                String project = etCheckProject.getText().toString().trim();
                String status = etStatusDes.getText().toString().trim();
                if (TextUtils.isEmpty(project)) {
                    Toast.makeText(this, "输入检查项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(status)) {
                    Toast.makeText(this, "输入情况描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                checkDetail.setExaminaProject(project);
                checkDetail.setSituationDescription(status);
 
                // The problem choice and the sign-in and sign-out values are copied as they stand,
                // null if never set.
                checkDetail.setIsProblem(problemStatus);
    
                checkDetail.setSignInAddress(signInAddress);
                checkDetail.setSignInTime(signInTime);
                checkDetail.setSignOutAddress(signOutAddress);
                checkDetail.setSignOutTime(signOutTime);

                // Sends the edited detail and every image collected so far; success comes back
                // through onSpecialCheckHandle.
                mPresenter.specialCheckHandle(checkDetail, imageFiles);
                break;
            default:
                break;
        }
    }

    /**
     * The index parameter hides the field of the same name and only sets the initially checked
     * item. Picking the second label, for example, gives which = 1, so problemIndex becomes 1,
     * problemStatus becomes "1" and the label is shown.
     */
    private void showSingleChoiceDialog(int index, String[] problemStr) {
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(index)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(problemStr, (dialog, which) -> {
                    problemIndex = which;
                    problemStatus = problemStatus(problemStr[which]);
                    tvProblem.setText(problemStr[which]);
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle).show();
    }

    @Override
    public void onChoose(ArrayList<File> files) {
        // A null or empty result is ignored, and only the first file is used if several come back.
        if (files != null && files.size() > 0) {
            File file = files.get(0);
            if (index == 0) {
                Glide.with(this).load(file.getPath()).placeholder(R.mipmap.ic_photo_file_bg).centerCrop()
                        .error(R.mipmap.ic_photo_file_bg).crossFade().into(ivSignIn);
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("signInPersonnelImg");
                imageFile.setFile(file);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                // Address and time are taken when the photo is accepted here, using getAddress()
                // and DateUtils.getDateStr().
                signInAddress = getAddress();
                signInTime = DateUtils.getDateStr();
            } else if (index == 1) {
                Glide.with(this).load(file.getPath()).placeholder(R.mipmap.ic_photo_file_bg).centerCrop()
                        .error(R.mipmap.ic_photo_file_bg).crossFade().into(ivSignOut);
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
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String time = sdf.format(now);
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(time);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }

    /**
     * Any label other than the first two, including the third, maps to "2".
     */
    private String problemStatus(String label) {
        String result;
        if ("是".equals(label)) {
            result = "0";
        } else if ("否".equals(label)) {
            result = "1";
        } else {
            result = "2";
        }
        return result;
    }

    @Override
    protected SpecialCheckContract.Presenter initPresenter() {
        return new SpecialCheckPresenter(this);
    }

    @Override
    public void onSpecialCheck(List<SpecialCheck> checks) {
    }

    @Override
    public void onSpecialCheckDetail(SpecialCheck check) {
        tvProjectName.setText(check.getProjectName());
        tvDeiceCode.setText(check.getDeviceCode());
        // Floor and ladder are joined with a slash, e.g. 5 and 2 give "5/2".
        tvFloorElevator.setText(check.getFloorNumber() + "/" + check.getLadderNumber());
        tvUseUnit.setText(check.getUseName());
        tvMaintenanceUnit.setText(check.getEndMaintenanceUnit());
        // The finish click edits this object and submits it.
        checkDetail = check.getAppSysSpecialExaminationResponse();

        // The examination time is shown reformatted as yyyy-MM-dd.
        tvSpecialDate.setText(DateUtils.getDateStr(checkDetail.getExaminaTime(), "yyyy-MM-dd"));
    }

    @Override
    public void onSpecialCheckHandle() {
        // After the success toast the screen is left through onBackPressed.
        Toast.makeText(this, "处理成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }
}

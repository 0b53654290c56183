/*
 * Shows an existing daily inspection record for editing and sends the changed status, remark and
 * optional new photo through the presenter. start passes the record as the "bean" extra, initArgs
 * reads it back, and initData fills the lift code, status name, remark and stored photo from it.
 * Picking from the status dialog sets sportStatus, which saving requires, and a capture through
 * WaterMaskHelper sets photoFile through onChoose. The capture is stamped with the text built in
 * onDraw. When the presenter reports success in onDailyCheckUpdate, the screen shows a toast and
 * closes.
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
import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mvp.contract.DailyCheckContract;
import com.belvovex.maintenance.mvp.presenter.DailyCheckPresenter;
import com.belvovex.maintenance.photo.PhotoListener;
import com.belvovex.maintenance.photo.WaterMask;
import com.belvovex.maintenance.photo.WaterMaskHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DailyCheckModifyActivity extends BaseMaintenanceActivity<DailyCheckContract.Presenter> implements
                                                                                                    WaterMask.WaterMaskListener, PhotoListener, DailyCheckContract.View {
    @BindView(R.id.topBar)
    QMUITopBarLayout     mTopBar;
    @BindView(R.id.tvStatus)
    TextView             tvStatus;
    @BindView(R.id.tvLiftNo)
    TextView             tvLiftNo;
    @BindView(R.id.etRemark)
    EditText             etRemark;
    @BindView(R.id.ivPhoto)
    ImageView            ivPhoto;
    /**
     * Created in initWidget; the status and save clicks never use it, only the photo click does.
     */
    private WaterMaskHelper    waterMaskHelper;
    /**
     * Set in initWidget and read each time onDraw builds a stamp.
     */
    private int                maskLocation;

    private int                mCurrentDialogStyle  = R.style.QMUI_Dialog;
    /**
     * Index of the chosen status in the dialog; -1 means no row is pre-checked when the dialog
     * first opens.
     */
    private int checkedStatusIndex = -1;
    private String equipmentCode = "";
    /**
     * One-based status code as a string, empty until the user picks from the dialog on this
     * screen, so saving is refused until then even though tvStatus shows the record's current
     * status.
     */
    private String sportStatus = "";
    private DailyCheck bean;
    /**
     * Stays null until a capture reaches onChoose.
     */
    private File photoFile;


    /**
     * Uses the same "bean" key that initArgs reads, so the record must be Serializable.
     */
    public static void start(Activity activity, DailyCheck bean) {
        Intent intent = new Intent(activity, DailyCheckModifyActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A null bundle leaves bean null, and initData then dereferences it without a check.
        if (bundle != null) {
            bean = (DailyCheck) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // The activity is passed for all three arguments; it implements both listener interfaces,
        // whose onDraw and onChoose are defined below.
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("修改巡检");
    }

    @Override
    protected void initData() {
        super.initData();
        tvLiftNo.setText(bean.getEquipmentCode());
        tvStatus.setText(bean.getStatusName());
        etRemark.setText(bean.getDescribes());
        // The same placeholder image covers both loading and a failed load of the stored
        // accessory.
        Glide.with(this).load(bean.getAccessory()).placeholder(R.mipmap.ic_photo_file_bg).centerCrop().error(R.mipmap.ic_photo_file_bg).crossFade().into(ivPhoto);



    }

    @OnClick({R.id.rlStatus, R.id.ivPhoto, R.id.tvSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlStatus:
                // Positions map to codes by adding one, so "异常" at index 2 is sent as "3".
                String[] statusItems = new String[]{"未知", "正常", "异常", "停梯", "异常需停梯"};
                showSingleChoiceDialog(2, checkedStatusIndex, statusItems);
                break;
            case R.id.ivPhoto:
                waterMaskHelper.startCapture();
                break;
            case R.id.tvSave:
                // Only the status is required; an empty remark and a null photo are both sent as
                // they are.
                if (TextUtils.isEmpty(sportStatus)){
                    Toast.makeText(this, "请选择运行状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                String remark = etRemark.getText().toString().trim();
                // The id is sent as a string. photoFile is null when no new photo was captured.
                mPresenter.dailyCheckUpdate(String.valueOf(bean.getId()), sportStatus, remark, photoFile);
                break;
        }
    }

    /**
     * The type argument does not affect the dialog; checkedIndex pre-checks a row, and a pick
     * updates the index, the code and the label together.
     */
    private void showSingleChoiceDialog(int type, int  checkedIndex, String[] items) {
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(checkedIndex)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    // Stored so that reopening the dialog pre-checks the previous choice.
                    checkedStatusIndex = which;
                    // status codes are 1-based
                    sportStatus = String.valueOf(which + 1);
                    tvStatus.setText(items[which]);
                }).create(mCurrentDialogStyle).show();
    }

    /**
     * Required by the contract but not used by this screen.
     */
    @Override
    public void onDailyCheck(List<DailyCheck> daily) {

    }

    @Override
    public void onDailyCheckDetail(DailyCheck detail) {

    }

    /**
     * onBackPressed closes the screen once the update succeeds.
     */
    @Override
    public void onDailyCheckUpdate() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Shared contract callback; this screen only issues updates.
     */
    @Override
    public void onDailyCheckAdd() {
        Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onElevatorCode(List<LiftFile> liftFiles) {

    }

    @Override
    protected DailyCheckContract.Presenter initPresenter() {
        return new DailyCheckPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_check_modify;
    }

    /**
     * Only the first file is kept; a null or empty list keeps any earlier photo and its preview.
     */
    @Override
    public void onChoose(ArrayList<File> files) {
        if (files != null && files.size() > 0) {
            photoFile = files.get(0);
            Glide.with(this).load(photoFile.getPath()).placeholder(R.mipmap.ic_photo_file_bg).centerCrop().error(R.mipmap.ic_photo_file_bg).crossFade().into(ivPhoto);
        }
    }

    /**
     * Builds a two-line stamp for the right-bottom corner: the capture time, then an empty line.
     */
    @Override
    public WaterMask.WaterMaskParam onDraw() {
        Date date = new Date();
        // A new formatter is made on each call with the default locale and time zone, giving text
        // such as "yyyy/MM/dd HH:mm:ss" filled in with the current time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String inspectionTime = format.format(date);
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(inspectionTime);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }
}

/*
 * Screen for creating a new inspection record. On start it asks the presenter for the current
 * user's elevator codes, and onElevatorCode stores them for the lift-number picker. Two
 * single-choice dialogs fill equipmentCode and sportStatus. A tap on the photo starts capture
 * through WaterMaskHelper, which asks onDraw for the watermark settings and passes the captured
 * files to onChoose. Save requires both choices, then sends the code, the status, the trimmed
 * remark, the address and the optional photo to the presenter; onDailyCheckAdd shows a toast and
 * closes the screen.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.AppSetting;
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

public class DailyCheckAddActivity extends BaseMaintenanceActivity<DailyCheckContract.Presenter> implements WaterMask.WaterMaskListener, PhotoListener, DailyCheckContract.View {


    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvLiftNo)
    TextView tvLiftNo;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;
    /**
     * -1 means nothing is chosen yet; each index is passed back to its dialog so it reopens with
     * the earlier choice marked.
     */
    private int checkedNoIndex = -1;
    private int checkedStatusIndex = -1;
    /**
     * An empty string means "not chosen"; Save checks both of these with TextUtils.isEmpty before
     * submitting.
     */
    private String equipmentCode = "";
    private String sportStatus = "";
    /**
     * Stays null until the presenter answers the elevatorCode request; until then a tap on the
     * lift-number row does nothing.
     */
    private List<LiftFile> fileList;
    private WaterMaskHelper waterMaskHelper;
    private int maskLocation;
    /**
     * Holds the first captured file and stays null if no photo was taken.
     */
    private File photoFile;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DailyCheckAddActivity.class));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        // The result comes back asynchronously through onElevatorCode, which fills fileList.
        mPresenter.elevatorCode(AppSetting.getUserId());

        // 照片
        waterMaskHelper = new WaterMaskHelper(this,this, this);
        //设置水印的位置：右下角
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("新建巡检");
    }

    @OnClick({R.id.rlStatus, R.id.rlLiftNO, R.id.ivPhoto, R.id.tvSave})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ivPhoto: // 拍照
                waterMaskHelper.startCapture();
                break;
            case R.id.rlStatus:
                // The chosen position plus one becomes sportStatus, so the first label sends "1"
                // and the fifth sends "5"; the order of this array therefore fixes the codes sent.
                String[] statusItems = new String[]{"未知", "正常", "异常", "停梯", "异常需停梯"};
                showSingleChoiceDialog(2, checkedStatusIndex, statusItems);
                break;
            case R.id.rlLiftNO: // 电梯编号
                // Returns silently if the elevator codes have not arrived yet.
                if (fileList == null) return;
                List<String> liftItems = new ArrayList<>();
                for (LiftFile file : fileList) {
                    liftItems.add(file.getDeviceCode());
                }
                // Items keep fileList's order, so the dialog position matches the list position
                // and the chosen code is read straight from items.
                String[] items = liftItems.toArray(new String[liftItems.size()]);
                showSingleChoiceDialog(1, checkedNoIndex, items);
                break;
            case R.id.tvSave:
                // Checked in this order, so when both are missing only the elevator-code prompt
                // appears.
                if (TextUtils.isEmpty(equipmentCode)) {
                    Toast.makeText(this, "请选择电梯编码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(sportStatus)) {
                    Toast.makeText(this, "请选择运行状态", Toast.LENGTH_SHORT).show();
                    return;
                }
                String remark = etRemark.getText().toString().trim();
                // The address comes from the inherited getAddress.
                String address = getAddress();
                // photoFile is null when no photo was taken, and it is passed on as null.
                mPresenter.dailyCheckAdd(equipmentCode, sportStatus, remark, address, photoFile);
                break;
        }
    }

    /**
     * type 1 fills the lift number; any other value fills the running status. Each pick stores the
     * position, updates the label and closes the dialog.
     */
    private void showSingleChoiceDialog(final int type, int checkedIndex, final String[] items) {
        final QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(this).setCheckedIndex(checkedIndex).setSkinManager(QMUISkinManager.defaultInstance(this));
        builder.addItems(items, (dialog, which) -> {
            if (type == 1) {
                checkedNoIndex = which;
                equipmentCode = items[checkedNoIndex];
                tvLiftNo.setText(equipmentCode);
            } else {
                checkedStatusIndex = which;
                // E.g. picking position 2 stores "3" and shows items[2].
                sportStatus = String.valueOf(checkedStatusIndex + 1);
                tvStatus.setText(items[checkedStatusIndex]);
            }
            dialog.dismiss();
        });
        builder.create(mCurrentDialogStyle).show();
    }

    @Override
    public void onDailyCheck(List<DailyCheck> items) {

    }

    @Override
    public void onDailyCheckDetail(DailyCheck item) {

    }

    /**
     * Called by the presenter after the record is created; onBackPressed then returns to the
     * previous screen.
     */
    @Override
    public void onDailyCheckAdd() {
        Toast.makeText(this, "新建成功", Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    @Override
    public void onDailyCheckUpdate() {

    }

    @Override
    public void onElevatorCode(List<LiftFile> items) {
        // Replaces any earlier list; the picker builds its items from whatever list is here at tap
        // time.
        fileList = items;
    }

    @Override
    protected DailyCheckContract.Presenter initPresenter() {
        return new DailyCheckPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_check_add;
    }


    /**
     * Only the first file is kept; a null or empty list leaves any earlier photo and preview as
     * they were.
     */
    @Override
    public void onChoose(ArrayList<File> files) {
        if (files != null && files.size() > 0) {
            photoFile = files.get(0);
            Glide.with(this).load(photoFile.getPath())
                    .placeholder(R.mipmap.ic_photo_file_bg)
                    .centerCrop()
                    .error(R.mipmap.ic_photo_file_bg)
                    .crossFade()
                    .into(ivPhoto);
        }
    }

    /**
     * 获取水印数据
     *
     * @return 水印参数
     */
    @Override
    public WaterMask.WaterMaskParam onDraw() {
        Date date = new Date();
        // The timestamp is taken when the watermark is drawn and uses the device's default locale
        // and time zone.
        String dateStr = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date);
        //配置水印
        WaterMask.WaterMaskParam waterMaskParam = new WaterMask.WaterMaskParam();
        //水印文字，多行显示用add
        waterMaskParam.txt.add(dateStr);
        // Adds an empty second text line under the date.
        waterMaskParam.txt.add("");
        //水印位置
        waterMaskParam.location = maskLocation;
        //水印密度
        waterMaskParam.itemCount = 30;
        return waterMaskParam;
    }
}

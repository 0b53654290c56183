/*
 * Drives the sign-out screen for one clock-in record. initData asks the presenter for the record's
 * details, and onMaintenanceSignOutInquire fills the read-only labels and keeps the participant
 * and content-requirement lists. The user then adds four watermarked photos, two signatures, a
 * participant choice and free text. Photos and signatures collect in imageFiles under fixed part
 * names, while the choice dialog, the camera callback and the requirements screen result each
 * write their own fields. The sign-out tap copies those fields into a MaintenanceSignOutEntity and
 * hands it, with imageFiles, to the presenter; until the inquiry result arrives, the participant
 * and requirement taps do nothing.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.ImageFile;
import com.belvovex.maintenance.mode.MaintenanceContentRequire;
import com.belvovex.maintenance.mode.MaintenanceParticipants;
import com.belvovex.maintenance.mode.MaintenanceSignOutInquire;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mode.entity.MaintenanceSignOutEntity;
import com.belvovex.maintenance.mvp.contract.SignOutContract;
import com.belvovex.maintenance.mvp.presenter.SignOutPresenter;
import com.belvovex.maintenance.photo.PhotoListener;
import com.belvovex.maintenance.photo.WaterMask;
import com.belvovex.maintenance.photo.WaterMaskHelper;
import com.belvovex.maintenance.util.SpaceItemDecoration;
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
 * Implements three callbacks: WaterMaskListener supplies the watermark text, PhotoListener
 * receives captured files, and the contract View receives the presenter's results.
 */
public class SignOutActivity extends BaseMaintenanceActivity<SignOutContract.Presenter>
        implements WaterMask.WaterMaskListener, PhotoListener, SignOutContract.View {


    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivSignature1)
    ImageView ivSignature1;
    @BindView(R.id.ivSignature2)
    ImageView ivSignature2;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvMaintainanceTime)
    TextView tvMaintainanceTime;
    @BindView(R.id.tvDeiceCode)
    TextView tvDeiceCode;
    @BindView(R.id.tvFloorElevator)
    TextView tvFloorElevator;
    @BindView(R.id.tvMaintainanceContentType)
    TextView tvMaintainanceContentType;
    @BindView(R.id.tvMaintainanceType)
    TextView tvMaintainanceType;
    @BindView(R.id.tvUseUnit)
    TextView tvUseUnit;
    @BindView(R.id.tvMaintainanceUnit)
    TextView tvMaintainanceUnit;
    @BindView(R.id.tvUseNumber)
    TextView tvUseNumber;
    @BindView(R.id.tvContentRequire)
    TextView tvContentRequire;
    @BindView(R.id.tvPartner)
    TextView tvPartner;
    @BindView(R.id.etMaintainCode)
    EditText etMaintainCode;
    @BindView(R.id.etRemark)
    EditText etRemark;

    /**
     * Adapter position of the photo slot last tapped. It is set before capture starts and read in
     * onChoose, where positions 0 to 3 pick the slot and the part name.
     */
    private int index = 0;
    private TakePhotoAdapter mAdapter;
    /**
     * Set to the bottom-right location in initWidget and copied into every watermark param by
     * onDraw.
     */
    private int maskLocation;
    /**
     * Stays 0 when no extras arrive, and a value of 0 makes the sign-out tap return without any
     * message.
     */
    private int clockInId;


    private WaterMaskHelper waterMaskHelper;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * -1 means no participant has been picked, so the dialog opens with nothing checked. Each pick
     * updates it, so the dialog reopens on the current choice.
     */
    private int checkedIndex = -1;
    /**
     * Set only when the fourth photo slot (index 3) is filled, together with signOutAddress; it is
     * null if that photo was never taken.
     */
    private String signOutTime;
    private String signOutAddress;
    /**
     * 0 until a participant is picked in the choice dialog; the sign-out tap refuses to submit
     * while it is 0.
     */
    private int maintenanceUserId;
    /**
     * Title handed to the requirements screen, chosen from the type code in
     * setMaintenanceSignOutInquireData; it stays null for an unknown code.
     */
    private String contentRequire;
    /**
     * Each accepted photo or signature is appended here. The file name is the key the part is sent
     * under, so a retake replaces the entry with the same name.
     */
    private ArrayList<ImageFile> imageFiles = new ArrayList<>();
    /**
     * Loaded from the inquiry response, possibly replaced by the requirements screen's result, and
     * sent back as the entity's project responses.
     */
    private List<MaintenanceContentRequire> maintenanceContentRequires;
    /**
     * Time reported by the participant signature dialog; it is null until that signature is
     * confirmed.
     */
    private String participateTime;
    /**
     * Null until the inquiry result arrives; the order of entries matches the rows of the choice
     * dialog.
     */
    private List<MaintenanceParticipants> maintenanceParticipants;

    /**
     * Puts the id under the "clockInId" extra, which initArgs reads back.
     */
    public static void start(Activity context, int clockInId) {
        Intent intent = new Intent(context, SignOutActivity.class);
        intent.putExtra("clockInId", clockInId);
        context.startActivity(intent);
    }

    /**
     * With a null bundle clockInId keeps its default of 0, which later blocks sign-out.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            clockInId = bundle.getInt("clockInId");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        // Created after initRecyclerView has installed the slot listener; this works because the
        // listener reads the field only when a slot is tapped.
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
    }

    @Override
    protected void initData() {
        super.initData();
        // The response comes back through onMaintenanceSignOutInquire.
        requestMaintenanceSignOutInquire();
    }

    private void requestMaintenanceSignOutInquire() {
        mPresenter.maintenanceSignOutInquire(clockInId);
    }


    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("签退");
    }

    private void initRecyclerView() {
        mAdapter = new TakePhotoAdapter(this, null);
        // Two columns with vertical scrolling turned off, so the four slots sit as a fixed 2x2
        // grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 12));
        // Seeds four empty slots whose positions 0 to 3 must match the index branches in onChoose.
        mAdapter.setData(initDefPhotos());
        // Records which slot was tapped before capture, because onChoose gets only the files and
        // not the position.
        mAdapter.setOnClickImageListener(position -> {
            index = position;
            waterMaskHelper.startCapture();
        });

    }

    @OnClick({R.id.ivSignature1, R.id.ivSignature2, R.id.rlPartner, R.id.tvContentRequire, R.id.tvSignOut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSignature1://维保签名
                // Each confirmation replaces the signature entry and the preview.
                new SignatureDialog.Builder(this)
                        .setButton(getString(R.string.sure),
                                (button, file, time) -> {
                                    Glide.with(SignOutActivity.this)
                                            .load(file.getPath())
                                            .crossFade()
                                            .into(ivSignature1);
                                    ImageFile imageFile = new ImageFile();
                                    imageFile.setFileName("maintenanceSignatureImg");
                                    imageFile.setFile(file);
                                    ImageFile.remove(imageFiles, imageFile.getFileName());
                                    imageFiles.add(imageFile);

                                }
                        )
                        .create()
                        .show();
                break;
            case R.id.ivSignature2://参与人签名
                new SignatureDialog.Builder(this)
                        .setButton(getString(R.string.sure),
                                (button, file, time) -> {
                                    // Only the participant signature records its time; the
                                    // maintenance signature ignores the time argument.
                                    participateTime = time;
                                    Glide.with(SignOutActivity.this)
                                            .load(file.getPath())
                                            .crossFade()
                                            .into(ivSignature2);
                                    ImageFile imageFile = new ImageFile();
                                    imageFile.setFileName("participateSignatureImg");
                                    imageFile.setFile(file);
                                    ImageFile.remove(imageFiles, imageFile.getFileName());
                                    imageFiles.add(imageFile);
                                }
                        )
                        .create()
                        .show();
                break;
            case R.id.rlPartner:
                // Without loaded participants there is nothing to choose from, so the tap is
                // ignored.
                if (maintenanceParticipants == null) {
                    return;
                }

                // Login names are added in list order, so a dialog row index maps straight back to
                // maintenanceParticipants.
                List<String> content = new ArrayList<>();
                for (MaintenanceParticipants maintenanceParticipant : maintenanceParticipants) {
                    content.add(maintenanceParticipant.getLoginName());
                }
                String[] items = content.toArray(new String[content.size()]);
                showSingleChoiceDialog(checkedIndex, items);
                break;
            case R.id.tvContentRequire:
                if (maintenanceContentRequires == null) {
                    return;
                }
                // The edited list returns through onActivityResult.
                MaintenanceContentRequireActivity.start(this, contentRequire, maintenanceContentRequires, 1);
                break;
            case R.id.tvSignOut:
                MaintenanceSignOutEntity maintenanceSignOutEntity = new MaintenanceSignOutEntity();
                // Without a clock-in id there is nothing to sign out, so the method returns
                // silently.
                if (clockInId == 0) {
                    return;
                }
                // Only the participant is checked here. The sign-out time and address, and the
                // participant signature time, pass through as the photo and signature steps left
                // them, which is null if those steps were skipped.
                if (maintenanceUserId == 0) {
                    Toast.makeText(this, "请维保参与人", Toast.LENGTH_SHORT).show();
                    return;
                }
                maintenanceSignOutEntity.setId(clockInId);
                maintenanceSignOutEntity.setParticipateUserId(maintenanceUserId);
                maintenanceSignOutEntity.setParticipateTime(participateTime);
                maintenanceSignOutEntity.setSignOutTime(signOutTime);
                maintenanceSignOutEntity.setSignOutAddress(signOutAddress);
                maintenanceSignOutEntity.setRemarke(etRemark.getText().toString().trim());
                maintenanceSignOutEntity.setMaintainCode(etMaintainCode.getText().toString().trim());
                // Sends the list as edited on the requirements screen, or as loaded if that screen
                // was never used.
                maintenanceSignOutEntity.setAppSignOutProjectResponses(maintenanceContentRequires);

                // imageFiles carries up to six part names: four photos and two signatures. Success
                // comes back through onMaintenanceSignOut.
                mPresenter.maintenanceSignOut(maintenanceSignOutEntity, imageFiles);
                break;
        }
    }


    /**
     * Uses only the first file. The tapped slot's placeholder is deleted and re-added at the same
     * position with the new path, so the grid keeps its order. For example, tapping the third slot
     * sets index 2, so the file goes out as participateUserImg and is shown under that slot's
     * label.
     */
    @Override
    public void onChoose(ArrayList<File> files) {
        // A null or empty list, such as a cancelled capture, changes nothing.
        if (files != null && files.size() > 0) {
            File file = files.get(0);
            mAdapter.delete(index);
            if (index == 0) {
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("beforeMachineRoomImg");
                imageFile.setFile(file);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                mAdapter.add(index, new TakePhoto("机房维保前", file.getPath()));
            } else if (index == 1) {
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("afterMachineRoomImg");
                imageFile.setFile(file);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                mAdapter.add(index, new TakePhoto("机房维保后", file.getPath()));
            } else if (index == 2) {
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("participateUserImg");
                imageFile.setFile(file);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                mAdapter.add(index, new TakePhoto("参与保养", file.getPath()));
            } else if (index == 3) {
                ImageFile imageFile = new ImageFile();
                imageFile.setFileName("signOutPersonnelImg");
                imageFile.setFile(file);
                ImageFile.remove(imageFiles, imageFile.getFileName());
                imageFiles.add(imageFile);
                mAdapter.add(index, new TakePhoto("签退", file.getPath()));
                // Only the last slot stamps the sign-out address and time, taken when its photo is
                // accepted; a retake overwrites both.
                signOutAddress = getAddress();
                signOutTime = DateUtils.getDateStr();
            }

        }
    }

    /**
     * Called by the watermark helper for each capture. The text is the current local time
     * formatted as yyyy/MM/dd HH:mm:ss, followed by an empty second line.
     */
    @Override
    public WaterMask.WaterMaskParam onDraw() {
        Date now = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd " + "HH:mm:ss");
        String time = simpleDateFormat.format(now);

        //准备需要绘制的水印数据
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(time);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }


    /**
     * These labels match the ones re-added in onChoose, so a filled slot keeps its caption; the
     * empty path marks a slot with no photo yet.
     */
    private ArrayList initDefPhotos() {
        ArrayList list = new ArrayList();
        list.add(new TakePhoto("机房维保前", ""));
        list.add(new TakePhoto("机房维保后", ""));
        list.add(new TakePhoto("参与保养", ""));
        list.add(new TakePhoto("签退", ""));
        return list;
    }

    @Override
    protected SignOutContract.Presenter initPresenter() {
        return new SignOutPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sign_out;
    }

    @Override
    public void onMaintenanceSignOutInquire(MaintenanceSignOutInquire maintenanceSignOutInquire) {
        setMaintenanceSignOutInquireData(maintenanceSignOutInquire);
    }

    /**
     * Stores both lists before touching the labels, which is what enables the participant and
     * requirement taps.
     */
    private void setMaintenanceSignOutInquireData(MaintenanceSignOutInquire maintenanceSignOutInquire) {
        maintenanceParticipants = maintenanceSignOutInquire.getAppMaintenanceSignOutUserResponses();
        maintenanceContentRequires = maintenanceSignOutInquire.getAppSignOutProjectResponses();
        tvProjectName.setText(maintenanceSignOutInquire.getProjectName());
        tvMaintainanceTime.setText(maintenanceSignOutInquire.getSignInTime());
        tvDeiceCode.setText(maintenanceSignOutInquire.getManufacturerEquipmentCode());
        // Floor and ladder numbers are joined with a slash; for example, 12 and 3 give "12/3".
        tvFloorElevator.setText(maintenanceSignOutInquire.getFloorNumber() + "/" +
                maintenanceSignOutInquire.getLadderNumber());
        // Codes "0" to "3" each choose one of four content-type labels. An empty or unknown code
        // leaves the label as it was.
        String maintainType = maintenanceSignOutInquire.getMaintainType();
        if (!TextUtils.isEmpty(maintainType)) {
            if (maintainType.equals("0")) {
                tvMaintainanceContentType.setText("曳引电梯");

            } else if (maintainType.equals("1")) {
                tvMaintainanceContentType.setText("扶梯人行道");

            } else if (maintainType.equals("2")) {
                tvMaintainanceContentType.setText("液压电梯");

            } else if (maintainType.equals("3")) {
                tvMaintainanceContentType.setText("杂物电梯");
            }
        }
        // Codes "0" to "3" set the type label, contentRequire and the requirement link text
        // together, so all three always agree.
        String type = maintenanceSignOutInquire.getType();
        if (type.equals("0")) {
            tvMaintainanceType.setText("例行保养");
            contentRequire = "例行保养内容要求";
            tvContentRequire.setText("例行保养内容要求");
        } else if (type.equals("1")) {
            tvMaintainanceType.setText("季度保养");
            contentRequire = "季度保养内容要求";
            tvContentRequire.setText("季度保养内容要求");
        } else if (type.equals("2")) {
            tvMaintainanceType.setText("半年保养");
            contentRequire = "半年保养内容要求";
            tvContentRequire.setText("半年保养内容要求");
        } else if (type.equals("3")) {
            tvMaintainanceType.setText("年度保养");
            contentRequire = "年度保养内容要求";
            tvContentRequire.setText("年度保养内容要求");
        }

        tvUseUnit.setText(maintenanceSignOutInquire.getUseName());
        tvMaintainanceUnit.setText(maintenanceSignOutInquire.getEndMaintenanceUnit());
        tvUseNumber.setText(maintenanceSignOutInquire.getUseNumber());


    }

    /**
     * Only a result that has data, matches Constant.REQUEST_CODE_KEY and has resultCode 0 replaces
     * the requirement list; anything else keeps the current one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (Constant.REQUEST_CODE_KEY == requestCode) {
            if (resultCode == 0) {
                maintenanceContentRequires = (List<MaintenanceContentRequire>) data.getSerializableExtra("maintenanceContentRequires");
            }

        }
    }

    @Override
    public void onMaintenanceSignOut() {
        // Closes the screen after the toast, so a second submission cannot be made from it.
        Toast.makeText(this, "签退成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The which index points into both items and maintenanceParticipants, because items was built
     * from that list in the same order.
     */
    private void showSingleChoiceDialog(int checked, final String[] items) {
        new QMUIDialog.CheckableDialogBuilder(this)
                .setCheckedIndex(checked)
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addItems(items, (dialog, which) -> {
                    checkedIndex = which;
                    maintenanceUserId = maintenanceParticipants.get(which).getUserId();

                    tvPartner.setText(items[which]);
                    dialog.dismiss();
                })
                .create(mCurrentDialogStyle).show();
    }
}

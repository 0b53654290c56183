/*
 * Displays one maintenance record. The caller passes a log id, which travels from start through
 * the intent extra to initArgs, and initWidget then asks the presenter for the detail.
 * onMaintenanceDetail fills the device fields, then the sign-in/out block, the signature images
 * and a two-column photo grid. The content-requirement list and title taken from the response are
 * what the requirement row's click hands to MaintenanceContentRequireActivity; until a response
 * with clock-in data arrives, that click does nothing.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.MaintenanceContentRequire;
import com.belvovex.maintenance.mode.MaintenanceDetail;
import com.belvovex.maintenance.mode.SignOutDetail;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.MaintenanceDetailContract;
import com.belvovex.maintenance.mvp.presenter.MaintenanceDetailPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceDetailActivity extends BaseMaintenanceActivity<MaintenanceDetailContract.Presenter> implements MaintenanceDetailContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.tvMaintenanceTime)
    TextView tvMaintenanceTime;
    @BindView(R.id.tvDeiceCode)
    TextView tvDeiceCode;
    @BindView(R.id.tvFloorElevator)
    TextView tvFloorElevator;
    @BindView(R.id.tvMaintenanceContentType)
    TextView tvMaintenanceContentType;
    @BindView(R.id.tvMaintenanceType)
    TextView tvMaintenanceType;
    @BindView(R.id.tvUseUnit)
    TextView tvUseUnit;
    @BindView(R.id.tvMaintenanceUnit)
    TextView tvMaintenanceUnit;
    @BindView(R.id.tvUseNumber)
    TextView tvUseNumber;
    @BindView(R.id.tvMaintenanceOrderNumber)
    TextView tvMaintenanceOrderNumber;
    @BindView(R.id.tvContentRequire)
    TextView tvContentRequire;
    @BindView(R.id.tvAfterWork)
    TextView tvAfterWork;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSignOutStatus)
    TextView tvSignOutStatus;
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    @BindView(R.id.tvSignInPlace)
    TextView tvSignInPlace;
    @BindView(R.id.tvSignOutTime)
    TextView tvSignOutTime;
    @BindView(R.id.tvSignOutPlace)
    TextView tvSignOutPlace;
    @BindView(R.id.tvMaintainer)
    TextView tvMaintainer;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.ivMaintainer1)
    ImageView ivMaintainer1;
    @BindView(R.id.tvMaintainer1)
    TextView tvMaintainer1;//维保人
    @BindView(R.id.ivMaintainer2)
    ImageView ivMaintainer2;
    @BindView(R.id.tvMaintainer2)
    TextView tvMaintainer2;//参与人
    @BindView(R.id.ivRecheck)
    ImageView ivRecheck;
    @BindView(R.id.tvRecheck)
    TextView tvRecheck;//复核人
    @BindView(R.id.tvRecheckStatus)
    TextView tvRecheckStatus;
    @BindView(R.id.ivPartyA)
    ImageView ivPartyA;
    @BindView(R.id.tvPartyA)
    TextView tvPartyA;//甲方
    @BindView(R.id.tvPartyAStatus)
    TextView tvPartyAStatus;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.rlSign)
    QMUIRoundLinearLayout rlSign;
    /**
     * Created in initRecyclerView and refilled by setSignOutDetail with the five photo entries.
     */
    private TakePhotoAdapter mAdapter;
    /**
     * Zero when the activity was started without a bundle, since initArgs only assigns it from a
     * non-null bundle.
     */
    private int maintenanceLogId;
    /**
     * Stays null until a response carries clock-in data; onClick checks it before opening the
     * requirement screen.
     */
    private List<MaintenanceContentRequire> maintenanceContentRequires;
    /**
     * Built in setLiftDocDetail from the maintenance type and reused as the requirement screen's
     * title.
     */
    private String title;

    /**
     * Starts the detail screen for one log; the id is stored under the extra key
     * "maintenanceLogId", which initArgs reads back with the same key.
     */
    public static void start(Activity mContext, int maintenanceLogId) {
        Intent intent = new Intent(mContext, MaintenanceDetailActivity.class);
        intent.putExtra("maintenanceLogId", maintenanceLogId);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Without a bundle the id keeps its default of 0, and the request is still sent, as "0".
        if (bundle != null) {
            maintenanceLogId = bundle.getInt("maintenanceLogId");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // onMaintenanceDetail reaches mAdapter through setSignOutDetail, so the response has to be
        // handled after initRecyclerView below has created the adapter.
        initTopBar();
        onRefreshData(maintenanceLogId);
        initRecyclerView();
    }

    private void initTopBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("维保详情");
    }

    private void initRecyclerView() {
        mAdapter = new TakePhotoAdapter(MaintenanceDetailActivity.this, null);
        // Two columns, so the five photos take three rows of 2, 2 and 1; vertical scrolling is
        // turned off so the grid does not scroll on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 12));
        mAdapter.setOnClickImageListener(pos -> {

        });
    }

    /**
     * The presenter takes the id as a string, so the int is converted here; the reply is delivered
     * to onMaintenanceDetail.
     */
    private void onRefreshData(int maintenanceLogId) {
        mPresenter.maintenanceDetail(String.valueOf(maintenanceLogId));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_maintenance_detail;
    }

    @Override
    protected MaintenanceDetailContract.Presenter initPresenter() {
        return new MaintenanceDetailPresenter(this);
    }

    @Override
    public void onMaintenanceDetail(MaintenanceDetail maintenanceDetail) {
        setLiftDocDetail(maintenanceDetail);
        SignOutDetail appMaintenanceSignOutResponse = maintenanceDetail.getAppMaintenanceSysClockInResponse();
        // Without clock-in data the sign block keeps its layout visibility, the photo grid stays
        // empty and maintenanceContentRequires is not assigned, so tapping the requirement row
        // does nothing.
        if (appMaintenanceSignOutResponse == null) {
            return;
        }
        rlSign.setVisibility(View.VISIBLE);
        setSignOutDetail(appMaintenanceSignOutResponse);
        // This is the list that onClick passes on to the requirement screen.
        maintenanceContentRequires = maintenanceDetail.getAppMaintenanceSignOutProjectResponses();
    }

    private void setLiftDocDetail(MaintenanceDetail maintenanceDetail) {
        tvProjectName.setText(maintenanceDetail.getProjectName());
        tvMaintenanceTime.setText(maintenanceDetail.getNextTime());//下次时间
        tvDeiceCode.setText(maintenanceDetail.getDeviceCode());
        // Joins floor and elevator numbers with a slash, e.g. 12 and 3 give "12/3"; a null value
        // is concatenated as the text "null".
        tvFloorElevator.setText(maintenanceDetail.getFloorNumber() + "/" + maintenanceDetail.getLadderNumber());
        tvMaintenanceContentType.setText(maintenanceDetail.getMaintenanceContentType());
        tvMaintenanceType.setText(maintenanceDetail.getMaintenanceType());
        tvUseUnit.setText(maintenanceDetail.getUseName());
        tvMaintenanceUnit.setText(maintenanceDetail.getEndMaintenanceUnit());
        tvUseNumber.setText(maintenanceDetail.getUseNumber());
        tvMaintenanceOrderNumber.setText(maintenanceDetail.getMaintainCode());
        // The title is the maintenance type followed by a fixed suffix. The same string labels the
        // requirement row here and titles the next screen.
        title = maintenanceDetail.getMaintenanceType() + "内容要求";
        tvContentRequire.setText(title);
        tvMaintainer.setText(maintenanceDetail.getLoginName());
        tvPhone.setText(maintenanceDetail.getPhonenumber());
    }

    /**
     * Fills the sign-in/out block from the clock-in part of the response. Each signature image is
     * loaded with Glide using the same default picture as both placeholder and error image, so a
     * missing or failing URL still shows that picture.
     */
    private void setSignOutDetail(SignOutDetail detail) {
        // Only a sign status of exactly "1" shows the first label. Any other value, including
        // null, shows the second, since "1".equals accepts null.
        tvSignOutStatus.setText("1".equals(detail.getSignStatus())?"保养中":"已签退");//签到状态
        tvSignInTime.setText(detail.getSignInTime());//签到时间
        tvSignInPlace.setText(detail.getSignInAddress());//签到地址
        tvSignOutTime.setText(detail.getSignOutTime());//签退时间
        tvSignOutPlace.setText(detail.getSignOutAddress());//签退地址

        //维保人签名
        Glide.with(this).load(detail.getMaintenanceSignatureImg()).placeholder(R.mipmap.ic_signature_def).centerCrop().error(R.mipmap.ic_signature_def).crossFade().into(ivMaintainer1);
        //参与人签名
        Glide.with(this).load(detail.getParticipateSignatureImg()).placeholder(R.mipmap.ic_signature_def).centerCrop().error(R.mipmap.ic_signature_def).crossFade().into(ivMaintainer2);
        //复审人
        Glide.with(this).load(detail.getReviewerSignatureImg()).placeholder(R.mipmap.ic_signature_def).centerCrop().error(R.mipmap.ic_signature_def).crossFade().into(ivRecheck);
        // Same rule as the sign status: only "1" selects the first label, anything else, null
        // included, selects the second.
        tvRecheckStatus.setText("1".equals(detail.getReviewerStatus())?"已复核":"待复核");
        //复核时间
        tvRecheck.setText(detail.getReviewerSignatureTime());
        //甲方签名
        Glide.with(this).load(detail.getOwnerSignatureImg()).placeholder(R.mipmap.ic_signature_def).centerCrop().error(R.mipmap.ic_signature_def).crossFade().into(ivPartyA);
        tvPartyA.setText(detail.getOwnerSignatureTime());
        // The party A confirmation reads getOrganizaReviewerStatus, a separate field from the
        // getReviewerStatus used for the recheck label above.
        tvPartyAStatus.setText("1".equals(detail.getOrganizaReviewerStatus())?"已确认":"待确认");
        tvRemark.setText(detail.getRemarke());
        //工作后（照片数）
        tvAfterWork.setText("工作后（" + getPhotos(detail).size() + "）");
        // getPhotos builds a new list on each call, so the count above and the data set here come
        // from two separate lists with the same entries. The count is always 5, because entries
        // are added even when their URL is null.
        mAdapter.setData(getPhotos(detail));
    }

    /**
     * Always returns five entries in a fixed order: machine room before, machine room after,
     * participating user, sign-in person, sign-out person. Each entry pairs a fixed label with the
     * URL from the sign-out detail, null included.
     */
    private ArrayList<TakePhoto> getPhotos(SignOutDetail signOutDetail) {
        ArrayList<TakePhoto> takePhotos = new ArrayList<>();
        //机房维保前
        String beforeMachineRoomImg = signOutDetail.getBeforeMachineRoomImg();
        takePhotos.add(new TakePhoto("机房维保前", beforeMachineRoomImg));
        //机房维保后
        String afterMachineRoomImg = signOutDetail.getAfterMachineRoomImg();
        takePhotos.add(new TakePhoto("机房维保后", afterMachineRoomImg));
        //参与的维保签到人照片
        String participateUserImg = signOutDetail.getParticipateUserImg();
        takePhotos.add(new TakePhoto("参与的维保用户", participateUserImg));
        //维保签到人照片
        String signInPersonnelImg = signOutDetail.getSignInPersonnelImg();
        takePhotos.add(new TakePhoto("维保签到人", signInPersonnelImg));
        //维保签退人照片
        String signOutPersonnelImg = signOutDetail.getSignOutPersonnelImg();
        takePhotos.add(new TakePhoto("维保签退人", signOutPersonnelImg));
        return takePhotos;
    }

    @OnClick({R.id.rlContentRequire})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the requirement list only after a response with clock-in data has set the
            // list; before that the tap returns without doing anything.
            case R.id.rlContentRequire://内容要求
                if(maintenanceContentRequires == null){
                    return;
                }
                MaintenanceContentRequireActivity.start(this,title,maintenanceContentRequires,0);
                break;
            default:
                break;
        }
    }
}

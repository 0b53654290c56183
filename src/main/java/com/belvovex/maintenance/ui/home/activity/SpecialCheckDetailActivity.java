/*
 * Shows one special check in full: the device's header data, the check's date, findings,
 * inspectors, sign-in and sign-out details, and a two-column grid of three photos. start passes
 * the record id as an extra, and initArgs reads it back before initWidget sends it to the
 * presenter's specialCheckDetail. The presenter answers through onSpecialCheckDetail, which fills
 * the text views from the record and its nested detail object. It then hands the photo list built
 * by getPhotos to TakePhotoAdapter. The list and handle callbacks of the shared contract do
 * nothing on this screen.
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
import com.belvovex.maintenance.mode.SpecialCheck;
import com.belvovex.maintenance.mode.SpecialCheckDetail;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.SpecialCheckContract;
import com.belvovex.maintenance.mvp.presenter.SpecialCheckPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SpecialCheckDetailActivity extends BaseMaintenanceActivity<SpecialCheckContract.Presenter> implements SpecialCheckContract.View{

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
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvIsProblem)
    TextView tvIsProblem;
    @BindView(R.id.tvSituationDes)
    TextView tvSituationDes;
    @BindView(R.id.tvCheckProject)
    TextView tvCheckProject;
    @BindView(R.id.tvChecks)
    TextView tvChecks;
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

    private TakePhotoAdapter mAdapter;
    /**
     * Record id taken from the "id" extra. It stays 0 when no bundle arrives, and getInt also
     * returns 0 when the key is absent.
     */
    private int id;

    /**
     * The id is stored as an int extra under "id", the key that initArgs reads.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, SpecialCheckDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (null != bundle) {
            this.id = bundle.getInt("id");
        }

        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        initTopBar();

        // The request is sent before initRecyclerView runs, yet onSpecialCheckDetail calls
        // mAdapter.setData. The answer must therefore arrive after initWidget has returned.
        onRefreshData(id);

        initRecyclerView();
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("专项检查详情");
    }

    private void initRecyclerView() {
        mAdapter = new TakePhotoAdapter(this,null);
        // Two columns, and the grid does not scroll vertically on its own: the three photos fill
        // one row of two and then a row of one.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0,12));
        mAdapter.setOnClickImageListener(position -> {
        });
    }

    private void onRefreshData(int id) {
        // The int id is sent to the presenter as a decimal string, e.g. 42 becomes "42".
        mPresenter.specialCheckDetail(String.valueOf(id));
    }

    @Override
    protected SpecialCheckContract.Presenter initPresenter() {
        return new SpecialCheckPresenter(this);
    }

    @Override
    public void onSpecialCheck(List<SpecialCheck> list) {

    }

    @Override
    public void onSpecialCheckDetail(SpecialCheck specialCheck) {
        tvProjectName.setText(specialCheck.getProjectName());
        tvDeiceCode.setText(specialCheck.getDeviceCode());
        // Floor and ladder number joined by a slash, e.g. "3/2", without the label that the list
        // row adds.
        tvFloorElevator.setText(specialCheck.getFloorNumber() + "/" + specialCheck.getLadderNumber());
        tvUseUnit.setText(specialCheck.getUseName());
        tvMaintenanceUnit.setText(specialCheck.getEndMaintenanceUnit());
        tvAddress.setText(specialCheck.getDeviceAddress());

        // Every field below is read from this nested object, so the response must carry it; if it
        // were null, the next line would throw.
        SpecialCheckDetail specialCheckDetail = specialCheck.getAppSysSpecialExaminationResponse();
        // The check date shows the day only, while the sign-in and sign-out times below add hours
        // and minutes.
        tvCheckDate.setText(DateUtils.getDateStr(specialCheckDetail.getExaminaTime(),"yyyy-MM-dd"));
        tvIsProblem.setText(specialCheckDetail.problem());
        tvSituationDes.setText(specialCheckDetail.getSituationDescription());
        tvCheckProject.setText(specialCheckDetail.getExaminaProject());
        tvChecks.setText(specialCheckDetail.getRummagerPersonnel());
        tvPhoneNumber.setText(specialCheckDetail.getRummagerPhone());
        tvSignInTime.setText(DateUtils.getDateStr(specialCheckDetail.getSignInTime(),"yyyy-MM-dd HH:mm"));
        tvSignInAddress.setText(specialCheckDetail.getSignInAddress());
        tvSignOutTime.setText(DateUtils.getDateStr(specialCheckDetail.getSignOutTime(),"yyyy-MM-dd HH:mm"));
        tvSignOutAddress.setText(specialCheckDetail.getSignOutAddress());

        mAdapter.setData(getPhotos(specialCheckDetail));
    }

    /**
     * Always returns three entries in a fixed order: the inspector signature, then the sign-in
     * image, then the sign-out image, each with its caption. An entry is added even when its image
     * string is null.
     */
    private ArrayList getPhotos(SpecialCheckDetail specialCheckDetail) {
        ArrayList<TakePhoto> arrayList = new ArrayList<>();

        String rummagerSignatureImg = specialCheckDetail.getRummagerSignatureImg();
        TakePhoto takePhoto1 = new TakePhoto("检查人签字",rummagerSignatureImg);
        arrayList.add(takePhoto1);
        String signInPersonnelImg = specialCheckDetail.getSignInPersonnelImg();
        TakePhoto takePhoto2 = new TakePhoto("检查签到地点",signInPersonnelImg);
        arrayList.add(takePhoto2);
        String signOutPersonnelImg = specialCheckDetail.getSignOutPersonnelImg();
        TakePhoto takePhoto3 = new TakePhoto("检查签退地点",signOutPersonnelImg);
        arrayList.add(takePhoto3);

        return arrayList;
    }

    @Override
    public void onSpecialCheckHandle() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_check_detail;
    }
}

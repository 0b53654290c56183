/*
 * Shows one inspection record read-only. start passes the record id in the "id" extra; initArgs
 * reads it, and initWidget sets up the top bar and a two-column photo grid that does not scroll.
 * Then it asks the presenter for the record. The presenter's onDailyCheckDetail fills the text
 * fields and gives the adapter a one-item photo list built from the record's accessory. The other
 * contract callbacks do nothing here.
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
import com.belvovex.maintenance.mode.DailyCheck;
import com.belvovex.maintenance.mode.LiftFile;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.mvp.contract.DailyCheckContract;
import com.belvovex.maintenance.mvp.presenter.DailyCheckPresenter;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检详情
 */
public class DailyCheckDetailActivity extends BaseMaintenanceActivity<DailyCheckContract.Presenter> implements DailyCheckContract.View {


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
    @BindView(R.id.tvCheckPerson)
    TextView tvCheckPerson;
    @BindView(R.id.tvCheckDate)
    TextView tvCheckDate;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvCheckType)
    TextView tvCheckType;
    @BindView(R.id.tvSignInPlace)
    TextView tvSignInPlace;
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private TakePhotoAdapter mAdapter;
    /**
     * Stays null when the activity is opened without extras and is passed to the presenter as it
     * is.
     */
    private String id;

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, DailyCheckDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // The null check covers launches without extras; the result of super decides whether the
        // screen goes on.
        if (null != bundle) id = bundle.getString("id");
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
        // Must run after initRecyclerView, because the reply calls mAdapter.setData and needs the
        // adapter to exist.
        mPresenter.dailyCheckDetail(id);
    }

    private void initTopBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0).setOnClickListener(view -> onBackPressed());
        mTopBar.setTitle("巡检详情");
    }

    private void initRecyclerView() {
        // The adapter starts with null data; the photo list arrives later through setInitData.
        mAdapter = new TakePhotoAdapter(this, null);
        // Two spans put two photos on each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            //禁止列表自身纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0, 12));
        mAdapter.setOnClickImageListener(position -> {
        });
    }


    private void setInitData(DailyCheck daily) {
        tvProjectName.setText(daily.getProjectName());
        tvDeiceCode.setText(daily.getEquipmentCode());
        // Unlike the list row, floor and ladder are shown without a label prefix, e.g. "3/2".
        tvFloorElevator.setText(daily.getFloorNumber() + "/" + daily.getLadderNumber());
        tvUseUnit.setText(daily.getUseName());
        tvMaintenanceUnit.setText(daily.getEndMaintenanceUnit());
        tvCheckPerson.setText(daily.getInspectionPersonnel());
        tvCheckDate.setText(daily.getInspectionTime());
        tvStatus.setText(daily.getStatusName());
        tvRemark.setText(daily.getDescribes());
        tvCheckType.setText(daily.getUnitType());
        tvSignInPlace.setText(daily.getSignInAddress());
        // The sign-in time is formatted to the minute with the yyyy-MM-dd HH:mm pattern through
        // DateUtils.
        tvSignInTime.setText(DateUtils.getDateStr(daily.getSignInTime(), "yyyy-MM-dd HH:mm"));

        mAdapter.setData(getPhotos(daily));
    }

    /**
     * Always returns exactly one entry labelled "巡检点" that holds the accessory string as it is,
     * even when that string is empty or null.
     */
    private ArrayList getPhotos(DailyCheck daily) {
        ArrayList<TakePhoto> files = new ArrayList<>();
        String accessory = daily.getAccessory();

        TakePhoto takePhoto = new TakePhoto("巡检点", accessory);
        files.add(takePhoto);

        return files;
    }

    @Override
    public void onDailyCheck(List<DailyCheck> items) {

    }

    /**
     * The only callback on this screen that does work: it fills every field and the photo grid
     * from the record.
     */
    @Override
    public void onDailyCheckDetail(DailyCheck item) {
        setInitData(item);
    }

    @Override
    public void onDailyCheckAdd() {

    }

    @Override
    public void onDailyCheckUpdate() {

    }

    @Override
    public void onElevatorCode(List<LiftFile> list) {

    }


    @Override
    protected DailyCheckContract.Presenter initPresenter() {
        return new DailyCheckPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_check_detail;
    }


}

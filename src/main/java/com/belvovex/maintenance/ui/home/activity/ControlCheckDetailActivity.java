/*
 * Displays one ControlCheck record in read-only form: its properties fill text fields, and a
 * two-column image grid shows one signature image. start() puts the record into the intent under
 * "bean", and initArgs reads it back from the bundle under the same key. initWidget sets up the
 * top bar and the grid, and initData copies the record into the views. No presenter is used, so
 * everything shown comes from the record that was passed in.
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
import com.belvovex.maintenance.base.BaseActivity;
import com.belvovex.maintenance.mode.ControlCheck;
import com.belvovex.maintenance.mode.TakePhoto;
import com.belvovex.maintenance.util.SpaceItemDecoration;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class ControlCheckDetailActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvCheckCategory)
    TextView tvCheckCategory;
    @BindView(R.id.tvUnitType)
    TextView tvUnitType;
    @BindView(R.id.tvInspectors)
    TextView tvInspectors;
    @BindView(R.id.tvProblemDescription)
    TextView tvProblemDescription;
    @BindView(R.id.tvTreatmentMeasures)
    TextView tvTreatmentMeasures;
    @BindView(R.id.tvActionType)
    TextView tvActionType;
    @BindView(R.id.tvOpinion)
    TextView tvOpinion;
    @BindView(R.id.tvReply)
    TextView tvReply;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private TakePhotoAdapter mAdapter;

    /**
     * Opens the detail screen for one record, stored under the "bean" key that initArgs reads back
     * with getSerializable, so the record must survive that cast.
     */
    public static void start(Activity activity,ControlCheck controlCheck) {
        Intent intent = new Intent(activity, ControlCheckDetailActivity.class);
        intent.putExtra("bean",controlCheck);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_control_check_detail;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter: this screen makes no requests and only renders the record it was given.
        return null;
    }

    private ControlCheck controlCheck;

    /**
     * If the bundle or the key is missing, controlCheck stays null and initViewData shows nothing.
     * The base implementation's result is passed through unchanged.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        if(bundle != null){
            controlCheck = (ControlCheck) bundle.getSerializable("bean");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        initViewData();
    }

    private void initTopBar(){
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0)
                .setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("监督检查详情");
    }

    /**
     * Creates mAdapter with no data. It must exist before initViewData calls setData on it.
     */
    private void initRecyclerView(){
        mAdapter = new TakePhotoAdapter(this,null);
        // Two columns, with vertical scrolling turned off, so the grid never scrolls by itself and
        // its rows are laid out in place.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(0,12));
        mAdapter.setOnClickImageListener(position -> {
        });
    }

    private void initViewData(){
        // Without a record, every field keeps its layout default and the grid stays empty.
        if(controlCheck == null){
            return;
        }
        tvCompanyName.setText(controlCheck.getProjectName());
        tvCheckCategory.setText(controlCheck.getCheckCategory());
        tvUnitType.setText(controlCheck.unitCategory());
        tvInspectors.setText(controlCheck.getInspector());
        tvProblemDescription.setText(controlCheck.getProblemDescription());
        tvTreatmentMeasures.setText(controlCheck.getSolutionDescription());
        tvActionType.setText(controlCheck.getActionType());
        tvOpinion.setText(controlCheck.getOpinionsInspectedUnit());
        tvReply.setText(controlCheck.getReply());
        // Replaces the grid contents with the list built by getPhotos.
        mAdapter.setData(getPhotos(controlCheck));
    }

    /**
     * Always returns exactly one entry: a labelled signature image whose address is whatever
     * getSign returns, even null. The two-column grid therefore shows a single cell.
     */
    private ArrayList getPhotos(ControlCheck bean){
        ArrayList list = new ArrayList();
        String sign_url = bean.getSign();
        list.add(new TakePhoto("维保人签字",sign_url));
        return list;
    }
}

/*
 * Shows the progress of one rescue as a timeline and, for type 1, offers a button to take rescue
 * photos. The id and type come from the launch extras. initWidget asks the presenter for the
 * rescue detail, and onRescueDetail hands the step list to RescueStepAdapter, which draws one row
 * per step. The two coordinate strings in the detail are passed to initPoint.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mode.RescueStep;
import com.belvovex.maintenance.mvp.contract.RescueContract;
import com.belvovex.maintenance.mvp.presenter.RescuePresenter;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class RescueTrackActivity extends BaseMaintenanceActivity<RescueContract.Presenter>
        implements RescueContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;


    private RescueStepAdapter mAdapter;
    private int id;
    private int type;

    private final int ROUTE_TYPE_WALK = 3;

    /**
     * Both values go in as int extras under "id" and "type", the keys initArgs reads.
     */
    public static void start(Activity context, int id, int type) {
        Intent intent = new Intent(context, RescueTrackActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getInt("id");
            // Without a bundle both stay 0, so the detail request is sent for id "0" and the photo
            // button is hidden.
            type = bundle.getInt("type");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_track;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar reads type only once, here, so type must already hold its value. Changing
        // type later neither shows nor hides the button.
        initTopBar();
        initRecyclerView();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        mPresenter.rescueDetail(String.valueOf(id));
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("救援跟踪");
        Button cameraTxtBtn = mTopBar.addRightTextButton("拍照", QMUIViewHelper.generateViewId());
        // Only type 1 shows the photo button; every other value hides it.
        if (type == 1) {
            cameraTxtBtn.setVisibility(View.VISIBLE);
        } else {
            cameraTxtBtn.setVisibility(View.GONE);
        }
        cameraTxtBtn.setOnClickListener(v -> {
            // Opens the photo screen for the same rescue id.
            RescueTakePhotoActivity.start(this, id);
        });
    }

    private void initRecyclerView() {
        // The adapter starts with no data; rows appear once onRescueDetail passes the steps to
        // setData.
        mAdapter = new RescueStepAdapter(this, null);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected RescueContract.Presenter initPresenter() {
        return new RescuePresenter(this);
    }

    @Override
    public void onRescues(List<Rescue> rescues) {

    }

    @Override
    public void onDispatchRescueIssue() {

    }

    @Override
    public void onRescueDetail(RescueDetail rescueDetail) {
        String userLongitudeAndLatitude = rescueDetail.getUserLongitudeAndLatitude();
        String liftLongitudeAndLatitude = rescueDetail.getLiftLongitudeAndLatitude();
        initPoint(userLongitudeAndLatitude, liftLongitudeAndLatitude);
        List<RescueStep> appRescueDetailDataResponseList = rescueDetail.getAppRescueDetailDataResponseList();
        // Replaces the timeline with the steps in the order received. The adapter labels the first
        // row 起 and the last 终, so this order decides the start and end markers.
        mAdapter.setData(appRescueDetailDataResponseList);
    }

    private void initPoint(String userLongitudeAndLatitude, String liftLongitudeAndLatitude) {

    }

    /**
     * Returns null for null or empty text, otherwise the parts between commas; for example
     * "120.1,30.2" gives two elements.
     */
    private String[] split(String userLongitudeAndLatitude) {
        if (TextUtils.isEmpty(userLongitudeAndLatitude)) {
            return null;
        }
        return userLongitudeAndLatitude.split(",");
    }



    private void showProgressDialog() {

    }

    private void dismissProgressDialog() {

    }
}

/*
 * Shows one announcement in full. start packs an int id and a type string into the Intent, and
 * initArgs reads them back with the id turned into a string. initWidget sets up the top bar and
 * then asks the presenter for the detail. The presenter answers through
 * onSecurityInspectionAnnouncementDetail, which writes the title into the top bar and the other
 * fields into four text views; the list callback does nothing on this screen.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.SecurityInspectionAnnouncement;
import com.belvovex.maintenance.mvp.contract.SecurityInspectionAnnouncementContract;
import com.belvovex.maintenance.mvp.presenter.SecurityInspectionAnnouncementPresenter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class AnnouncementDetailActivity extends BaseMaintenanceActivity<SecurityInspectionAnnouncementContract.Presenter> implements SecurityInspectionAnnouncementContract.View {

    private String id;
    private String type;

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvDate)
    TextView tvDate;

    public static void start(Activity context, int id, String type) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        // initArgs reads this extra with getInt, so it must stay an int under this key.
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // A missing id key reads as 0, so id becomes "0"; with no bundle at all, id and type
            // both stay null.
            id = String.valueOf(bundle.getInt("id"));
            type = bundle.getString("type");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();
        mPresenter.securityInspectionAnnouncementDetail(id, type);

    }

    private void initTopBar() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0).setOnClickListener(v -> onBackPressed());
    }


    private void setViewData(SecurityInspectionAnnouncement item) {
        // The title goes to the top bar, not to a text view.
        mTopBar.setTitle(item.getTitle());
        tvContent.setText(item.getAnnouncement());
        tvNo.setText(item.getInformNumber());
        tvUnit.setText(item.getIssuingAgency());
        tvDate.setText(item.getIssuingTime());
    }

    @Override
    protected SecurityInspectionAnnouncementContract.Presenter initPresenter() {
        return new SecurityInspectionAnnouncementPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_announcement_detail;
    }

    /**
     * Left empty; list results change nothing on this screen.
     */
    @Override
    public void onSecurityInspectionAnnouncement(List<SecurityInspectionAnnouncement> data) {

    }

    @Override
    public void onSecurityInspectionAnnouncementDetail(SecurityInspectionAnnouncement item) {
        setViewData(item);
    }
}

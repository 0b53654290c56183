package com.belvovex.maintenance.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.MaintenanceApplication;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mode.BannerImage;
import com.belvovex.maintenance.mode.WebSocketMsg;
import com.belvovex.maintenance.ui.home.activity.ControlCheckActivity;
import com.belvovex.maintenance.ui.home.activity.DailyCheckActivity;
import com.belvovex.maintenance.ui.home.activity.DeviceInstallActivity;
import com.belvovex.maintenance.ui.home.activity.LiftFileActivity;
import com.belvovex.maintenance.ui.home.activity.MaintenanceTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RepairTaskActivity;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.ui.home.activity.SecurityInspectionAnnouncementActivity;
import com.belvovex.maintenance.ui.home.activity.SpecialCheckActivity;
import com.belvovex.maintenance.util.BadgeUtil;
import com.belvovex.maintenance.util.LogoutUtil;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class MainFragment extends BaseFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.mBanner)
    Banner mBanner;
    private HomeViewModel homeViewModel;

    private HomeAdapter mAdapter;
    private MainReceiver mainReceiver;

    @BindView(R.id.tvRescue)
    TextView tvRescue;
    @BindView(R.id.tvSecurityInspectionAnnouncement)
    TextView tvSecurityInspectionAnnouncement;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvSpecial)
    TextView tvSpecial;
    @BindView(R.id.tvInstall)
    TextView tvInstall;
    @BindView(R.id.tvRepair)
    TextView tvRepair;
    @BindView(R.id.tvMaintenance)
    TextView tvMaintenance;
    @BindView(R.id.rlMaintenanceTask)
    QMUIRoundRelativeLayout rlMaintenanceTask;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    private int rescueIssueMsgNumber;
    private int noticeMsgNumber;
    private int maintenanceMsgNumber;
    private int repairMsgNumber;
    private int specialCheckMsgNumber;
    private int controlCheckMsgNumber;
    private int installMsgNumber;


    private QBadgeView qBadgeRescue, qBadgeNotice, qBadgeMaintenance, qBadgeRepair, qBadgeSpecial, qBadgeCheck, qBadgeInstall;
    private int msgNumber;
    private WebSocketMsg.MaintenanceApp appMsg;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTopBar.setTitle(R.string.title_main);
        mBanner.addBannerLifecycleObserver(this);
        qBadgeRescue = new QBadgeView(getActivity());
        qBadgeNotice = new QBadgeView(getActivity());
        qBadgeMaintenance = new QBadgeView(getActivity());
        qBadgeMaintenance.setBadgeGravity(Gravity.CENTER);
        qBadgeRepair = new QBadgeView(getActivity());
        qBadgeRepair.setBadgeGravity(Gravity.CENTER);
        qBadgeInstall = new QBadgeView(getActivity());
        qBadgeInstall.setBadgeGravity(Gravity.CENTER);
        qBadgeSpecial = new QBadgeView(getActivity());
        qBadgeSpecial.setBadgeGravity(Gravity.CENTER);
        qBadgeCheck = new QBadgeView(getActivity());
        qBadgeCheck.setBadgeGravity(Gravity.CENTER);

        qBadgeRescue.bindTarget(tvRescue);
        qBadgeNotice.bindTarget(tvSecurityInspectionAnnouncement);
        qBadgeMaintenance.bindTarget(tv1);
        qBadgeRepair.bindTarget(tv2);
        qBadgeInstall.bindTarget(tv3);
        qBadgeSpecial.bindTarget(tv4);
        qBadgeCheck.bindTarget(tv5);


        initBanner();
        doRegisterReceiver();

        appMsg = MaintenanceApplication.getInstance().getAppMsg();
        setMsgView(appMsg);
    }

    private void setMsgView(WebSocketMsg.MaintenanceApp appMsg) {
        if (appMsg == null) {
            return;
        }
        WebSocketMsg.NoticeMsg sysInformTask = appMsg.getInformMsg();
        WebSocketMsg.MaintenanceMsg maintenanceTask = appMsg.getMaintenanceMsg();
        WebSocketMsg.RescueIssueMsg rescueIssueTask = appMsg.getRescueIssueMsg();
        WebSocketMsg.RepairMsg repairTask = appMsg.getRepairMsg();
        WebSocketMsg.InstallMsg installTask = appMsg.getInstallMsg();
        WebSocketMsg.SpecialCheckMsg specialExaminationTask = appMsg.getExaminationMsg();
        WebSocketMsg.ControlCheckMsg supervisionInspectionTask = appMsg.getSupervisionMsg();
        WebSocketMsg.MessageMsg numberMsg = appMsg.getNumberMsg();
        if (null != rescueIssueTask) {
            rescueIssueMsgNumber = rescueIssueTask.getNumber();
        }
        if (null != sysInformTask) {
            noticeMsgNumber = sysInformTask.getNumber();
        }
        if (null != maintenanceTask) {
            maintenanceMsgNumber = maintenanceTask.getNumber();
        }
        if (null != repairTask) {
            repairMsgNumber = repairTask.getNumber();
        }
        if (null != installTask) {
            installMsgNumber = installTask.getNumber();
        }
        if (null != specialExaminationTask) {
            specialCheckMsgNumber = specialExaminationTask.getNumber();
        }
        if (null != supervisionInspectionTask) {
            controlCheckMsgNumber = supervisionInspectionTask.getNumber();
        }
        if (null != numberMsg) {
            msgNumber = numberMsg.getNumber();
        }

        qBadgeRescue.setBadgeNumber(rescueIssueMsgNumber);
        qBadgeNotice.setBadgeNumber(noticeMsgNumber);
        qBadgeMaintenance.setBadgeNumber(maintenanceMsgNumber);
        qBadgeRepair.setBadgeNumber(repairMsgNumber);
        qBadgeInstall.setBadgeNumber(installMsgNumber);
        qBadgeSpecial.setBadgeNumber(specialCheckMsgNumber);
        qBadgeCheck.setBadgeNumber(controlCheckMsgNumber);

        int allNumber = rescueIssueMsgNumber + noticeMsgNumber + maintenanceMsgNumber + repairMsgNumber + installMsgNumber + specialCheckMsgNumber + controlCheckMsgNumber + msgNumber;
        BadgeUtil.setBadgeCount(getActivity(), allNumber, 0);
    }


    private void doRegisterReceiver() {
        mainReceiver = new MainReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("invalid_token");
        filter.addAction("socket_msg");
        getActivity().registerReceiver(mainReceiver, filter, Constant.BROADCAST_PERMISSION, null);
    }

    private void unRegisterReceiver() {
        getActivity().unregisterReceiver(mainReceiver);
    }

    private class MainReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("invalid_token")) {
                LogoutUtil.clearLogout(getActivity());
            } else if (action.equals("socket_msg")) {
                appMsg = MaintenanceApplication.getInstance().getAppMsg();
                setMsgView(appMsg);
            }
        }
    }

    @OnClick({R.id.rlRescue, R.id.rlMaintenanceTask, R.id.tvLiftFile, R.id.rlDeviceInstall, R.id.rlDailyCheck, R.id.rlSpecialCheck, R.id.rlControlCheck, R.id.rlRepairTask, R.id.rlNotice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlRescue:
                RescueActivity.start(getActivity());
                break;
            case R.id.rlMaintenanceTask:
                MaintenanceTaskActivity.start(getActivity());
                break;
            case R.id.tvLiftFile:
                LiftFileActivity.start(getActivity());
                break;
            case R.id.rlDeviceInstall:
                DeviceInstallActivity.start(getActivity());
                break;
            case R.id.rlDailyCheck:
                DailyCheckActivity.start(getActivity());
                break;
            case R.id.rlSpecialCheck:
                SpecialCheckActivity.start(getActivity());
                break;
            case R.id.rlControlCheck:
                ControlCheckActivity.start(getActivity());
                break;
            case R.id.rlRepairTask:
                RepairTaskActivity.start(getActivity());
                break;
            case R.id.rlNotice:
                SecurityInspectionAnnouncementActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterReceiver();
    }

    public void initBanner() {
        List<BannerImage> list = new ArrayList<>();
        BannerImage banner = new BannerImage();
        BannerImage banner1 = new BannerImage();
        BannerImage banner2 = new BannerImage();
        list.add(banner);
        list.add(banner1);
        list.add(banner2);
        mBanner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new BannerImageAdapter(list))
                .setIndicator(new CircleIndicator(getActivity()));
    }
}

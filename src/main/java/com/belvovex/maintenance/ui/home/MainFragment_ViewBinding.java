package com.belvovex.maintenance.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvovex.maintenance.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  private View viewMaintenanceTask;

  private View viewLiftFile;

  private View viewRescue;

  private View viewDeviceInstall;

  private View viewDailyCheck;

  private View viewSpecialCheck;

  private View viewControlCheck;

  private View viewRepairTask;

  private View viewNotice;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.tvRescue = Utils.findRequiredViewAsType(source, R.id.tvRescue, "field 'tvRescue'", TextView.class);
    target.tvSecurityInspectionAnnouncement = Utils.findRequiredViewAsType(source, R.id.tvSecurityInspectionAnnouncement, "field 'tvSecurityInspectionAnnouncement'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.tvSpecial, "field 'tvSpecial'", TextView.class);
    target.tvInstall = Utils.findRequiredViewAsType(source, R.id.tvInstall, "field 'tvInstall'", TextView.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tvRepair, "field 'tvRepair'", TextView.class);
    target.tvMaintenance = Utils.findRequiredViewAsType(source, R.id.tvMaintenance, "field 'tvMaintenance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlMaintenanceTask, "field 'rlMaintenanceTask' and method 'onClick'");
    target.rlMaintenanceTask = Utils.castView(view, R.id.rlMaintenanceTask, "field 'rlMaintenanceTask'", QMUIRoundRelativeLayout.class);
    viewMaintenanceTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLiftFile, "method 'onClick'");
    viewLiftFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRescue, "method 'onClick'");
    viewRescue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDeviceInstall, "method 'onClick'");
    viewDeviceInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlDailyCheck, "method 'onClick'");
    viewDailyCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSpecialCheck, "method 'onClick'");
    viewSpecialCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlControlCheck, "method 'onClick'");
    viewControlCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRepairTask, "method 'onClick'");
    viewRepairTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNotice, "method 'onClick'");
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBanner = null;
    target.tvRescue = null;
    target.tvSecurityInspectionAnnouncement = null;
    target.tvCheck = null;
    target.tvSpecial = null;
    target.tvInstall = null;
    target.tvRepair = null;
    target.tvMaintenance = null;
    target.rlMaintenanceTask = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;

    viewMaintenanceTask.setOnClickListener(null);
    viewMaintenanceTask = null;
    viewLiftFile.setOnClickListener(null);
    viewLiftFile = null;
    viewRescue.setOnClickListener(null);
    viewRescue = null;
    viewDeviceInstall.setOnClickListener(null);
    viewDeviceInstall = null;
    viewDailyCheck.setOnClickListener(null);
    viewDailyCheck = null;
    viewSpecialCheck.setOnClickListener(null);
    viewSpecialCheck = null;
    viewControlCheck.setOnClickListener(null);
    viewControlCheck = null;
    viewRepairTask.setOnClickListener(null);
    viewRepairTask = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
  }
}

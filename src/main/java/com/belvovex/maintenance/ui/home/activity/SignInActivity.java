/*
 * Handles the sign-in step for a maintenance record: the user takes a photo stamped with the
 * current time, then confirms to send the record id, an address, a time and the photo to the
 * presenter. The id arrives as an intent extra read in initArgs. WaterMaskHelper runs the capture,
 * calls onDraw for the stamp text, then calls onChoose with the resulting file, which also records
 * the address and time. Confirming is refused until a photo file exists. When the presenter
 * reports success, the screen shows a toast and closes.
 */
package com.belvovex.maintenance.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mvp.contract.SignInContract;
import com.belvovex.maintenance.mvp.presenter.SignInPresenter;
import com.belvovex.maintenance.photo.PhotoListener;
import com.belvovex.maintenance.photo.WaterMask;
import com.belvovex.maintenance.photo.WaterMaskHelper;
import com.example.libcommon.utils.DateUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SignInActivity extends BaseMaintenanceActivity<SignInContract.Presenter>
    implements WaterMask.WaterMaskListener, PhotoListener, SignInContract.View {
  /**
   * Extra key shared by start and initArgs.
   */
  private static final String MAINTENANCE_LOG_ID = "maintenanceLogId";
  @BindView(R.id.topBar)
  QMUITopBarLayout mTopBar;
  @BindView(R.id.ivTakePhoto)
  ImageView ivTakePhoto;
  @BindView(R.id.tvSureSign)
  QMUIRoundButton tvSureSign;
  private WaterMaskHelper waterMaskHelper;
  /**保存水印后的照片*/
  private File file;
  /**
   * Set once in initWidget and read by each onDraw call.
   */
  private int maskLocation;
  /**签到参数*/
  private int maintenanceLogId;
  /**
   * Address and time stay null until onChoose runs. They reflect when the photo was taken, not
   * when the user confirms.
   */
  private String signInAddress;
  private String signInTime;

  public static void start(Activity activity, int maintenanceLogId) {
    Intent intent = new Intent(activity, SignInActivity.class);
    intent.putExtra(MAINTENANCE_LOG_ID, maintenanceLogId);
    activity.startActivity(intent);
  }

  @Override
  protected boolean initArgs(Bundle bundle) {
    // With no bundle, or no such key, maintenanceLogId stays 0.
    if (bundle != null) {
      maintenanceLogId = bundle.getInt(MAINTENANCE_LOG_ID);
    }
    return super.initArgs(bundle);
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    initTopBar();
    tvSureSign.setChangeAlphaWhenPress(true);
    /*初始化拍照系统*/
    waterMaskHelper = new WaterMaskHelper(this, this, this);
    /*水印位置*/
    maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
  }

  private void initTopBar() {
    mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0)
        .setOnClickListener(view -> onBackPressed());
    mTopBar.setTitle("签到");
  }

  @OnClick({R.id.ivTakePhoto, R.id.tvSureSign})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ivTakePhoto:
        // The result comes back through onDraw and onChoose, not here.
        waterMaskHelper.startCapture();
        break;
      case R.id.tvSureSign:
        // A stored reference is not enough; the photo must still exist on disk.
        if (file == null || !file.exists()) {
          Toast.makeText(this, "请上传签到照片", Toast.LENGTH_SHORT).show();
          return;
        }
        // The id is sent as text, so 42 becomes "42".
        mPresenter.maintenanceSignIn(String.valueOf(maintenanceLogId), signInAddress, signInTime,
            file);
        break;
      default:
        break;
    }
  }

  @Override
  public WaterMask.WaterMaskParam onDraw() {
    Date date = new Date();
    // Uses 24-hour time with the device's default time zone, so the stamp shows local time.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    String currentTime=sdf.format(date);

    WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
    // Text lines are appended to the param's own list rather than a new one.
    ArrayList<String> txt = param.txt;
    txt.add(currentTime);
    txt.add("");

    param.location = maskLocation;
    param.itemCount = 30;
    return param;
  }

  @Override public void onChoose(ArrayList<File> files) {
    // Only the first file is used; an empty list would throw IndexOutOfBoundsException here.
    file = files.get(0);
    // The camera icon is shown while the photo loads and again if loading fails.
    Glide.with(this)
        .load(file.toString())
        .placeholder(R.mipmap.ic_take_photo)
        .centerCrop()
        .error(R.mipmap.ic_take_photo)
        .crossFade()
        .into(ivTakePhoto);
    /*获取签到地址和签到时间*/
    signInAddress = getAddress();
    // Taken again on each new photo, so the latest capture wins.
    signInTime = DateUtils.getDateStr();
  }

  /**
   * 签到成功之后的返回
   */
  @Override public void onMaintenanceSignIn() {
    // Closing the screen returns the user to the caller after a successful sign-in.
    Toast.makeText(this, "签到成功", Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override
  protected SignInContract.Presenter initPresenter() {
    return new SignInPresenter(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_sign_in;
  }
}

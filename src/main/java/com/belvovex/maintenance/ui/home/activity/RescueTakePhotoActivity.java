/*
 * Lets a rescuer take a watermarked before or after photo for one rescue and upload it. A tap on
 * either image records a status code ("1" for before, "0" for after) and starts capture through
 * WaterMaskHelper. onDraw supplies the watermark text. onChoose shows the result in the tapped
 * slot and then sends it with the rescue id through the presenter. A successful upload arrives in
 * onDispatchRescueIssue, which shows a toast.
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
import com.belvovex.maintenance.mode.Rescue;
import com.belvovex.maintenance.mode.RescueDetail;
import com.belvovex.maintenance.mvp.contract.RescueContract;
import com.belvovex.maintenance.mvp.presenter.RescuePresenter;
import com.belvovex.maintenance.photo.PhotoListener;
import com.belvovex.maintenance.photo.WaterMask;
import com.belvovex.maintenance.photo.WaterMaskHelper;
import com.example.libcommon.Commons;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RescueTakePhotoActivity extends BaseMaintenanceActivity<RescueContract.Presenter>
        implements WaterMask.WaterMaskListener, PhotoListener,
        RescueContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.ivTakePhotoBefore)
    ImageView ivTakePhotoBefore;

    @BindView(R.id.ivTakePhotoAfter)
    ImageView ivTakePhotoAfter;

    private WaterMaskHelper waterMaskHelper;
    /**
     * Rescue id from the launch extras; it stays 0 when initArgs gets no bundle.
     */
    private int id;
    private int index = 0;
    private int maskLocation;

    /**
     * The id is passed under the "id" key, which initArgs reads back.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent(context, RescueTakePhotoActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getInt("id");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rescue_take_phone;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initTopBar();

        // The activity is passed for all three arguments; it implements both
        // WaterMask.WaterMaskListener and PhotoListener.
        waterMaskHelper = new WaterMaskHelper(this, this, this);
        maskLocation = WaterMask.DefWaterMaskParam.Location.right_bottom;
    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_white_back, 0).setOnClickListener(v -> onBackPressed());
        mTopBar.setTitle("救援拍照");
    }

    private void requestData(int id, String rescueStatus, File photo) {
        // The id is sent as a decimal string, and the third argument is always an empty string.
        mPresenter.dispatchRescueIssue("" + id, rescueStatus, "", photo);
    }

    @Override
    protected RescueContract.Presenter initPresenter() {
        return new RescuePresenter(this);
    }

    /**
     * Set by the last tap. onChoose reads it to pick the slot and the upload status, so each
     * capture result must follow a tap.
     */
    private String rescueStatus;
    private File file;

    @OnClick({R.id.ivTakePhotoBefore, R.id.ivTakePhotoAfter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTakePhotoBefore: {
                rescueStatus = "1";
                waterMaskHelper.startCapture();
            }
            break;
            case R.id.ivTakePhotoAfter: {
                rescueStatus = "0";
                waterMaskHelper.startCapture();
            }
            break;
        }
    }

    @Override
    public void onChoose(ArrayList<File> files) {
        // Only the first file of the result is used.
        file = files.get(0);
        // Status "1" loads the photo into the before image and any other status into the after
        // image. While loading, or if loading fails, the default rescue icon is shown.
        if (rescueStatus.equals("1")) {
            Glide.with(this)
                    .load(file.toString())
                    .placeholder(R.mipmap.ic_photo_rescue_def)
                    .centerCrop()
                    .error(R.mipmap.ic_photo_rescue_def)
                    .crossFade().into(ivTakePhotoBefore);
        } else {
            Glide.with(this)
                    .load(file.toString())
                    .placeholder(R.mipmap.ic_photo_rescue_def)
                    .centerCrop()
                    .error(R.mipmap.ic_photo_rescue_def)
                    .crossFade().into(ivTakePhotoAfter);
        }
        // The upload runs 2000 ms later, with the status and file of this capture, so a tap on the
        // other slot in the meantime does not change it.
        String status = rescueStatus;
        File photo = file;
        Commons.runOnUi(new Runnable() {
            @Override
            public void run() {
                requestData(id, status, photo);
            }
        }, 2000);
    }

    @Override
    public WaterMask.WaterMaskParam onDraw() {
        // The watermark has two text lines: the capture time as year/month/day
        // hours:minutes:seconds, then an empty line. It is drawn at the bottom right, with
        // itemCount set to 30.
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String dateString = formatter.format(currentTime);
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();

        param.txt.add(dateString);
        param.txt.add("");
        param.location = maskLocation;
        param.itemCount = 30;
        return param;
    }

    @Override
    public void onRescues(List<Rescue> rescues) {

    }

    @Override
    public void onDispatchRescueIssue() {
        // Shown once the presenter reports a successful upload; nothing else on screen changes.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRescueDetail(RescueDetail rescueDetail) {

    }
}

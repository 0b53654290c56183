/*
 * Main screen hosting the bottom-navigation fragments, which also reacts to two broadcasts and
 * checks for upgrades. initWidget wires navigation, puts an unread badge on the second menu item
 * fed by the web-socket service, and registers the receiver; onDestroy undoes both. An
 * "invalid_token" broadcast logs the user out. A help-audio broadcast opens a rescue dialog whose
 * buttons both upload the recorded audio, and only a confirmed request opens RescueActivity on
 * success. initData asks the presenter for version info, and a newer version leads through a
 * dialog and storage permission to an APK download.
 */
package com.belvovex.maintenance;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.VersionBean;
import com.belvovex.maintenance.mvp.contract.MainContract;
import com.belvovex.maintenance.mvp.presenter.MainPresenter;
import com.belvovex.maintenance.network.socket.JWebSocketClientService;
import com.belvovex.maintenance.offlinepush.TUIOfflinePushManager;
import com.belvovex.maintenance.trtccalling.CallService;
import com.belvovex.maintenance.ui.home.activity.RescueActivity;
import com.belvovex.maintenance.util.APKVersionCodeUtils;
import com.belvovex.maintenance.util.DownloadUtils;
import com.belvovex.maintenance.util.LogoutUtil;
import com.belvovex.maintenance.view.RescueDialog;
import com.belvovex.maintenance.view.VersionUpgradeDialog;
import com.example.libcommon.utils.FileUtils;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseMaintenanceActivity<MainContract.Presenter> implements MainContract.View {
    private static final String TAG = "MainActivity";
    private MainReceiver mainReceiver;
    private DownloadUtils downloadUtils;
    /**
     * Set only when a newer version is offered, so the permission callback can start the download
     * after the dialog.
     */
    private VersionBean mVersionBean;
    private static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 101;
    private QBadgeView qBadgeMessage;
    /**
     * Written by the rescue dialog's buttons just before the upload and read in
     * onUploadFileSuccess. It therefore reflects the most recent button press.
     */
    private boolean isHelp;

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    public static void start(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    private void doRegisterReceiver() {
        mainReceiver = new MainReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("invalid_token");
        filter.addAction(Constant.HELP_AUDIO_KEY);
        // Because registration requires Constant.BROADCAST_PERMISSION, only senders holding that
        // permission reach this receiver. It is registered in initWidget and unregistered in
        // onDestroy, and the two must stay paired, since unregistering a receiver that was never
        // registered throws.
        registerReceiver(mainReceiver, filter, Constant.BROADCAST_PERMISSION, null);
    }

    private void unRegisterReceiver() {
        unregisterReceiver(mainReceiver);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TUIOfflinePushManager.getInstance().clickNotification(getIntent());
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // A null tint list keeps each menu icon's own colors instead of the default tint.
        navView.setItemIconTintList(null);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(navView, navController);
        // Finds the tab by child index: child 0 of the navigation view is the menu view, and child
        // 1 of that is the second tab. Reordering the menu items therefore moves the badge to a
        // different tab.
        BottomNavigationMenuView bottomNavigationMenuView =
                ((BottomNavigationMenuView) navView.getChildAt(0));
        //取出底部菜单下的消息menu
        View messageItem = bottomNavigationMenuView.getChildAt(1);
        //创建一个QBadgeView控件
        qBadgeMessage = new QBadgeView(this);
        //设置QBadgeView的父控件为Menu，并且显示设置
        qBadgeMessage.bindTarget(messageItem);
        qBadgeMessage.setBadgeGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // The count is posted to the UI thread so the badge view is touched there whatever thread
        // calls the listener. The listener is set back to null in onDestroy.
        JWebSocketClientService.setMessageUnReadListener(count -> runOnUiThread(() -> qBadgeMessage.setBadgeNumber(count)));
        doRegisterReceiver();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.versionUpgrade();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    private class MainReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals("invalid_token")) {
                LogoutUtil.clearLogout(MainActivity.this);
            } else if (action.equals(Constant.HELP_AUDIO_KEY)) {

                long startTime = intent.getLongExtra("startTime", 0);
                long endTime = intent.getLongExtra("endTime", 0);
                String type = intent.getStringExtra("type");
                String groupNo = intent.getStringExtra("groupNo");
                String identityId = intent.getStringExtra("identityId");
                String bIdentity = intent.getStringExtra("bIdentity");
                String port = intent.getStringExtra("port");
                String status = intent.getStringExtra("status");
                // When status is "0" the duration stays 0. Otherwise it is endTime minus
                // startTime, each defaulting to 0 if its extra is missing; e.g. start 1000 and end
                // 61000 give 60000.
                long duration = 0;
                if (!"0".equals(status)) {
                    duration = endTime - startTime;
                }
                rescueDialog(bIdentity, duration, status, startTime, endTime, groupNo, identityId, type, port);
            }
        }
    }

    /**
     * The confirm and cancel buttons upload identical data and differ only in the isHelp value
     * they set.
     */
    private void rescueDialog(String bIdentity, long duration, String status, long startTime, long endTime,
                              String groupNo, String identityId, String type, String port) {
        RescueDialog.Builder builder = new RescueDialog.Builder(this)
                .setTitle("应急救援")
                .setMessage("是否需要救援？")
                .setButton("确定", view -> {
                    isHelp = true;
                    uploadFile(bIdentity, String.valueOf(duration), status, String.valueOf(startTime),
                            String.valueOf(endTime), groupNo, identityId, type, port, isHelp);
                })
                .setBtnCancel("取消", (view -> {
                    isHelp = false;
                    uploadFile(bIdentity, String.valueOf(duration), status, String.valueOf(startTime),
                            String.valueOf(endTime), groupNo, identityId, type, port, isHelp);
                }));
        builder.create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On one manufacturer's devices, matched case-insensitively, the window may show over the
        // lock screen. The call service is started on every resume.
        if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
        CallService.start(this);
    }

    @Override
    protected MainContract.Presenter initPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Uploads only when the application holds a non-empty audio path that points to a file.
     * Otherwise nothing is sent, and neither upload callback runs.
     */
    private void uploadFile(String bIdentity, String duration, String status, String startTime, String endTime
            , String groupNo, String identityId, String type, String port, boolean isHelp) {
        String audioPath = MaintenanceApplication.getInstance().getAudioPath();
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            if (FileUtils.isFile(file)) {
                mPresenter.uploadFile(bIdentity, duration, status, startTime, endTime, groupNo
                        , identityId, type, port, isHelp, file);
            }
        }
    }

    @Override
    public void onUploadFileSuccess() {
        // Only a confirmed rescue opens RescueActivity; a declined one ends with the upload.
        if (isHelp) {
            RescueActivity.start(this);
        }
    }

    @Override
    public void onUploadFileFail() {

    }

    @Override
    public void onVersionUpgrade(VersionBean versionBean) {
        // An upgrade is offered only when the server's version code is strictly greater than the
        // installed one and a download path is present. A null bean or an equal version does
        // nothing.
        if (versionBean != null) {
            if (versionBean.getVersionCode() > APKVersionCodeUtils.getVersionCode(this)
                    && !TextUtils.isEmpty(versionBean.getFilePath())) {
                this.mVersionBean = versionBean;
                versionUpgrade(versionBean);
            }
        }
    }

    private void versionUpgrade(VersionBean versionBean) {
        VersionUpgradeDialog.Builder builder = new VersionUpgradeDialog.Builder(this)
                .setTitle(versionBean.getTitle())
                .setMessage(versionBean.getContent())
                .setButton("确认", view -> {
                    checkPermission();
                });
        builder.create().show();
    }

    /**
     * 缺少读写权限，获取权限
     */
    private void checkPermission() {
        // With write permission already granted the download starts at once. Otherwise the
        // permission is requested, and onRequestPermissionsResult starts the download using the
        // stored mVersionBean.
        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
        } else if (mVersionBean != null) {
            // 已有权限时直接下载
            downloadUtils = new DownloadUtils(this);
            downloadUtils.downloadAPK(mVersionBean.getFilePath(), mVersionBean.getTitle(), mVersionBean.getContent());
            Toast.makeText(this, "正在下载中...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults, as from an interrupted request, counts as a denial and
                // shows the failure toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mVersionBean != null) {
                        downloadUtils = new DownloadUtils(this);
                        downloadUtils.downloadAPK(mVersionBean.getFilePath(), mVersionBean.getTitle(), mVersionBean.getContent());
                        Toast.makeText(this, "正在下载中...", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener first so the service stops calling into this activity's
        // badge, then unregisters the receiver.
        JWebSocketClientService.setMessageUnReadListener(null);
        unRegisterReceiver();
    }
}

/*
 * Shows whether the app holds camera, storage, audio and overlay permissions, and sends the user
 * to system settings screens to change them. onResume re-reads those states each time the screen
 * returns to the foreground, so changes made in settings show up as "已开启" (on) or "去设置" (go set)
 * labels. Row clicks reach onClick through PrivacySettingActivity_ViewBinding. The camera, storage
 * and audio rows open the app details page, the overlay row opens the overlay permission page, and
 * the auto-management row opens a brand-specific instruction dialog. The @BindView fields are
 * filled by that binding class, and initWidget and onResume dereference them.
 */
package com.belvovex.maintenance.ui.me;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.qcloud.tuicore.util.TUIBuild;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseMaintenanceActivity {

    private static final String TAG = PrivacySettingActivity.class.getSimpleName();
    /**
     * These fields are package-private rather than private because the binding class in the same
     * package assigns them directly.
     */
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvCamera)
    TextView tvCamera;
    @BindView(R.id.tvWindow)
    TextView tvWindow;
    @BindView(R.id.tvStorage)
    TextView tvStorage;
    @BindView(R.id.tvAudio)
    TextView tvAudio;
    @BindView(R.id.tvAutoManagement)
    TextView tvAutoManagement;

    /**
     * Puts no extras on the intent, so the screen starts with no input state.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PrivacySettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.setTitle("隐私设置");
        // The left back button only calls finish, which returns to whichever activity started this
        // one.
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initWidget updates the labels after the user comes back
        // from a settings page opened by onClick.
        permissionGranted(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // Returns null because the screen only reads permission state and launches settings
        // intents itself.
        return null;
    }


    /**
     * The three runtime-permission rows share one target, the app details page, where those
     * permissions are toggled. The overlay row needs its own system page. An id not listed in the
     * switch does nothing.
     */
    @OnClick({R.id.rlCamera, R.id.rlStorage, R.id.rlAudio, R.id.rlWindow, R.id.rlAutoManagement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlCamera:
            case R.id.rlStorage:
            case R.id.rlAudio:
                goToCameraPermissionSettings();
                break;
            case R.id.rlWindow:
                checkOverlayPermission(this);
                break;
            case R.id.rlAutoManagement:
                checkStartupManagement();
                break;
        }
    }

    /**
     * The SDK checks run in order, so on any level at or above HONEYCOMB_MR1 the first branch is
     * taken. That branch opens this app's details page. The other branches fall back to general
     * settings actions.
     */
    private void goToCameraPermissionSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Uri.fromParts builds package:<packageName>, the data form that
            // ACTION_APPLICATION_DETAILS_SETTINGS reads to pick the app.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
        }
        startActivity(intent);
    }

    /**
     * 打开悬浮窗口权限设置页面
     *
     * @param context 上下文
     */
    public void checkOverlayPermission(Context context) {
        // 检测是否6.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below M this method does nothing, because this settings action first exists at API
            // 23. The package: URI opens the toggle for this app rather than the list of all apps.
            // It starts the activity on this instance, not on the context argument.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            startActivity(intent);
        }
    }

    /**
     * Each check compares ContextCompat.checkSelfPermission with PERMISSION_GRANTED and writes the
     * on or go-set label to the matching row. tvAutoManagement is not updated here.
     */
    private void permissionGranted(Context context) {
        boolean cameraPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        tvCamera.setText(cameraPermissionGranted ? "已开启" : "去设置");
        boolean writePermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        tvStorage.setText(writePermissionGranted ? "已开启" : "去设置");
        boolean audioPermissionGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        tvAudio.setText(audioPermissionGranted ? "已开启" : "去设置");
        // The && short-circuits before Settings.canDrawOverlays, which exists only from API 23. On
        // API 22, for example, the condition is false and the label is "已开启".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            tvWindow.setText("去设置");
        } else {
            tvWindow.setText("已开启");
        }
    }

    /**
     * Picks one instruction dialog by TUIBuild brand check, and the first match wins. Each
     * dialog's confirm button opens the app details page, and cancel (a null listener) just closes
     * it. If no brand matches, the click shows nothing.
     */
    private void checkStartupManagement() {
        if (TUIBuild.isBrandHuawei()) {
            // The steps are only shown as text. Confirm takes the user to the app details page,
            // and they carry out the rest of the path by hand.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("手动设置权限");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "步骤一\n" +
                    "1. 点击下方**确认**，会进入应用信息。\n" +
                    "2. 进入 **其他权限**。\n" +
                    "3. 打开 **允许悬浮窗和允许后台弹窗**。\n" +
                    "步骤二\n" +
                    "1. 在桌面打开 **设置**。\n" +
                    "2. 进入 **应用和服务**。\n" +
                    "3. 进入 **应用启动管理**。\n" +
                    "4. 找到本应用并关闭**自动管理**。\n" +
                    "5. 打开**允许后台活动**。\n");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A fresh intent is built on each confirm, and getPackageName resolves against
                    // the enclosing activity from inside the anonymous listener.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (TUIBuild.isBrandHonor()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用信息");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "1. 打开 **耗电详情**。\n" +
                    "2. 进入 **启动管理**。\n" +
                    "3. 打开 **允许后台活动**。");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (TUIBuild.isBrandXiaoMi()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用信息");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "步骤一\n" +
                    "1. 打开 **自启动**。\n" +
                    "2. 进入 **权限管理**。\n" +
                    "3. 进入 **其他权限**。\n" +
                    "4. 打开 **锁边显示并始终允许**。\n" +
                    "5. 打开 **后台弹窗并始终允许**。\n" +
                    "6. 打开 **显示悬浮窗并始终允许**。\n" +
                    "步骤二\n" +
                    "1. 进入 **省电策略**。\n" +
                    "2. 打开 **无限制（不采取任何限制措施）**。\n" +
                    "步骤三\n" +
                    "1. 进入 **通知管理**。\n" +
                    "2. 进入 **即时消息（如果没找到，需要后续收到通知才会显示）**。\n" +
                    "3. 打开 **悬浮通知**。\n" +
                    "3. 进入 **在锁定屏幕上**。\n" +
                    "3. 勾上 **显示通知及其内容**。\n");
            // Same confirm action as the other brands: open this app's details page.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (TUIBuild.isBrandOppo()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用详情");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "1. 进入 **耗电管理**。\n" +
                    "2. 打开 **允许完全后台行为**。\n" +
                    "3. 打开 **允许应用自启动**。\n" +
                    "4. 打开 **允许应用关联启动**。");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (TUIBuild.isBrandVivo()) {
            // The steps here are split into two groups separated by a blank line in the message.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用信息");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "步骤一\n" +
                    "1. 进入 **电量**。\n" +
                    "2. 进入 **后台耗电管理**。\n" +
                    "3. 打开 **允许后台耗电**。\n" +
                    "\n" +
                    "步骤二\n" +
                    "1. 进入 **权限**。\n" +
                    "2. 进入 **所有权限**。\n" +
                    "3. 打开 **自启动**。\n" +
                    "4. 打开 **关联启动**。\n" +
                    "5. 打开 **悬浮窗**。\n" +
                    "6. 打开 **锁屏显示**。\n" +
                    "7. 打开 **后台弹出界面**。\n");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        } else if (TUIBuild.isBrandMeizu()) {
            // Last brand checked; any device that fails every check in this chain gets no dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("应用信息");
            builder.setMessage("请按照以下步骤操作：\n" +
                    "\n" +
                    "步骤一\n" +
                    "1. 进入 **权限管理**。\n" +
                    "2. 打开 **悬浮窗**。\n" +
                    "3. 打开 **锁屏**。\n" +
                    "步骤二\n" +
                    "1. 进入 **耗电和后台**。\n" +
                    "2. 进入 **启动管理**。\n" +
                    "3. 打开 **允许后台运行**。");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", null);
            builder.show();
        }
    }

    /**
     * 获取后台权限的开启状态
     *
     * @return 后台权限的状态，查询不到时为1
     */
    private int getViVoBgStartPermissionStatus() {
        // Starts at 1, so a missing provider, a null cursor or no row for this package all return
        // 1.
        int result = 1;
        // A vendor permission content URI filtered by package name. ContentResolver.query returns
        // null when no provider serves the authority, which leaves the default.
        String BG_START_PERMISSION_URI = "content://com.vivo.permissionmanager.provider.permission/start_bg_activity";
        Uri uri = Uri.parse(BG_START_PERMISSION_URI);
        String selection = "pkgname = ?";
        String[] selectionArgs = {getPackageName()};
        Cursor cursor = getContentResolver().query(uri, null, selection, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Reads only the first matching row and takes its currentstate column as the
                // status.
                result = cursor.getInt(cursor.getColumnIndex("currentstate"));
            }
            // Closed inside the null check, so the cursor is released whether or not a row was
            // found.
            cursor.close();
        }
        return result;
    }

    /**
     * 判断是否是华为或荣耀手机
     *
     * @return true表示是华为或荣耀手机，否则不是
     */
    private boolean isHuaweiDevice() {
        // Reads Build.MANUFACTURER, not Build.BRAND, and compares it case-insensitively, so any
        // letter case of either brand string returns true.
        String brand = Build.MANUFACTURER;
        return "huawei".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand);
    }

    /**
     * 显示手动设置指南弹窗
     */
    private void showManualSettingDialog() {
        // A general guidance dialog with no settings intent; it only tells the user where to
        // navigate.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("手动设置指南");
        builder.setMessage("请按照以下步骤进入应用和服务页面：\n\n" +
                "1. 打开手机的 **设置** 应用。\n" +
                "2. 找到并点击 **应用和服务**。\n" +
                "3. 点击 **应用启动管理** 或 **权限管理**，设置相关权限。");

        // 添加确定按钮，点击后关闭弹窗
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm only dismisses, unlike the brand dialogs whose confirm opens the app
                // details page.
                dialog.dismiss();
            }
        });

        // 显示弹窗
        builder.show();
    }


}

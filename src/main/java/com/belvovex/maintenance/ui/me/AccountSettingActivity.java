/*
 * Shows the account settings screen: a top bar with a back button, the app version name, and four
 * rows whose clicks all go to one onClick handler. Two rows open other screens, the policy page
 * with a fixed title and the privacy settings. The other two rows open confirmation dialogs.
 * Confirming log-off calls MaintenanceManager.logoff and clears local login state. Confirming
 * log-out calls MaintenanceManager.logout, signs out of TUILogin, clears local login state and
 * shows a toast. No presenter is created for this screen.
 */
package com.belvovex.maintenance.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.network.MaintenanceManager;
import com.belvovex.maintenance.util.APKVersionCodeUtils;
import com.belvovex.maintenance.util.LogoutUtil;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class AccountSettingActivity extends BaseMaintenanceActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    /**
     * Dialog theme passed to create() for both confirmation dialogs.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * Starts the screen with no extras. The calling activity stays on the back stack, so finish()
     * from the back button returns to it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.setTitle("账户设置");
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            finish();
        });
        tvVersion.setText(APKVersionCodeUtils.getVerName(this));
    }

    /**
     * The ids listed here must match the cases below, since only these four views are wired to
     * onClick. A new row needs its id added in both places.
     */
    @OnClick({R.id.rlLogoff, R.id.btnLogOut, R.id.qrlPolicy, R.id.rlPrivacySetting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlLogoff:
                showLogoffDialog();
                break;
            case R.id.btnLogOut:
                showMessageNegativeDialog();
                break;
            case R.id.qrlPolicy:
                PolicyActivity.start(this, "隐私政策");
                break;
            case R.id.rlPrivacySetting:
                PrivacySettingActivity.start(this);
                break;
        }
    }

    private void showLogoffDialog() {
        QMUIDialog textDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("注销")
                .setMessage("注销后数据会丢失，无法恢复。\n确定要注销吗？")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "注销", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        logoffData();
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle);
        textDialog.show();
    }

    private void logoffData() {
        MaintenanceManager.instance().logoff(null);
        LogoutUtil.clearLogout(this);
    }

    private void showMessageNegativeDialog() {
        QMUIDialog textDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("退出")
                .setMessage("确定要退出登录吗？")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "退出登录", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The server logout is called first, with a null callback, and local
                        // cleanup follows without waiting for any result. The dialog is closed
                        // last.
                        MaintenanceManager.instance().logout(null);
                        logoutData();
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle);
        textDialog.show();
    }

    private void logoutData() {
        // Both TUICallback methods are empty, so clearing local state and showing the toast happen
        // whatever the sign-out result is.
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        LogoutUtil.clearLogout(this);
        Toast.makeText(this, "退出成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_setting;
    }
}

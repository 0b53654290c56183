/*
 * Shows the profile tab. It has a top bar whose right button opens AccountSettingActivity, and it
 * shows the user's avatar, name, mobile, email, company and address, read from the app's shared
 * preferences when the widgets are set up. An empty value is shown as a fixed placeholder text. A
 * log-out confirmation dialog is also defined: confirming it asks the LogoutPresenter to log out,
 * signs out of TUILogin, clears local login state and shows a toast. The view callback onLogout
 * does nothing.
 */
package com.belvovex.maintenance.ui.me;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseFragment;
import com.belvovex.maintenance.mvp.contract.LogoutContract;
import com.belvovex.maintenance.mvp.presenter.LogoutPresenter;
import com.belvovex.maintenance.util.LogoutUtil;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class MeFragment extends BaseFragment<LogoutContract.Presenter> implements LogoutContract.View {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.ivHead)
    QMUIRadiusImageView ivHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    private int mCurrentDialogStyle = R.style.QMUI_Dialog;

    /**
     * The profile is read only here, so later changes in shared preferences appear only when
     * initWidget runs again.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTopBar.setTitle("个人中心");
        mTopBar.addRightImageButton(R.mipmap.ic_setting, 0).setOnClickListener(v -> {
            AccountSettingActivity.start(getActivity());
        });
        setUserDetail();
    }

    private void setUserDetail() {
        // Each value is read by a fixed key from the app-wide shared preferences.
        String avatar = AppSetting.getAppSharedPrefs().getString("avatar");
        String name = AppSetting.getAppSharedPrefs().getString("name");
        String mobile = AppSetting.getAppSharedPrefs().getString("mobile");
        String email = AppSetting.getAppSharedPrefs().getString("email");
        String company = AppSetting.getAppSharedPrefs().getString("company");
        String address = AppSetting.getAppSharedPrefs().getString("address");
        // Glide shows ic_head while the avatar loads and again if loading fails. centerCrop makes
        // the picture fill the image view.
        Glide.with(getActivity()).load(avatar)
                .placeholder(R.mipmap.ic_head)
                .centerCrop()
                .error(R.mipmap.ic_head)
                .crossFade()
                .into(ivHead);
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a missing value
        // and a blank value show the same placeholder.
        tvName.setText(TextUtils.isEmpty(name) ? "未知" : name);
        tvEmail.setText(TextUtils.isEmpty(email) ? "未知" : email);
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "未知" : mobile);
        tvCompany.setText(TextUtils.isEmpty(company) ? "未知" : company);
        tvAddress.setText(TextUtils.isEmpty(address) ? "未知" : address);
    }

    private void showMessageNegativeDialog() {
        QMUIDialog textDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle("退出")
                .setMessage("确定要退出登录吗？")
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "退出登录", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Local cleanup runs right after the presenter call, not from the onLogout
                        // callback.
                        mPresenter.logout();
                        logoutData();
                        dialog.dismiss();
                    }
                })
                .create(mCurrentDialogStyle);
        textDialog.show();
    }

    @Override
    protected LogoutContract.Presenter initPresenter() {
        // The presenter is given this fragment as its LogoutContract.View.
        return new LogoutPresenter(this);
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
        LogoutUtil.clearLogout(getActivity());
        Toast.makeText(getActivity(), "退出成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onLogout() {
    }
}

/*
 * Login screen. initWidget shows a privacy dialog until the user agrees. Agreeing stores "1" under
 * a prefs key, and refusing finishes the screen. The login button checks that both fields are
 * non-empty and passes them to the presenter. onLogin stores tokens, ids and profile fields, logs
 * into the chat SDK, starts the websocket service, opens the main screen and closes this one.
 */
package com.belvovex.maintenance.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.MainActivity;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mode.Login;
import com.belvovex.maintenance.mvp.contract.LoginContract;
import com.belvovex.maintenance.mvp.presenter.LoginPresenter;
import com.belvovex.maintenance.network.socket.JWebSocketClientService;
import com.belvovex.maintenance.view.PrivacyPolicyDialog;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.qcloud.tuicore.TUILogin;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录：先同意隐私政策，登录成功后保存令牌和资料，进入主界面
 */
public class LoginActivity extends BaseMaintenanceActivity<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Prefs key for privacy consent: an empty value means not yet agreed, and any non-empty value
     * skips the dialog.
     */
    private static final String PRIVACY_KEY = "privacy_agreed";

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.setTitle(R.string.app_name);
        // Checked on every launch; the dialog keeps coming back until the agree button has written
        // the key.
        if (TextUtils.isEmpty(AppSetting.getAppSharedPrefs().getString(PRIVACY_KEY))) {
            new PrivacyPolicyDialog.Builder(this)
                    .setTitle("隐私政策")
                    .setButton("同意", v -> AppSetting.getAppSharedPrefs().put(PRIVACY_KEY, "1"))
                    .setCancelButton("不同意", v -> finish())
                    .create()
                    .show();
        }
    }

    @OnClick(R.id.tvLogin)
    public void onViewClicked() {
        // The account is trimmed but the password is not, so spaces inside a password are kept.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString();
        // Either field empty stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.login(account, password);
    }

    @Override
    public void onLogin(Login login) {
        // Tokens, ids and profile fields are all saved before anything below is started, so they
        // are in place when those parts run.
        AppSetting.putAccessToken(login.getAccessToken());
        AppSetting.putRefreshToken(login.getRefreshToken());
        AppSetting.putUserId(login.getUserId());
        AppSetting.putLoginName(login.getLoginName());
        AppSetting.putUserSig(login.getUserSig());
        AppSetting.getAppSharedPrefs().put(Constant.AVATAR_KEY, login.getAvatar());
        AppSetting.getAppSharedPrefs().put(Constant.NAME_KEY, login.getName());
        AppSetting.getAppSharedPrefs().put(Constant.MOBILE_KEY, login.getMobile());
        AppSetting.getAppSharedPrefs().put(Constant.EMAIL_KEY, login.getEmail());
        AppSetting.getAppSharedPrefs().put(Constant.COMPANY_KEY, login.getCompany());
        AppSetting.getAppSharedPrefs().put(Constant.ADDRESS_KEY, login.getAddress());
        // Uses the id and signature from this response. The null callback means the chat login
        // result is not observed here.
        TUILogin.login(this, login.getUserId(), login.getUserSig(), null);
        startService(new Intent(this, JWebSocketClientService.class));
        MainActivity.start(this);
        // Finishing takes login off the back stack, so going back from the main screen does not
        // return here.
        finish();
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        // The presenter is built with this activity as its view.
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }
}

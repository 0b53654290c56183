/*
 * Displays the privacy policy page in a WebView under a top bar whose title comes from the
 * launching intent. start puts the title into the "title" extra and initArgs reads it back.
 * initWidget then sets the bar title and loads the page URL built by AppSetting.server. The
 * presenter is created, but its onPolicy callback does nothing.
 */
package com.belvovex.maintenance.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.mvp.contract.PolicyContract;
import com.belvovex.maintenance.mvp.presenter.PolicyPresenter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PolicyActivity extends BaseMaintenanceActivity<PolicyContract.Presenter> implements PolicyContract.View {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.webView)
    WebView webView;

    private String title;

    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // If bundle is null, title stays null when setTitle runs later.
        if (bundle != null) {
            title = bundle.getString("title");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.addLeftImageButton(R.mipmap.ic_back, 0).setOnClickListener(v -> {
            finish();
        });
        mTopBar.setTitle(title);

        // 获取WebView设置
        WebSettings webSettings = webView.getSettings();
        // 启用JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 可以使用自定义的WebViewClient来处理页面导航等
        webView.setWebViewClient(new WebViewClient());
        // 加载隐私政策页面
        String policyUrl = AppSetting.server("http://203.0.113.10/policy-admin/yszc2");
        // The WebViewClient set above keeps link navigation inside this WebView. The URL loaded is
        // whatever AppSetting.server returns for the fixed policy path.
        webView.loadUrl(policyUrl);
    }

    @Override
    protected PolicyContract.Presenter initPresenter() {
        return new PolicyPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_policy;
    }

    @Override
    public void onPolicy(String policy) {

    }
}

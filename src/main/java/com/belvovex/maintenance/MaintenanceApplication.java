/*
 * Application entry point that stores itself in a static instance for global access. onCreate
 * initialises the common library, logging and HTTP (debug on unless the environment is FORMAL),
 * the default pull-to-refresh header and footer, and crash reporting. It also carries state shared
 * between components: the last recorded audio path that MainActivity uploads, and the latest
 * web-socket app message. api() builds a Retrofit service from Http, so it depends on the HTTP
 * setup done in onCreate.
 */
package com.belvovex.maintenance;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.belvovex.maintenance.mode.WebSocketMsg;
import com.belvovex.maintenance.network.ApiEnv;
import com.belvovex.maintenance.network.api.Api;
import com.example.libcommon.Commons;
import com.example.libcommon.http.Http;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class MaintenanceApplication extends Application {

    public static MaintenanceApplication instance;
    private String audioPath;
    private WebSocketMsg.MaintenanceApp appMsg;

    public static MaintenanceApplication getInstance() {
        return instance;
    }

    public WebSocketMsg.MaintenanceApp getAppMsg() {
        return appMsg;
    }

    public void setAppMsg(WebSocketMsg.MaintenanceApp appMsg) {
        this.appMsg = appMsg;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init calls so that any code they run can already reach getInstance.
        instance = this;
        Commons.init(this);
        AppSetting.setupLogConfig(AppSetting.CurrentApiEnv != ApiEnv.FORMAL);
        AppSetting.setUpHttpConfig(AppSetting.CurrentApiEnv != ApiEnv.FORMAL);
        setUpRefreshLayout();
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
    }

    private void setUpRefreshLayout() {
        //设置 Header 为 Material 风格
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Load-more stays off while the content does not fill the layout.
            layout.setEnableLoadMoreWhenContentNotFull(false);
            return new MaterialHeader(context);
        });
        //设置 Footer 为经典样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setFinishDuration(0).setAccentColor(Color.parseColor("#ffffff")));
    }

    public static Api api() {
        // Creates a new service proxy on every call, from whatever Retrofit instance Http holds at
        // that time.
        return Http.getRetrofit().create(Api.class);
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase hex pairs joined by colons;
     * e.g. bytes 0x0A and 0xFF give "0A:FF". Single-digit values get a leading zero, and the
     * trailing colon is cut off. Returns null if the package lookup or the digest algorithm fails.
     */
    public String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;

    }

}

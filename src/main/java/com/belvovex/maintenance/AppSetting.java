/*
 * Holds process-wide settings: the selected API environment, call timing constants, HTTP timeouts,
 * and one shared-preferences store. Paired get/put helpers on that store keep tokens, user
 * identity, signature and last location. setUpHttpConfig reads CurrentApiEnv when it is called, so
 * the environment must be chosen before then. MaintenanceApplication calls it and setupLogConfig
 * once at startup, with debug on for any environment other than FORMAL. server rewrites a URL's
 * scheme, host and port from a system property.
 */
package com.belvovex.maintenance;

import com.belvovex.maintenance.network.ApiEnv;
import com.example.libcommon.http.Http;
import com.example.libcommon.http.HttpConfig;
import com.example.libcommon.utils.LogUtils;
import com.example.libcommon.utils.SPUtils;

public class AppSetting {

    /**
     * Mutable, and read only when setUpHttpConfig runs, so changing it later does not change the
     * base URL already handed to Http.init.
     */
    public static ApiEnv CurrentApiEnv = ApiEnv.TEST;
    /**
     * Every accessor below goes through this one instance, so each get reads back what the
     * matching put wrote under the same literal key. These literals match the keys declared in
     * Constant.
     */
    private static SPUtils sAppSharedPrefs = new SPUtils("Duke");

    // 通话
    public static final int DEFAULT_AUDIO_RECORD_MAX_TIME = 180;
    public static final int TIME_OUT_COUNT = 150;
    public static final int NO_ROOM_TIME_COUNT1 = 20;
    public static final int NO_ROOM_TIME_COUNT2 = 30;
    public static final int TIME_MAX_COUNT = 180;
    public static final String ws = "http://203.0.113.10/maint-admin/app/websocketServer/";

    /**
     * 连接超时时间
     */
    public static final long ConnectTimeout = 30 * 1000;
    /**
     * 读取超时时间
     */
    public static final long ReadTimeout = 20 * 1000;
    /**
     * 写入超时时间
     */
    public static final long WriteTimeout = 20 * 1000;


    /**
     * 服务器地址的设置（系统属性，如 http://127.0.0.1:8090）：设了就替换代码中地址的协议、主机和端口
     */
    public static final String SERVER_KEY = "maintenance.server";

    public static String server(String url) {
        String server = System.getProperty(SERVER_KEY);
        return server == null ? url : url.replaceFirst("^\\w+://[^/]+", server);
    }

    public static SPUtils getAppSharedPrefs() {
        return sAppSharedPrefs;
    }


    public static String getAccessToken() {
        return getAppSharedPrefs().getString("accessToken");
    }

    public static String getRefreshToken() {
        return getAppSharedPrefs().getString("refreshToken");
    }

    public static void putAccessToken(String accessToken) {
        getAppSharedPrefs().put("accessToken", accessToken);
    }

    public static void putRefreshToken(String refreshToken) {
        getAppSharedPrefs().put("refreshToken", refreshToken);
    }

    public static String getUserId() {
        return getAppSharedPrefs().getString("userId");
    }

    public static void putUserId(String userId) {
        getAppSharedPrefs().put("userId", userId);
    }

    public static String getLoginName() {
        return getAppSharedPrefs().getString("login_name");
    }

    public static void putLoginName(String loginName) {
        getAppSharedPrefs().put("login_name", loginName);
    }

    public static String getUserSig() {
        return getAppSharedPrefs().getString("userSig");
    }

    public static void putUserSig(String userSig) {
        getAppSharedPrefs().put("userSig", userSig);
    }

    public static void putLongitude(String longitude) {
        getAppSharedPrefs().put("longitude", longitude);
    }

    public static String getLongitude() {
        return getAppSharedPrefs().getString("longitude");
    }

    public static void putLatitude(String latitude) {
        getAppSharedPrefs().put("latitude", latitude);
    }

    public static String getLatitude() {
        return getAppSharedPrefs().getString("latitude");
    }


    /**
     * The three timeouts pass 30000, 20000 and 20000 to the builder, and failed connections are
     * retried. debugMode only switches the client's debug flag.
     */
    public static void setUpHttpConfig(boolean debugMode) {
        Http.init(
                new HttpConfig.Builder()
                        .baseUrl(CurrentApiEnv.getApiUrl())
                        .enableDebug(debugMode)
                        .connectTimeout(AppSetting.ConnectTimeout)
                        .readTimeout(AppSetting.ReadTimeout)
                        .writeTimeout(AppSetting.WriteTimeout)
                        .retryOnConnectionFailure(true)
                        .build()
        );
    }

    /**
     * debugMode silences or enables all log output at once; headers stay on, while borders and
     * file output stay off regardless of mode.
     */
    public static void setupLogConfig(boolean debugMode) {
        new LogUtils.Config()
                //可以控制所有日志输出，true表示允许输出，false表示都不输出
                .setLogSwitch(debugMode)
                //是否输出日志头信息
                .setLogHeadSwitch(true)
                //是否输出日志边框
                .setBorderSwitch(false)
                //如果值为 true，日志将输出到文件中，否则不输出到文件中
                .setLog2FileSwitch(false);
    }
}

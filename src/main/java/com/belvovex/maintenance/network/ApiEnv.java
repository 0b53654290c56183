/*
 * Holds two base URLs for each of three environments: one for the app's own API and one on the
 * trtc.tencentcloudapi.com host. getApiUrl passes its URL through AppSetting.server, while allUrls
 * and getTrtcUrl return the raw fields. Setters change the shared enum constant for every caller.
 */
package com.belvovex.maintenance.network;

import com.belvovex.maintenance.AppSetting;

public enum ApiEnv {

    DEV("http://203.0.113.10:8080/app-admin/", "https://trtc.tencentcloudapi.com/"),
    TEST("http://203.0.113.20/app-admin/", "https://trtc.tencentcloudapi.com/"),
    FORMAL("http://203.0.113.10:8080/app-admin/", "https://trtc.tencentcloudapi.com/");

    private String apiUrl;
    private String trtcUrl;

    ApiEnv(String apiUrl, String trtcUrl) {
        this.apiUrl = apiUrl;
        this.trtcUrl = trtcUrl;
    }

    public String[] allUrls() {
        return new String[]{apiUrl, trtcUrl};
    }

    public String getApiUrl() {
        return AppSetting.server(apiUrl);
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getTrtcUrl() {
        return trtcUrl;
    }

    public void setTrtcUrl(String trtcUrl) {
        this.trtcUrl = trtcUrl;
    }
}

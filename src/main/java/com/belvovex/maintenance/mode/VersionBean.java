/*
 * Read-only upgrade info: an int versionCode for comparing with the installed one, the package
 * download path, and the title and text for the upgrade prompt.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 版本升级信息（app/soft_upgrad/queryByUp）。versionCode 比本机大且 filePath 不空时提示升级。
 */
public class VersionBean extends BaseModel<VersionBean> {

    private int versionCode; // 版本号，和本机 versionCode 比较
    private String filePath; // 安装包下载地址
    private String title; // 升级标题
    private String content; // 升级说明

    public int getVersionCode() {
        return versionCode;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Read-only holder for the login or token-refresh response: the two tokens plus the user's profile
 * fields. Every field is a String that stays null when absent. userId is a String here, while
 * MaintenanceParticipants keeps its userId as an int.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 登录和刷新 token 的返回（app/user/login、app/user/accessToken/refresh）：令牌和用户资料
 */
public class Login extends BaseModel<Login> {

    private String accessToken; // 访问令牌
    private String refreshToken; // 刷新令牌
    private String userId; // 用户id
    private String loginName; // 登录名
    private String userSig; // 音视频签名
    private String name; // 姓名
    private String mobile; // 手机号码
    private String email; // 邮箱
    private String company; // 公司
    private String address; // 地址
    private String avatar; // 头像

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }
}

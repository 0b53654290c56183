/*
 * Collects shared string keys and numeric codes: preference keys for stored tokens, profile and
 * location, plus intent and broadcast keys, request codes and a date pattern. Several preference
 * keys are the same literals that AppSetting reads and writes directly. Each value here must stay
 * in step with the literal used elsewhere, or a lookup hits a different preference or extra.
 */
package com.belvovex.maintenance;

/**
 * @description: 常量
 */
public class Constant {
    /**
     * 网络请求失败状态码key
     */
    public static final String NET_FAIL_CODE_KEY = "net_fail_code";
    /**
     * sp中accessToken的key
     */
    public static final String TOKEN_KEY = "accessToken";
    /**
     * sp中refreshToken的key
     */
    public static final String REFRESH_TOKEN_KEY = "refreshToken";
    /**
     * sp中userId的key
     */
    public static final String USER_ID_KEY = "userId";
    /**
     * sp中userSig的key
     */
    public static final String USER_SIG_KEY = "userSig";
    /**
     * sp中登录名的key
     */
    public static final String LOGIN_NAME_KEY = "login_name";
    /**
     * sp中头像的key
     */
    public static final String AVATAR_KEY = "avatar";
    /**
     * sp中名称的key
     */
    public static final String NAME_KEY = "name";
    /**
     * sp中手机号码的key
     */
    public static final String MOBILE_KEY = "mobile";
    /**
     * sp中邮箱的key
     */
    public static final String EMAIL_KEY = "email";
    /**
     * sp中公司的key
     */
    public static final String COMPANY_KEY = "company";
    /**
     * sp中地址的key
     */
    public static final String ADDRESS_KEY = "address";
    /**
     * sp中经度的key
     */
    public static final String LONGITUDE = "longitude";
    /**
     * sp中纬度的key
     */
    public static final String LATITUDE = "latitude";
    /**
     * 分页每页显示记录数
     */
    public static int PAGE_SIZE = 10;
    /**
     * 相机请求码
     */
    public static final int CODE_CAMERA_REQUEST = 100;

    /**
     * Broadcast action that MainActivity registers for. Its receiver reads startTime, endTime,
     * type, groupNo, identityId, bIdentity, port and status extras from it.
     */
    public static final String HELP_AUDIO_KEY = "com.example.trudin.audio";
    /**
     * 应用内广播接收器的签名权限：只收本应用（同签名）发出的广播
     */
    public static final String BROADCAST_PERMISSION = "com.belvovex.maintenance.permission.BROADCAST";


    /**
     * Extra name paired with TYPE_CALL as the value that marks a call.
     */
    public static final String PARAM_TYPE = "type";
    public static final int TYPE_CALL = 2;
    /**
     * 参数
     */
    public static final String PARAM_SELF_INFO = "self_info";

    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    /**
     * 请求码
     */
    public static final int REQUEST_CODE_KEY = 200;
    /**
     * Socket默认消息
     */
    public static final String SOCKET_MSG_KEY = "socket_msg";

    public static final String SNAP_IMAGE = "snap_image";

    /**
     * Formats the date followed by hour and minute, with no seconds, despite the name.
     */
    public static final String PATTERN_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String GROUP_NO = "groupNo";
}

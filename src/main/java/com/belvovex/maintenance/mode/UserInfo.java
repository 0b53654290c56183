/*
 * Holds a user's id, name and avatar text plus two int fields, port and temp, as public fields.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class UserInfo extends BaseModel<UserInfo> {
    public String userId; // 用户id
    public int port;
    public int temp;
    public String userName; //用户名称
    public String userAvatar; //用户头像
}

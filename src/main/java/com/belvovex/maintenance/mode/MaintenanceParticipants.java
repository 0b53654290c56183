/*
 * Pairs a participant's numeric user id with a login name. It has no setters, so instances are
 * only read here.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 参与保养的人员，签退时从中选参与人。
 */
public class MaintenanceParticipants extends BaseModel<MaintenanceParticipants> {

    private int userId; // 用户id，未设置时为 0
    private String loginName; // 登录名

    public int getUserId() {
        return userId;
    }

    public String getLoginName() {
        return loginName;
    }
}

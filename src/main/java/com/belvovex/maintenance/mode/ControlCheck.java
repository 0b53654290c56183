/*
 * Read-only holder for one supervision check: every field is private with a getter and no setter.
 * id is an int and defaults to 0 when unset. All other fields are Strings that stay null when
 * absent. This includes the flags isSign and isRead, whose values are text such as "0" and "1"
 * rather than numbers.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 监督检查（app/supervision/supervisionList），也作为 Intent extra 传给详情页和回复页。
 */
public class ControlCheck extends BaseModel<ControlCheck> {

    /**
     * An int cannot be null, so a record with no id reports 0.
     */
    private int id; // 检查id
    private String projectName; // 项目名称
    private String floorNumber; // 楼层数
    private String ladderNumber; // 梯号
    private String checkElevatorCode; // 设备编号
    private String startTime; // 检查时间
    private String deviceAddress; // 设备地址
    private String actionType; // 处理类型
    private String isSign; // 是否待回复，"0" 为已回复
    private String isRead; // 阅读状态，"1" 为未读
    private String checkCategory; // 检查类别
    private String unitCategory; // 单位类型
    private String inspector; // 检查人员
    private String problemDescription; // 问题描述
    private String solutionDescription; // 处理措施
    private String opinionsInspectedUnit; // 被检查单位意见
    private String reply; // 回复
    private String sign; // 维保人签字图片地址

    public int getId() {
        return id;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getLadderNumber() {
        return ladderNumber;
    }

    public String getCheckElevatorCode() {
        return checkElevatorCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getActionType() {
        return actionType;
    }

    /**
     * This returns the raw text. A null value matches neither "0" nor any other code.
     */
    public String getIsSign() {
        return isSign;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getCheckCategory() {
        return checkCategory;
    }

    /**
     * 调用方按这个名字读取，不是 getUnitCategory。
     */
    public String unitCategory() {
        return unitCategory;
    }

    public String getInspector() {
        return inspector;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public String getSolutionDescription() {
        return solutionDescription;
    }

    public String getOpinionsInspectedUnit() {
        return opinionsInspectedUnit;
    }

    public String getReply() {
        return reply;
    }

    /**
     * Only the image address is held here; loading the picture is up to the caller.
     */
    public String getSign() {
        return sign;
    }
}

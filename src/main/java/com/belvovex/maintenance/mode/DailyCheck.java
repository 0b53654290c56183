/*
 * Read-only holder for one daily inspection record, with a getter for each private field and no
 * setters. id defaults to 0 and times to false when unset. Every other field is a String that
 * stays null when absent.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 日常巡检（app/supervision/dailyCheckList、dailyCheckDetail），也作为 Intent extra 传给修改页。
 */
public class DailyCheck extends BaseModel<DailyCheck> {

    private int id; // 巡检id
    private String projectName; // 项目名称
    private String floorNumber; // 楼层数
    private String ladderNumber; // 梯号
    private String equipmentCode; // 设备编号
    private String inspectionTime; // 巡检时间
    private String deviceAddress; // 设备地址
    private boolean times; // 是否还能修改
    private String useName; // 使用单位名称
    private String endMaintenanceUnit; // 维保单位
    private String inspectionPersonnel; // 巡检人
    private String statusName; // 运行状态
    private String describes; // 描述
    private String unitType; // 检查类型
    private String signInAddress; // 签到地点
    private String signInTime; // 签到时间
    /**
     * A single String, so each record holds one photo address.
     */
    private String accessory; // 巡检点照片地址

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

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getInspectionTime() {
        return inspectionTime;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * This returns false both when editing is no longer allowed and when the value was never set.
     */
    public boolean isTimes() {
        return times;
    }

    public String getUseName() {
        return useName;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public String getInspectionPersonnel() {
        return inspectionPersonnel;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getDescribes() {
        return describes;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getAccessory() {
        return accessory;
    }
}

/*
 * Read-only holder for one repair task's detail: project and device text, floor and ladder
 * numbers, the using and maintenance units, the device address, a nested repair record and the
 * login names that may be chosen as participants. The class declares no setters and no
 * constructor. Each getter returns its field as stored, so an unset field comes back as null.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

/**
 * 报修详情（app/repair/detail）。
 */
public class RepairTaskDetail extends BaseModel<RepairTaskDetail> {

    private String projectName; // 项目名称
    private String deviceCode; // 设备编号
    private String floorNumber; // 楼层数
    private String ladderNumber; // 梯号
    private String useName; // 使用单位名称
    private String endMaintenanceUnit; // 维保单位
    private String deviceAddress; // 设备地址
    private Repair appSysLiftRepairClockInResponse; // 维修记录
    /**
     * The getter hands out this list itself, not a copy, so a caller that edits it edits this
     * object's list.
     */
    private List<String> loginNameList; // 可选的参与人

    public String getProjectName() {
        return projectName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public String getLadderNumber() {
        return ladderNumber;
    }

    public String getUseName() {
        return useName;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public Repair getAppSysLiftRepairClockInResponse() {
        return appSysLiftRepairClockInResponse;
    }

    public List<String> getLoginNameList() {
        return loginNameList;
    }
}

/*
 * Holder for one installation record. installStatus and isRead are text codes. The nested
 * DeviceInstallDetail carries the install record, and loginNameList holds the names offered as
 * participants.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

/**
 * 设备安装（app/install/list、app/install/detail）。
 */
public class DeviceInstall extends BaseModel<DeviceInstall> {

    private int id; // 安装id
    private String projectName; // 项目名称
    private String floorNumber; // 楼层数
    private String ladderNumber; // 梯号
    private String deviceCode; // 设备编号
    private String deviceAddress; // 设备地址
    private String useName; // 使用单位名称
    private String endMaintenanceUnit; // 维保单位
    /**
     * A String code rather than an int, so a check for installed compares text with "2".
     */
    private String installStatus; // 安装状态，"2" 为已安装
    private String isRead; // 阅读状态，"1" 为未读
    private DeviceInstallDetail appSysIotEquipmentInstallRecordResponse; // 安装记录
    private List<String> loginNameList; // 可选的参与人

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

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public String getUseName() {
        return useName;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    public String getIsRead() {
        return isRead;
    }

    public DeviceInstallDetail getAppSysIotEquipmentInstallRecordResponse() {
        return appSysIotEquipmentInstallRecordResponse;
    }

    /**
     * The held list itself is returned, not a copy. A caller's change to it shows up in this
     * object, and the value is null when the field was never set.
     */
    public List<String> getLoginNameList() {
        return loginNameList;
    }
}

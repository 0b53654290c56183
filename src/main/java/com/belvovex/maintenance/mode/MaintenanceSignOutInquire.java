/*
 * Holds the data for a maintenance sign-out: the log id, lift and unit identification, sign-in
 * time, the list of maintenance items and the list of participating staff. Its accessors store and
 * return fields as given, with no validation or conversion. The item list uses the same
 * MaintenanceContentRequire type as MaintenanceDetail, but here it is named
 * appSignOutProjectResponses.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

public class MaintenanceSignOutInquire extends BaseModel<MaintenanceSignOutInquire>
{
    /**
     * id and maintenanceLogId are separate primitive ints, so each reads 0 when unset, and nothing
     * here ties one to the other.
     */
    private int id;

    private int maintenanceLogId; // 保养日志ID

    /** 保养内容 */
    private List<MaintenanceContentRequire> appSignOutProjectResponses;

    private String endMaintenanceUnit; // 结束保养单位

    private List<MaintenanceParticipants> appMaintenanceSignOutUserResponses; // 保养人员信息

    private String floorNumber; // 楼层数

    private String ladderNumber; // 梯号

    private String maintainCode; // 维护编号

    /**
     * maintainType and type are kept as raw code strings. Unlike MaintenanceDetail, this class has
     * no method that maps them to labels.
     */
    private String maintainType; // 维保内容类别

    private String manufacturerEquipmentCode; // 厂家设备编号

    private String projectName; // 项目名称

    /**
     * The sign-in time is plain text, and nothing here parses it or checks its format.
     */
    private String signInTime; // 签到时间

    private String type; // 维保内容类型

    private String useName; // 使用单位名称

    private String useNumber; // 使用单位电梯编号

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaintenanceLogId() {
        return maintenanceLogId;
    }

    public void setMaintenanceLogId(int maintenanceLogId) {
        this.maintenanceLogId = maintenanceLogId;
    }

    public List<MaintenanceContentRequire> getAppSignOutProjectResponses() {
        return appSignOutProjectResponses;
    }

    /**
     * The caller's list reference is stored as is. The items can therefore be null, and later
     * changes to that list show through the getter.
     */
    public void setAppSignOutProjectResponses(List<MaintenanceContentRequire> appSignOutProjectResponses) {
        this.appSignOutProjectResponses = appSignOutProjectResponses;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public void setEndMaintenanceUnit(String endMaintenanceUnit) {
        this.endMaintenanceUnit = endMaintenanceUnit;
    }

    public List<MaintenanceParticipants> getAppMaintenanceSignOutUserResponses() {
        return appMaintenanceSignOutUserResponses;
    }

    /**
     * The participants list is stored by reference in the same way, so it may be null, and later
     * changes made by the caller remain visible.
     */
    public void setAppMaintenanceSignOutUserResponses(List<MaintenanceParticipants> appMaintenanceSignOutUserResponses) {
        this.appMaintenanceSignOutUserResponses = appMaintenanceSignOutUserResponses;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getLadderNumber() {
        return ladderNumber;
    }

    public void setLadderNumber(String ladderNumber) {
        this.ladderNumber = ladderNumber;
    }

    public String getMaintainCode() {
        return maintainCode;
    }

    public void setMaintainCode(String maintainCode) {
        this.maintainCode = maintainCode;
    }

    public String getMaintainType() {
        return maintainType;
    }

    public void setMaintainType(String maintainType) {
        this.maintainType = maintainType;
    }

    public String getManufacturerEquipmentCode() {
        return manufacturerEquipmentCode;
    }

    public void setManufacturerEquipmentCode(String manufacturerEquipmentCode) {
        this.manufacturerEquipmentCode = manufacturerEquipmentCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getUseNumber() {
        return useNumber;
    }

    public void setUseNumber(String useNumber) {
        this.useNumber = useNumber;
    }
}

/*
 * Groups the data for one rescue case on a device. It holds descriptive strings about the project,
 * lift, location and units, plus a nested RescueRepair record and a RescueReport object. Each
 * accessor only reads or writes its field, so the nested objects stay null until set. Callers
 * reach the repair data, including its getResponsibility label, through
 * getAppSysRescueIssueResponse.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class RescueRepairDetail extends BaseModel<RescueRepairDetail> {

    /**
     * Plain strings for location and ownership, with no checks; a null passed to a setter stays
     * null.
     */
    private String projectName;
    private String liftName;
    private String ladderNumber;
    private String floorNumber;
    private String deviceCode;
    private String deviceAddress;
    private String useName;
    private String endMaintenanceUnit;



    /**
     * Keeps the very RescueRepair reference passed to the setter, and the getter returns that same
     * reference. Changes made through it therefore show up in this detail object.
     */
    private RescueRepair appSysRescueIssueResponse;
    private RescueReport appSysRescueReportResponse;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getLadderNumber() {
        return ladderNumber;
    }

    public void setLadderNumber(String ladderNumber) {
        this.ladderNumber = ladderNumber;
    }

    public String getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(String floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }

    public String getEndMaintenanceUnit() {
        return endMaintenanceUnit;
    }

    public void setEndMaintenanceUnit(String endMaintenanceUnit) {
        this.endMaintenanceUnit = endMaintenanceUnit;
    }

    public RescueRepair getAppSysRescueIssueResponse() {
        return appSysRescueIssueResponse;
    }

    public void setAppSysRescueIssueResponse(RescueRepair appSysRescueIssueResponse) {
        this.appSysRescueIssueResponse = appSysRescueIssueResponse;
    }

    public RescueReport getAppSysRescueReportResponse() {
        return appSysRescueReportResponse;
    }

    public void setAppSysRescueReportResponse(RescueReport appSysRescueReportResponse) {
        this.appSysRescueReportResponse = appSysRescueReportResponse;
    }

}

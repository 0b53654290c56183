/*
 * Holds one repair task entry as plain fields, each with a getter and a setter. The fields cover
 * project and lift names, floor and ladder numbers, device code and address, repair and sign
 * status, a use name, an end maintenance unit and a read flag. Accessors only read or assign, with
 * no checks or conversions.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class RepairTask extends BaseModel<RepairTask> {
    /**
     * A primitive int, so a task whose id was never set reports 0.
     */
    private int id;
    private String projectName;
    private String liftName;
    /**
     * Floor and ladder numbers are Strings, so no numeric range is enforced and any text passed to
     * the setter is stored as is.
     */
    private String floorNumber;
    private String ladderNumber;
    private String deviceCode;
    private String deviceAddress;
    private String repairStatus;
    /**
     * Typed Object as in Repair, unlike the String signStatus in Rescue, so a caller must check
     * its type before use.
     */
    private Object signStatus;
    private String useName;
    private String endMaintenanceUnit;
    /**
     * A String rather than a boolean, so any text can be stored; its meaning depends only on the
     * values callers set, and getIsRead returns it unchanged.
     */
    private String isRead;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public Object getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Object signStatus) {
        this.signStatus = signStatus;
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

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}

/*
 * Describes one special-check entry for a device: naming and location text, status codes kept as
 * Strings, and a nested SpecialCheckDetail held in appSysSpecialExaminationResponse. Accessors
 * store and return values unchanged, and problem() turns this entry's isProblem code into a
 * display label.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class SpecialCheck extends BaseModel<SpecialCheck> {

    /**
     * Null until its setter runs, so callers must check it before reaching into the nested detail;
     * the setter keeps the reference it is given, so later changes to that detail object show up
     * here.
     */
    private SpecialCheckDetail appSysSpecialExaminationResponse;
    private String deviceAddress;
    private String deviceCode;
    private String endMaintenanceUnit;
    private String floorNumber;
    /**
     * Defaults to 0 until setId runs.
     */
    private int id;
    /**
     * Both isProblem and isRead are codes stored as text; only isProblem is interpreted, by
     * problem(), while isRead is passed through untouched.
     */
    private String isProblem;
    private String isRead;
    private String ladderNumber;
    private String liftName;
    private String projectName;
    /**
     * Separate from the signStatus inside the nested detail; setting one does not update the
     * other.
     */
    private String signStatus;
    private String useName;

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

    public String getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(String isProblem) {
        this.isProblem = isProblem;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public SpecialCheckDetail getAppSysSpecialExaminationResponse() {
        return appSysSpecialExaminationResponse;
    }

    public void setAppSysSpecialExaminationResponse(SpecialCheckDetail appSysSpecialExaminationResponse) {
        this.appSysSpecialExaminationResponse = appSysSpecialExaminationResponse;
    }

    /**
     * Maps the isProblem code to a display label. "0" gives 是 (yes), "1" gives 否 (no), and any
     * other value, including an empty string or none, gives 未知 (unknown). It reads only this
     * object's isProblem, not the one inside the nested detail.
     */
    public String problem() {
        // Null is mapped to the empty string first because switching on a null String throws
        // NullPointerException; for example a null isProblem becomes "" and reaches the default
        // label.
        switch (isProblem == null ? "" : isProblem) {
            case "0":
                return "是";
            case "1":
                return "否";
            default:
                return "未知";
        }
    }
}

/*
 * Holds one row of a maintenance history as a mutable bean. It carries the log id, project name,
 * the lift's code and name, two location numbers and the next due time. The accessors pass values
 * through unchanged, and none of the text fields is parsed.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class HistoryMaintenance extends BaseModel<HistoryMaintenance> {
    /**
     * A primitive int, so an unset log id reads as 0 rather than null.
     */
    private int maintenanceLogId;
    private String projectName;
    private String fixName;
    /**
     * floorNumber and ladderNumber are Strings, so they may hold non-numeric text and cannot be
     * used in arithmetic without parsing.
     */
    private String floorNumber;
    private String ladderNumber;
    private String liftCode;
    private String liftName;
    /**
     * Stored as text with no date parsing, so its format is whatever the supplier of the value
     * uses.
     */
    private String nextTime;

    public int getMaintenanceLogId() {
        return maintenanceLogId;
    }

    public void setMaintenanceLogId(int maintenanceLogId) {
        this.maintenanceLogId = maintenanceLogId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getFixName() {
        return fixName;
    }

    public void setFixName(String fixName) {
        this.fixName = fixName;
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

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }
}

/*
 * Holds one row of a maintenance list as a mutable bean: ids linking to the sign-in and the
 * maintenance log, plus text for project, unit, device, status and next due time. Each accessor
 * only reads or writes its field, with no checks or conversion.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class MaintenanceList extends BaseModel<MaintenanceList>
{
    /**
     * Both ids are primitive ints, so a value that was never set reads 0 rather than null.
     */
    private int clockInId; // 保养签到id
    private String fixName; // 项目名称
    private String groupName; // 单位名称
    private String liftCode; // 设备编号
    private int maintenanceLogId; // 保养日志ID
    /**
     * signStatus and isRead are plain Strings, not enums or booleans, and no method here limits
     * the values they can hold.
     */
    private String signStatus; // 保养状态
    private String floorNumber; // 楼层数
    private String ladderNumber; // 梯号
    private String nextTime; // 下次维保时间
    private String isRead;

    /**
     * This field is kept separately from fixName, which its comment also labels as the project
     * name. The two are set and read independently.
     */
    private String projectName; // 项目名称

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getClockInId() {
        return clockInId;
    }

    public void setClockInId(int clockInId) {
        this.clockInId = clockInId;
    }

    public String getFixName() {
        return fixName;
    }

    public void setFixName(String fixName) {
        this.fixName = fixName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    public int getMaintenanceLogId() {
        return maintenanceLogId;
    }

    public void setMaintenanceLogId(int maintenanceLogId) {
        this.maintenanceLogId = maintenanceLogId;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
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

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }
}

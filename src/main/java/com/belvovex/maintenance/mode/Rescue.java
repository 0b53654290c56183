/*
 * Holds one rescue entry as plain fields, each with a getter and a setter, plus getLevel, which
 * derives a display character from rescueLv. Apart from getLevel, every method only reads or
 * assigns its field. Nothing is validated, so any String, including null, is kept. rescueLv is the
 * only field that feeds a computed result, so setRescueLv directly changes what getLevel returns.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class Rescue extends BaseModel<Rescue> {
    /**
     * A primitive int, so an entry whose id was never set reports 0.
     */
    private int id;
    /**
     * Stored as a String here, while Repair keeps createTime as an Object, so moving values
     * between the two needs a conversion.
     */
    private String createTime;
    private String buttonDesc;
    private String deviceCode;
    private String floorNumber;
    private String ladderNumber;
    private String deviceAddress;
    private String liftName;
    /**
     * A String here, whereas Repair holds participatePersonnel as an Object.
     */
    private String participatePersonnel;
    private String reportStatus;

    /**
     * Raw level text read by getLevel; setRescueLv does not restrict it to "1" or any other set of
     * values.
     */
    private String rescueLv;
    private String rescueNo;
    private String rescuePersonnel;
    private String rescueStatus;
    private String rescueSource;
    /**
     * A String here, unlike the Object-typed signStatus in Repair and RepairTask.
     */
    private String signStatus;
    private String repairStatus;
    private String isRead;
    private String dispatchPerson;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }


    /**
     * The dispatchPerson accessors sit between getButtonDesc and setButtonDesc; member order has
     * no effect on behaviour.
     */
    public String getDispatchPerson() {
        return dispatchPerson;
    }

    public void setDispatchPerson(String dispatchPerson) {
        this.dispatchPerson = dispatchPerson;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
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

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getParticipatePersonnel() {
        return participatePersonnel;
    }

    public void setParticipatePersonnel(String participatePersonnel) {
        this.participatePersonnel = participatePersonnel;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getRescueLv() {
        return rescueLv;
    }

    public void setRescueLv(String rescueLv) {
        this.rescueLv = rescueLv;
    }

    public String getRescueNo() {
        return rescueNo;
    }

    public void setRescueNo(String rescueNo) {
        this.rescueNo = rescueNo;
    }

    public String getRescuePersonnel() {
        return rescuePersonnel;
    }

    public void setRescuePersonnel(String rescuePersonnel) {
        this.rescuePersonnel = rescuePersonnel;
    }

    public String getRescueStatus() {
        return rescueStatus;
    }

    public void setRescueStatus(String rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public String getRescueSource() {
        return rescueSource;
    }

    public void setRescueSource(String rescueSource) {
        this.rescueSource = rescueSource;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    /**
     * rescueLv 救援级别："1" 为一级，其余为二级。
     */
    public String getLevel() {
        // Only the exact string "1" yields "一"; values such as "2", " 1" or "01", and a missing
        // level, all yield "二".
        if ("1".equals(rescueLv)) {
            // Recomputed from rescueLv on every call and never stored, so a later setRescueLv
            // takes effect at once: setRescueLv("1") then getLevel() gives 一, and a following
            // setRescueLv("3") makes getLevel() give 二.
            return "一";
        } else {
            return "二";
        }
    }




}

/*
 * Holds a summary entry for one lift as a mutable bean. It carries an int id, the lift and company
 * names, two location numbers kept as text, a device code and a login name. Each getter returns
 * its field unchanged and each setter replaces it, with no checks.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class LiftFile extends BaseModel<LiftFile> {
    /**
     * A primitive int that reads 0 until it is set.
     */
    private int id;
    private String liftName;
    private String companyName;
    private String fixName;
    /**
     * floorNumber and ladderNumber are kept as text, as in HistoryMaintenance, so values such as
     * non-numeric labels pass through unchanged.
     */
    private String floorNumber;
    private String ladderNumber;
    private String deviceCode;
    /**
     * Stored and returned as given; the class does not compare or validate it.
     */
    private String loginName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}

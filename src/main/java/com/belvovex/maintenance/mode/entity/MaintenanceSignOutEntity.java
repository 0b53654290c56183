/*
 * Holds the data for one maintenance sign-out as plain fields, each with a getter and setter and
 * no checks or derived values. SignOutContract's maintenanceSignOut takes one of these together
 * with a list of ImageFile. It extends BaseModel typed on itself, and its fields match
 * RescueRepairEntity's one for one.
 */
package com.belvovex.maintenance.mode.entity;

import com.belvovex.maintenance.mode.MaintenanceContentRequire;
import com.example.libcommon.base.BaseModel;

import java.util.List;

public class MaintenanceSignOutEntity extends BaseModel<MaintenanceSignOutEntity> {

    /**
     * id and participateUserId are primitive ints, so an instance whose setters were never called
     * reports 0 for them, not null.
     */
    private int id;
    private int participateUserId;
    /**
     * Every String field and the list start as null until set, and times and address are kept as
     * strings with no format checked here.
     */
    private String maintainCode;
    private String participateTime;
    private String signOutAddress;
    private String signOutTime;
    private String remarke;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through either side show in this entity.
     */
    private List<MaintenanceContentRequire> appSignOutProjectResponses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParticipateUserId() {
        return participateUserId;
    }

    public void setParticipateUserId(int participateUserId) {
        this.participateUserId = participateUserId;
    }

    public String getParticipateTime() {
        return participateTime;
    }

    public void setParticipateTime(String participateTime) {
        this.participateTime = participateTime;
    }

    public String getSignOutAddress() {
        return signOutAddress;
    }

    public void setSignOutAddress(String signOutAddress) {
        this.signOutAddress = signOutAddress;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public String getRemarke() {
        return remarke;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }

    public List<MaintenanceContentRequire> getAppSignOutProjectResponses() {
        return appSignOutProjectResponses;
    }

    public void setAppSignOutProjectResponses(List<MaintenanceContentRequire> appSignOutProjectResponses) {
        this.appSignOutProjectResponses = appSignOutProjectResponses;
    }

    public String getMaintainCode() {
        return maintainCode;
    }

    public void setMaintainCode(String maintainCode) {
        this.maintainCode = maintainCode;
    }
}

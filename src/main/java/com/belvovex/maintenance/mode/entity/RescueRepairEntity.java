/*
 * Carries the same eight fields as MaintenanceSignOutEntity, each with a plain getter and setter
 * and no validation: ids, maintain code, participate and sign-out times, sign-out address,
 * remarke, and a list of MaintenanceContentRequire. It extends BaseModel typed on itself.
 */
package com.belvovex.maintenance.mode.entity;

import com.belvovex.maintenance.mode.MaintenanceContentRequire;
import com.example.libcommon.base.BaseModel;

import java.util.List;

public class RescueRepairEntity extends BaseModel<RescueRepairEntity> {

    /**
     * Both int fields default to 0, so a zero id cannot be told apart from an id that was never
     * set.
     */
    private int id;
    private int participateUserId;
    /**
     * The maintain code and the time and address strings are stored exactly as given, and none of
     * them is parsed or checked.
     */
    private String maintainCode;
    private String participateTime;
    private String signOutAddress;
    private String signOutTime;
    private String remarke;
    /**
     * The list is held by reference, so a caller that changes it after the setter also changes
     * what this entity returns.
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

/*
 * Carries one rescue step as a data bean built on BaseModel: an id, a time, a description, the
 * personnel strings, and a status held both as text and as a boolean. Each getter and setter only
 * reads or writes its field.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class RescueStep extends BaseModel<RescueStep> {

    private int id;
    private String createTime;
    private String rescueDesc;
    private String rescueStatus;
    private String rescuePersonnel;
    private String participatePersonnel;
    /**
     * Stored apart from rescueStatus, and setting one never updates the other, so callers must
     * keep the two consistent themselves.
     */
    private boolean rescueStatusBol;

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

    public boolean isRescueStatusBol() {
        return rescueStatusBol;
    }

    public void setRescueStatusBol(boolean rescueStatusBol) {
        this.rescueStatusBol = rescueStatusBol;
    }

    public String getRescueDesc() {
        return rescueDesc;
    }

    public void setRescueDesc(String rescueDesc) {
        this.rescueDesc = rescueDesc;
    }

    public String getRescueStatus() {
        return rescueStatus;
    }

    public void setRescueStatus(String rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public String getRescuePersonnel() {
        return rescuePersonnel;
    }

    public void setRescuePersonnel(String rescuePersonnel) {
        this.rescuePersonnel = rescuePersonnel;
    }

    public String getParticipatePersonnel() {
        return participatePersonnel;
    }

    public void setParticipatePersonnel(String participatePersonnel) {
        this.participatePersonnel = participatePersonnel;
    }
}

/*
 * Holds one repair record as plain fields, each with a getter and a setter. The fields cover the
 * lift code, the problem description and repair situation, repair and sign status, sign-in and
 * sign-out details, the String fields ending in Img, signature times, review statuses, and
 * creation and update stamps. Each method only reads or assigns its own field. Nothing validates,
 * converts or links fields, so any ordering between them (a sign-out after a sign-in, for example)
 * is up to callers. Fields typed Object take any value and come back as Object, so callers must
 * check the type before casting.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * Extends BaseModel with Repair itself as the type argument, as RepairTask, Rescue and
 * RescueDetail each do with their own type.
 */
public class Repair extends BaseModel<Repair> {

    /**
     * Typed Object like the other status and time fields below, so any value can be stored here
     * and a caller must test its runtime type before using it.
     */
    private Object organizaReviewerStatus;
    private String beforeMachineRoomImg;
    /**
     * A primitive int, so a record whose id was never set reports 0, not null; this field alone
     * cannot tell "unset" from an id of 0.
     */
    private int id;
    private String liftCode;
    private Object maintenancePersonnel;
    /**
     * Times here and in the sign-in and sign-out fields are raw Strings that are never parsed, so
     * their format is exactly what the setter received.
     */
    private String repairTime;
    private String problemDescription;
    private String repairSituation;
    private String repairStatus;
    /**
     * Kept as Object, as in RepairTask, whereas Rescue stores its signStatus as a String; code
     * copying a value between these models must convert it.
     */
    private Object signStatus;
    private String signInPersonnelImg;
    private String signInAddress;
    private String signInTime;
    private String signOutPersonnelImg;
    private String signOutAddress;
    private String signOutTime;
    private Object participatePersonnel;
    private String participateUserImg;
    private Object participateTime;
    private String maintenanceSignatureImg;
    private String participateSignatureImg;
    private String afterMachineRoomImg;
    private String ownerSignatureImg;
    private Object ownerSignatureTime;
    private String reviewerSignatureImg;
    private Object reviewerSignatureTime;
    private Object reviewerStatus;
    private String remarke;
    /**
     * The creation and update fields have no defaults and stay null until set; no setter elsewhere
     * in this class touches them, so changing other fields never updates them.
     */
    private Object createBy;
    private Object createTime;
    private Object updateBy;
    private Object updateTime;

    public int getId() {
        return id;
    }

    /**
     * Every setter in this class stores its argument as given, so null, empty or out-of-range
     * values are kept without any check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    /**
     * Returns the stored Object unchanged; because it has no declared type, a caller must use
     * instanceof before casting it.
     */
    public Object getMaintenancePersonnel() {
        return maintenancePersonnel;
    }

    public void setMaintenancePersonnel(Object maintenancePersonnel) {
        this.maintenancePersonnel = maintenancePersonnel;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getRepairSituation() {
        return repairSituation;
    }

    public void setRepairSituation(String repairSituation) {
        this.repairSituation = repairSituation;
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

    public String getSignInPersonnelImg() {
        return signInPersonnelImg;
    }

    public void setSignInPersonnelImg(String signInPersonnelImg) {
        this.signInPersonnelImg = signInPersonnelImg;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public void setSignInAddress(String signInAddress) {
        this.signInAddress = signInAddress;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignOutPersonnelImg() {
        return signOutPersonnelImg;
    }

    public void setSignOutPersonnelImg(String signOutPersonnelImg) {
        this.signOutPersonnelImg = signOutPersonnelImg;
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

    public Object getParticipatePersonnel() {
        return participatePersonnel;
    }

    public void setParticipatePersonnel(Object participatePersonnel) {
        this.participatePersonnel = participatePersonnel;
    }

    public String getParticipateUserImg() {
        return participateUserImg;
    }

    public void setParticipateUserImg(String participateUserImg) {
        this.participateUserImg = participateUserImg;
    }

    public Object getParticipateTime() {
        return participateTime;
    }

    public void setParticipateTime(Object participateTime) {
        this.participateTime = participateTime;
    }

    public String getMaintenanceSignatureImg() {
        return maintenanceSignatureImg;
    }

    public void setMaintenanceSignatureImg(String maintenanceSignatureImg) {
        this.maintenanceSignatureImg = maintenanceSignatureImg;
    }

    public String getParticipateSignatureImg() {
        return participateSignatureImg;
    }

    public void setParticipateSignatureImg(String participateSignatureImg) {
        this.participateSignatureImg = participateSignatureImg;
    }

    /**
     * The before and after machine room image fields are independent; nothing requires one to be
     * set before the other or keeps them consistent.
     */
    public String getBeforeMachineRoomImg() {
        return beforeMachineRoomImg;
    }

    public void setBeforeMachineRoomImg(String beforeMachineRoomImg) {
        this.beforeMachineRoomImg = beforeMachineRoomImg;
    }

    public String getAfterMachineRoomImg() {
        return afterMachineRoomImg;
    }

    public void setAfterMachineRoomImg(String afterMachineRoomImg) {
        this.afterMachineRoomImg = afterMachineRoomImg;
    }

    public String getOwnerSignatureImg() {
        return ownerSignatureImg;
    }

    public void setOwnerSignatureImg(String ownerSignatureImg) {
        this.ownerSignatureImg = ownerSignatureImg;
    }

    /**
     * The owner signature image and its time are separate fields; setting the image does not
     * record a time, and the time may be set without an image.
     */
    public Object getOwnerSignatureTime() {
        return ownerSignatureTime;
    }

    public void setOwnerSignatureTime(Object ownerSignatureTime) {
        this.ownerSignatureTime = ownerSignatureTime;
    }

    public String getReviewerSignatureImg() {
        return reviewerSignatureImg;
    }

    public void setReviewerSignatureImg(String reviewerSignatureImg) {
        this.reviewerSignatureImg = reviewerSignatureImg;
    }

    public Object getReviewerSignatureTime() {
        return reviewerSignatureTime;
    }

    public void setReviewerSignatureTime(Object reviewerSignatureTime) {
        this.reviewerSignatureTime = reviewerSignatureTime;
    }

    public Object getReviewerStatus() {
        return reviewerStatus;
    }

    public void setReviewerStatus(Object reviewerStatus) {
        this.reviewerStatus = reviewerStatus;
    }

    /**
     * This status is separate from reviewerStatus; setting one never changes the other, so a
     * caller updating both must call both setters.
     */
    public Object getOrganizaReviewerStatus() {
        return organizaReviewerStatus;
    }

    public void setOrganizaReviewerStatus(Object organizaReviewerStatus) {
        this.organizaReviewerStatus = organizaReviewerStatus;
    }

    public String getRemarke() {
        return remarke;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}

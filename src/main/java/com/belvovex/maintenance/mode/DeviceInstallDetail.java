/*
 * Holds one device-installation record as a plain mutable bean. Each private field has a getter
 * that returns it unchanged and a setter that replaces it, with no validation, conversion or
 * defaulting beyond Java's own. The fields cover the lift code, the people involved, install and
 * sign-in/sign-out details, image references for signatures and machine-room photos, two review
 * states and the creator and updater columns. Several fields are typed Object, so the class fixes
 * no type for them, and a reader must check what a setter stored before casting it. Times are kept
 * as String or Object, so no date format is enforced here.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * Supplies its own type as the type argument of BaseModel, as every class in this package does.
 */
public class DeviceInstallDetail extends BaseModel<DeviceInstallDetail>{

    /**
     * A primitive int, so an id that was never set reads as 0 rather than null, and this field
     * alone cannot tell an unset id from a real id of 0.
     */
    private int id;
    private String liftCode;
    /**
     * Typed Object, like participatePersonnel, participateTime, both signature times, both review
     * statuses, createBy, updateBy and updateTime. Whatever value a setter receives, null
     * included, is stored as given and returned as given.
     */
    private Object installPersonnel;
    /**
     * Install, sign-in and sign-out times are plain Strings that are never parsed here. Sorting or
     * comparing them therefore depends entirely on the text format the caller stores.
     */
    private String installTime;
    private String problemDescription;
    private String installSituation;
    /**
     * installStatus and signStatus are free text, and the class checks no set of allowed values.
     */
    private String installStatus;
    private String signStatus;
    /**
     * The image fields here and below hold text only. The class neither loads nor checks the
     * images they refer to.
     */
    private String signInPersonnelImg;
    private String signInAddress;
    private String signInTime;
    private String signOutPersonnelImg;
    private String signOutAddress;
    private String signOutTime;
    private Object participatePersonnel;
    private String participateUserImg;
    /**
     * Unlike installTime and the sign times, which are Strings, this time is an Object, so two
     * time fields of one record may arrive as different types.
     */
    private Object participateTime;
    private String maintenanceSignatureImg;
    private String participateSignatureImg;
    private String beforeMachineRoomImg;
    private String afterMachineRoomImg;
    private String ownerSignatureImg;
    private Object ownerSignatureTime;
    private String reviewerSignatureImg;
    private Object reviewerSignatureTime;
    /**
     * Both review statuses are Object, while installStatus and signStatus are String, so status
     * handling cannot assume one type across the record.
     */
    private Object reviewerStatus;
    private Object organizaReviewerStatus;


    /**
     * The field name remarke is matched by getRemarke and setRemarke, so renaming one without the
     * other breaks the pairing of accessors to field.
     */
    private String remarke;
    private Object createBy;
    /**
     * createTime is a String but updateTime is an Object, so the two timestamps of the same record
     * may carry different types.
     */
    private String createTime;
    private Object updateBy;
    private Object updateTime;

    public int getId() {
        return id;
    }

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
     * Object getters return exactly what the matching setter stored. Code that expects a String or
     * a number must test the runtime type before casting, or a ClassCastException can follow.
     */
    public Object getInstallPersonnel() {
        return installPersonnel;
    }

    public void setInstallPersonnel(Object installPersonnel) {
        this.installPersonnel = installPersonnel;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public String getInstallSituation() {
        return installSituation;
    }

    public void setInstallSituation(String installSituation) {
        this.installSituation = installSituation;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(String installStatus) {
        this.installStatus = installStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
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

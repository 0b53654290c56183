/*
 * Holds one sign-in and sign-out record as plain mutable state: each private field has a getter
 * and setter that store or return the value unchanged, with no validation, conversion or
 * cross-field checks. Times, addresses, statuses and image fields are all Strings, so any parsing
 * or formatting is up to callers, while id, maintenanceLogId and userId are ints. None of the
 * accessors depends on another having run first; setters can be called in any order and a later
 * call overwrites an earlier one.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * Parameterizes BaseModel with its own type; apart from that, the class body adds just the fields
 * and accessors below.
 */
public class SignOutDetail extends BaseModel<SignOutDetail> {

    /**
     * The before and after machine-room image fields accept any String; nothing here checks
     * whether it is a path, a link or encoded data.
     */
    private String afterMachineRoomImg;
    private String beforeMachineRoomImg;
    /**
     * Kept as text rather than a date type, so sorting or comparing records by time needs parsing
     * by the caller; the same holds for every other time field here.
     */
    private String createTime;
    /**
     * Defaults to 0 until setId runs, so a 0 cannot be told apart from an id that was never set;
     * maintenanceLogId and userId behave the same way.
     */
    private int id;
    private String liftCode;
    private String maintainCode;
    private int maintenanceLogId;
    private String maintenanceSignatureImg;
    /**
     * This and the other status fields, reviewerStatus and signStatus, are free-form Strings with
     * no allowed set defined here, so comparisons must match the producer's exact text.
     */
    private String organizaReviewerStatus;
    private String ownerSignatureImg;
    private String ownerSignatureTime;
    private String participateSignatureImg;
    private String participateTime;
    /**
     * Unlike the int userId, this id is a String, so comparing the two needs a conversion on one
     * side, and a non-numeric value would fail Integer.parseInt.
     */
    private String participateUserId;
    private String participateUserImg;
    /**
     * Whatever the caller passes, including null or an empty string, is stored as is.
     */
    private String remarke;
    private String reviewerSignatureImg;
    private String reviewerSignatureTime;
    private String reviewerStatus;
    /**
     * Sign-in and sign-out each get their own address, personnel image and time; the class neither
     * requires nor checks that a sign-out follows a sign-in.
     */
    private String signInAddress;
    private String signInPersonnelImg;
    private String signInTime;
    private String signOutAddress;
    private String signOutPersonnelImg;
    private String signOutTime;
    private String signStatus;
    private int userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAfterMachineRoomImg() {
        return afterMachineRoomImg;
    }

    public void setAfterMachineRoomImg(String afterMachineRoomImg) {
        this.afterMachineRoomImg = afterMachineRoomImg;
    }

    public String getBeforeMachineRoomImg() {
        return beforeMachineRoomImg;
    }

    public void setBeforeMachineRoomImg(String beforeMachineRoomImg) {
        this.beforeMachineRoomImg = beforeMachineRoomImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(String liftCode) {
        this.liftCode = liftCode;
    }

    public String getMaintainCode() {
        return maintainCode;
    }

    public void setMaintainCode(String maintainCode) {
        this.maintainCode = maintainCode;
    }

    public int getMaintenanceLogId() {
        return maintenanceLogId;
    }

    public void setMaintenanceLogId(int maintenanceLogId) {
        this.maintenanceLogId = maintenanceLogId;
    }

    public String getMaintenanceSignatureImg() {
        return maintenanceSignatureImg;
    }

    public void setMaintenanceSignatureImg(String maintenanceSignatureImg) {
        this.maintenanceSignatureImg = maintenanceSignatureImg;
    }

    public String getOrganizaReviewerStatus() {
        return organizaReviewerStatus;
    }

    public void setOrganizaReviewerStatus(String organizaReviewerStatus) {
        this.organizaReviewerStatus = organizaReviewerStatus;
    }

    public String getOwnerSignatureImg() {
        return ownerSignatureImg;
    }

    public void setOwnerSignatureImg(String ownerSignatureImg) {
        this.ownerSignatureImg = ownerSignatureImg;
    }

    public String getOwnerSignatureTime() {
        return ownerSignatureTime;
    }

    public void setOwnerSignatureTime(String ownerSignatureTime) {
        this.ownerSignatureTime = ownerSignatureTime;
    }

    public String getParticipateSignatureImg() {
        return participateSignatureImg;
    }

    public void setParticipateSignatureImg(String participateSignatureImg) {
        this.participateSignatureImg = participateSignatureImg;
    }

    public String getParticipateTime() {
        return participateTime;
    }

    public void setParticipateTime(String participateTime) {
        this.participateTime = participateTime;
    }

    public String getParticipateUserId() {
        return participateUserId;
    }

    public void setParticipateUserId(String participateUserId) {
        this.participateUserId = participateUserId;
    }

    public String getParticipateUserImg() {
        return participateUserImg;
    }

    public void setParticipateUserImg(String participateUserImg) {
        this.participateUserImg = participateUserImg;
    }

    public String getRemarke() {
        return remarke;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }

    public String getReviewerSignatureImg() {
        return reviewerSignatureImg;
    }

    public void setReviewerSignatureImg(String reviewerSignatureImg) {
        this.reviewerSignatureImg = reviewerSignatureImg;
    }

    public String getReviewerSignatureTime() {
        return reviewerSignatureTime;
    }

    public void setReviewerSignatureTime(String reviewerSignatureTime) {
        this.reviewerSignatureTime = reviewerSignatureTime;
    }

    public String getReviewerStatus() {
        return reviewerStatus;
    }

    public void setReviewerStatus(String reviewerStatus) {
        this.reviewerStatus = reviewerStatus;
    }

    public String getSignInAddress() {
        return signInAddress;
    }

    public void setSignInAddress(String signInAddress) {
        this.signInAddress = signInAddress;
    }

    public String getSignInPersonnelImg() {
        return signInPersonnelImg;
    }

    public void setSignInPersonnelImg(String signInPersonnelImg) {
        this.signInPersonnelImg = signInPersonnelImg;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getSignOutAddress() {
        return signOutAddress;
    }

    public void setSignOutAddress(String signOutAddress) {
        this.signOutAddress = signOutAddress;
    }

    public String getSignOutPersonnelImg() {
        return signOutPersonnelImg;
    }

    public void setSignOutPersonnelImg(String signOutPersonnelImg) {
        this.signOutPersonnelImg = signOutPersonnelImg;
    }

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Takes any int, including zero or negative values; nothing here rejects them.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}

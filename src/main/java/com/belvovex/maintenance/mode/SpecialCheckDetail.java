/*
 * Carries the detailed record of one special check: equipment code and examined project, the
 * situation description and problem code, the rummager personnel, phone and signature image,
 * sign-in and sign-out data, review fields and create/update fields. Most values are Strings, but
 * planNumber, reviewerSignatureTime, reviewerStatus, createBy, updateBy and updateTime are
 * declared as Object, so they take a value of any type and callers must test its runtime type
 * before casting. Accessors store and return values unchanged, and problem() labels the isProblem
 * code.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

public class SpecialCheckDetail extends BaseModel<SpecialCheckDetail> {

    /**
     * Like updateBy and updateTime, typed as Object; reading it as a String needs an instanceof
     * check first, since a direct cast throws ClassCastException when another type was stored.
     */
    private Object createBy;
    private String createTime;
    private String equipmentCode;
    private String examinaProject;
    private String examinaTime;
    /**
     * Defaults to 0 until setId runs, so 0 also stands for an id that was never set.
     */
    private int id;
    private String isProblem;
    /**
     * Declared as Object rather than a number type, so nothing here guarantees it holds a numeric
     * value.
     */
    private Object planNumber;
    private String remarke;
    private String reviewerSignatureImg;
    /**
     * createTime and examinaTime are Strings but this time is Object, so the time fields here
     * cannot all go through one String-based routine.
     */
    private Object reviewerSignatureTime;
    /**
     * The same-named field in SignOutDetail is a String; copying between them needs a conversion
     * such as String.valueOf, which turns null into the four-letter text "null".
     */
    private Object reviewerStatus;
    /**
     * The rummager name, phone and signature image are independent Strings; none is checked
     * against another, and the phone is not validated as a number.
     */
    private String rummagerPersonnel;
    private String rummagerPhone;
    private String rummagerSignatureImg;
    /**
     * These sign-in and sign-out fields share names with those in SignOutDetail but are separate
     * fields; nothing links or syncs the two classes.
     */
    private String signInAddress;
    private String signInPersonnelImg;
    private String signInTime;
    private String signOutAddress;
    private String signOutPersonnelImg;
    private String signOutTime;
    private String signStatus;
    private String situationDescription;
    private Object updateBy;
    private Object updateTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getPlanNumber() {
        return planNumber;
    }

    public void setPlanNumber(Object planNumber) {
        this.planNumber = planNumber;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public String getExaminaProject() {
        return examinaProject;
    }

    public void setExaminaProject(String examinaProject) {
        this.examinaProject = examinaProject;
    }

    public String getSituationDescription() {
        return situationDescription;
    }

    public void setSituationDescription(String situationDescription) {
        this.situationDescription = situationDescription;
    }

    public String getExaminaTime() {
        return examinaTime;
    }

    public void setExaminaTime(String examinaTime) {
        this.examinaTime = examinaTime;
    }

    public String getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(String isProblem) {
        this.isProblem = isProblem;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getRummagerPersonnel() {
        return rummagerPersonnel;
    }

    public void setRummagerPersonnel(String rummagerPersonnel) {
        this.rummagerPersonnel = rummagerPersonnel;
    }

    public String getRummagerPhone() {
        return rummagerPhone;
    }

    public void setRummagerPhone(String rummagerPhone) {
        this.rummagerPhone = rummagerPhone;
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

    public String getRummagerSignatureImg() {
        return rummagerSignatureImg;
    }

    public void setRummagerSignatureImg(String rummagerSignatureImg) {
        this.rummagerSignatureImg = rummagerSignatureImg;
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

    /**
     * Uses the same mapping as SpecialCheck.problem(): "0" is 是 (yes), "1" is 否 (no), and anything
     * else, or none, is 未知 (unknown). Keep the two methods in step if either set of codes changes.
     */
    public String problem() {
        // A String switch dereferences its operand, so null is turned into "" first; a code such
        // as "2" matches no case and likewise gets the default label.
        switch (isProblem == null ? "" : isProblem) {
            case "0":
                return "是";
            case "1":
                return "否";
            default:
                return "未知";
        }
    }
}

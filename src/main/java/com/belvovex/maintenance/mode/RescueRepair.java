/*
 * Holds one rescue-repair record as a plain data bean built on BaseModel. Each attribute has one
 * private field with a getter and a setter that only read or write it. The only logic is
 * getResponsibility, which turns the numeric-string code in maintainDuty into a Chinese label for
 * the responsible party. It returns an empty string when that field is empty or holds an unknown
 * code. Fields typed as Object are stored and handed back unchanged, so callers must check their
 * runtime type before using them.
 */
package com.belvovex.maintenance.mode;

import android.text.TextUtils;

import com.example.libcommon.base.BaseModel;

/**
 * @Descrip 救援报修
 */
public class RescueRepair extends BaseModel<RescueRepair> {

    /**
     * A primitive int, so a record that never had setId called reports 0 rather than null. The
     * same holds for callLogId, so 0 cannot be told apart from an unset value.
     */
    private int id;
    private String groupNo;
    private String identityId;
    private String port;
    /**
     * liftCode, alarmNo and parentId are typed Object, so any value can be stored here, and the
     * getters return it as Object for the caller to check and cast.
     */
    private Object liftCode;
    private Object alarmNo;
    private String rescueNo;
    private Object parentId;
    /**
     * rescueStatus and rescueLv are plain strings; nothing in this class checks or limits which
     * values they take.
     */
    private String rescueStatus;
    private String rescueLv;
    private String dispatchPerson;
    private String dispatchTime;
    private String rescueSource;
    private int callLogId;
    private Object fileLinuxPath;
    private String videoStatus;
    private String videoMsg;
    private Object signStatus;
    private Object faultNo;
    private String faultLv;
    private Object maintainStatus;
    private Object maintainReachTime;
    private String rescuePersonnel;
    private String maintainPersonnel;
    private Object repairTime;
    /**
     * Sign-in time, image and address are three separate strings, matched by the sign-out trio
     * below; setting one never touches the others.
     */
    private String signInTime;
    private String signInPersonnelImg;
    private String signInAddress;
    private String signOutTime;
    private String signOutPersonnelImg;
    private String signOutAddress;
    private Object returnVisit;
    /**
     * Holds the responsibility code that getResponsibility translates. It is declared String and
     * set through a String setter, but its getter exposes it as Object.
     */
    private String maintainDuty;
    private String replaceAccessorie;
    private Object repairStatus;
    private Object msgReceivePersonnel;
    private Object participatePersonnel;
    private Object participateTime;
    private String faultReason;
    private String solutions;
    private String maintenanceSignatureImg;
    private String organizaSignatureImg;
    private Object organizaReviewerStatus;
    /**
     * The before-rescue and after-rescue images are separate fields, and nothing here requires
     * either to be set before the other.
     */
    private String beforeRescueImg;
    private String afterRescueImg;
    private String reportStatus;
    /**
     * Both coordinates live in one string. This class never splits or parses it, so its format is
     * whatever the caller stored.
     */
    private String userLongitudeAndLatitude;
    private Object remarke;
    private String createBy;
    /**
     * createBy and createTime are Strings while updateBy and updateTime are Object, so the
     * creation pair and the update pair must be read in different ways.
     */
    private String createTime;
    private Object updateBy;
    private Object updateTime;
    private String liftName;
    /**
     * Typed Object like the other loose fields; this class never reads the contents of either
     * level's data.
     */
    private Object levelTwoRescueData;
    private Object levelThreeRescueData;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public Object getLiftCode() {
        return liftCode;
    }

    public void setLiftCode(Object liftCode) {
        this.liftCode = liftCode;
    }

    public Object getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(Object alarmNo) {
        this.alarmNo = alarmNo;
    }

    public String getRescueNo() {
        return rescueNo;
    }

    public void setRescueNo(String rescueNo) {
        this.rescueNo = rescueNo;
    }

    public Object getParentId() {
        return parentId;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public String getRescueLv() {
        return rescueLv;
    }

    public void setRescueLv(String rescueLv) {
        this.rescueLv = rescueLv;
    }

    public String getRescueStatus() {
        return rescueStatus;
    }

    public void setRescueStatus(String rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public String getDispatchPerson() {
        return dispatchPerson;
    }

    public void setDispatchPerson(String dispatchPerson) {
        this.dispatchPerson = dispatchPerson;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }

    public String getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(String dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    /**
     * Declared after its accessors but still an ordinary instance field; where a field sits in the
     * class body has no effect on its getter and setter.
     */
    private String dispatchStatus;

    public String getRescueSource() {
        return rescueSource;
    }

    public void setRescueSource(String rescueSource) {
        this.rescueSource = rescueSource;
    }

    public int getCallLogId() {
        return callLogId;
    }

    public void setCallLogId(int callLogId) {
        this.callLogId = callLogId;
    }

    public Object getFileLinuxPath() {
        return fileLinuxPath;
    }

    public void setFileLinuxPath(Object fileLinuxPath) {
        this.fileLinuxPath = fileLinuxPath;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(String videoStatus) {
        this.videoStatus = videoStatus;
    }

    public String getVideoMsg() {
        return videoMsg;
    }

    public void setVideoMsg(String videoMsg) {
        this.videoMsg = videoMsg;
    }

    public Object getFaultNo() {
        return faultNo;
    }

    public void setFaultNo(Object faultNo) {
        this.faultNo = faultNo;
    }

    public String getFaultLv() {
        return faultLv;
    }

    public void setFaultLv(String faultLv) {
        this.faultLv = faultLv;
    }

    /**
     * Returns the String field widened to Object, so a caller that needs the text must cast it
     * back. getResponsibility reads the field directly and needs no cast.
     */
    public Object getMaintainDuty() {
        return maintainDuty;
    }

    /**
     * Accepts any string, including null or an unrecognised code; either one makes
     * getResponsibility return an empty string.
     */
    public void setMaintainDuty(String maintainDuty) {
        this.maintainDuty = maintainDuty;
    }

    public Object getMsgReceivePersonnel() {
        return msgReceivePersonnel;
    }

    public void setMsgReceivePersonnel(Object msgReceivePersonnel) {
        this.msgReceivePersonnel = msgReceivePersonnel;
    }

    public String getRescuePersonnel() {
        return rescuePersonnel;
    }

    public void setRescuePersonnel(String rescuePersonnel) {
        this.rescuePersonnel = rescuePersonnel;
    }

    public String getMaintainPersonnel() {
        return maintainPersonnel;
    }

    public void setMaintainPersonnel(String maintainPersonnel) {
        this.maintainPersonnel = maintainPersonnel;
    }

    public Object getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(Object repairTime) {
        this.repairTime = repairTime;
    }

    public Object getParticipatePersonnel() {
        return participatePersonnel;
    }

    public void setParticipatePersonnel(Object participatePersonnel) {
        this.participatePersonnel = participatePersonnel;
    }

    public Object getParticipateTime() {
        return participateTime;
    }

    public void setParticipateTime(Object participateTime) {
        this.participateTime = participateTime;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public String getSolutions() {
        return solutions;
    }

    public void setSolutions(String solutions) {
        this.solutions = solutions;
    }

    public String getReplaceAccessorie() {
        return replaceAccessorie;
    }

    public void setReplaceAccessorie(String replaceAccessorie) {
        this.replaceAccessorie = replaceAccessorie;
    }

    public Object getMaintainReachTime() {
        return maintainReachTime;
    }

    public void setMaintainReachTime(Object maintainReachTime) {
        this.maintainReachTime = maintainReachTime;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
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

    public String getSignOutTime() {
        return signOutTime;
    }

    public void setSignOutTime(String signOutTime) {
        this.signOutTime = signOutTime;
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

    public String getMaintenanceSignatureImg() {
        return maintenanceSignatureImg;
    }

    public void setMaintenanceSignatureImg(String maintenanceSignatureImg) {
        this.maintenanceSignatureImg = maintenanceSignatureImg;
    }

    public String getBeforeRescueImg() {
        return beforeRescueImg;
    }

    public void setBeforeRescueImg(String beforeRescueImg) {
        this.beforeRescueImg = beforeRescueImg;
    }

    public String getAfterRescueImg() {
        return afterRescueImg;
    }

    public void setAfterRescueImg(String afterRescueImg) {
        this.afterRescueImg = afterRescueImg;
    }

    public Object getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Object signStatus) {
        this.signStatus = signStatus;
    }

    public Object getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(Object repairStatus) {
        this.repairStatus = repairStatus;
    }

    public Object getOrganizaReviewerStatus() {
        return organizaReviewerStatus;
    }

    public void setOrganizaReviewerStatus(Object organizaReviewerStatus) {
        this.organizaReviewerStatus = organizaReviewerStatus;
    }

    public String getOrganizaSignatureImg() {
        return organizaSignatureImg;
    }

    public void setOrganizaSignatureImg(String organizaSignatureImg) {
        this.organizaSignatureImg = organizaSignatureImg;
    }

    public Object getReturnVisit() {
        return returnVisit;
    }

    public void setReturnVisit(Object returnVisit) {
        this.returnVisit = returnVisit;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Object getMaintainStatus() {
        return maintainStatus;
    }

    public void setMaintainStatus(Object maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public String getUserLongitudeAndLatitude() {
        return userLongitudeAndLatitude;
    }

    public void setUserLongitudeAndLatitude(String userLongitudeAndLatitude) {
        this.userLongitudeAndLatitude = userLongitudeAndLatitude;
    }

    public Object getRemarke() {
        return remarke;
    }

    public void setRemarke(Object remarke) {
        this.remarke = remarke;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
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

    public Object getLevelTwoRescueData() {
        return levelTwoRescueData;
    }

    public void setLevelTwoRescueData(Object levelTwoRescueData) {
        this.levelTwoRescueData = levelTwoRescueData;
    }

    public Object getLevelThreeRescueData() {
        return levelThreeRescueData;
    }

    public void setLevelThreeRescueData(Object levelThreeRescueData) {
        this.levelThreeRescueData = levelThreeRescueData;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }



    /**
     * @Descrip 1.其他，2.安装，3使用单位，4用户，5维保
     *
     * 责任人
     */

    public String getResponsibility() {
        // Any maintainDuty value that matches no code falls through to this empty string. An
        // empty result therefore means both "no duty set" and "unrecognised code".
        String responsibility="";
        // TextUtils.isEmpty is true for null and for a zero-length string. Returning here also
        // keeps null out of the switch, since switching on a null String throws
        // NullPointerException.
        if(TextUtils.isEmpty(maintainDuty)){
            return responsibility;
        }
       // Matching is exact string equality. A code with extra whitespace yields "". maintainDuty
       // holds the code that RescueRepairActivity sends; this gives back its label.
       switch (maintainDuty){
           // The codes follow the order listed in the method's doc comment. For example, "1"
           // gives "其他" and "5" gives "维保".
           case "1":
               responsibility="其他";
               break;
           // Code "2" gives 安装 and "3" gives 使用单位. Each case ends in break, so only one label is
           // ever assigned.
           case "2":
               responsibility="安装";
               break;
           case "3":
               responsibility="使用单位";
               break;
           // Code "4" maps to 用户. The labels are literal constants, so no lookup or resource
           // loading happens here.
           case "4":
               responsibility="用户";
               break;
           case "5":
               responsibility="维保";
               break;
       }
        // The label is returned, for display.
        return responsibility;
    }

}

/*
 * Holds the details of one rescue, each as a plain field with a getter and a setter. The fields
 * are the level and number, lift and user longitude-and-latitude strings, before and after rescue
 * image strings, and a list of RescueStep entries. Nothing here parses the coordinate text, checks
 * the list or derives any value.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

public class RescueDetail extends BaseModel<RescueDetail> {

    /**
     * Unlike Rescue, this class has no getLevel, so a caller wanting the 一/二 display must apply
     * that mapping to this raw value itself.
     */
    private String rescueLv;
    private String rescueNo;
    /**
     * Longitude and latitude for the lift and for the user are one String each; nothing splits or
     * parses them, so separator and order are whatever the setter received.
     */
    private String liftLongitudeAndLatitude;
    private String userLongitudeAndLatitude;
    private String beforeRescueImg;
    private String afterRescueImg;
    /**
     * Null until set. The setter stores the caller's own list and the getter returns that same
     * list, so changes made through either reference are seen by both.
     */
    private List<RescueStep> appRescueDetailDataResponseList;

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

    public String getLiftLongitudeAndLatitude() {
        return liftLongitudeAndLatitude;
    }

    public void setLiftLongitudeAndLatitude(String liftLongitudeAndLatitude) {
        this.liftLongitudeAndLatitude = liftLongitudeAndLatitude;
    }

    public String getUserLongitudeAndLatitude() {
        return userLongitudeAndLatitude;
    }

    public void setUserLongitudeAndLatitude(String userLongitudeAndLatitude) {
        this.userLongitudeAndLatitude = userLongitudeAndLatitude;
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

    public List<RescueStep> getAppRescueDetailDataResponseList() {
        return appRescueDetailDataResponseList;
    }

    public void setAppRescueDetailDataResponseList(List<RescueStep> appRescueDetailDataResponseList) {
        this.appRescueDetailDataResponseList = appRescueDetailDataResponseList;
    }


}

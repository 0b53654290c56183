/*
 * Holds one record of a call tied to a lift as a mutable bean. It carries identifiers, the call
 * type and status, call and start times, a call duration, file and video paths, a port, a rescue
 * status and the lift name. Every accessor passes its field through unchanged, and nothing is
 * parsed or validated. Unlike the other beans in this package, its id is a String rather than an
 * int.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * Supplies its own type as the type argument of BaseModel.
 */
public class EntityBean extends BaseModel<EntityBean> {

    private String id;
    private String groupNo;
    private String type;
    private String callTime;
    private String createTime;
    private String startTime;
    private String name;
    private String fhostId;
    private String zhoustId;
    private String callStatus;
    private String filePath;
    /**
     * The only numeric field. It is a primitive int, so a record whose duration was never set
     * reads as 0, which cannot be told apart from a real zero duration.
     */
    private int callDuration;
    private String liftName;
    /**
     * Plain text with no meaning enforced by this class; it is stored and returned as given.
     */
    private String temp;
    private String rescueStatus;
    private String port;
    private String videoPath;
    private String fstatus;

    /**
     * The only constructor, and it takes no arguments. Every instance therefore starts with all
     * String fields null and callDuration 0, and is filled through the setters.
     */
    public EntityBean(){

    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFhostId() {
        return fhostId;
    }

    public void setFhostId(String fhostId) {
        this.fhostId = fhostId;
    }

    public String getZhoustId() {
        return zhoustId;
    }

    public void setZhoustId(String zhoustId) {
        this.zhoustId = zhoustId;
    }

    public String getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(String callStatus) {
        this.callStatus = callStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public String getLiftName() {
        return liftName;
    }

    public void setLiftName(String liftName) {
        this.liftName = liftName;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getRescueStatus() {
        return rescueStatus;
    }

    public void setRescueStatus(String rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getFstatus() {
        return fstatus;
    }

    public void setFstatus(String fstatus) {
        this.fstatus = fstatus;
    }
}

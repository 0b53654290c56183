/*
 * Serves as one row model for QMUI's sectioned list and holds fourteen values about an entry, such
 * as ids, paths, a duration and status strings. cloneForDiff builds a copy with the same values.
 * isSameItem treats two rows as the same only when every field matches, and isSameContent reports
 * any such pair as unchanged.
 */
package com.belvovex.maintenance.mode;

import com.qmuiteam.qmui.widget.section.QMUISection;

public class SectionItem implements QMUISection.Model<SectionItem> {

    private String id;
    /**
     * The only final field: it is set once in the constructor and has no setter, unlike id, temp,
     * port, rescueStatus, videoPath and fStatus.
     */
    private final String name;
    private String time;
    private String type;
    private String  status;
    private String  fhostId;
    private String  zhoustId;
    private String filePath;
    private String videoPath;
    // 时长
    private int duration;
    private String temp;
    private String port;
    private String rescueStatus;
    private String fStatus;

    /**
     * The parameter order here is the order in which cloneForDiff passes its values. Reordering
     * one without the other would copy values into the wrong fields.
     */
    public SectionItem(String id, String name, String time, String type, String status, String fhostId, String zhoustId, String filePath, String videoPath, int duration, String temp, String port, String rescueStatus, String fStatus) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.type = type;
        this.status = status;
        this.fhostId = fhostId;
        this.zhoustId = zhoustId;
        this.filePath = filePath;
        this.videoPath = videoPath;
        this.duration = duration;
        this.temp = temp;
        this.port = port;
        this.rescueStatus = rescueStatus;
        this.fStatus = fStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getFhostId() {
        return fhostId;
    }

    public String getZhoustId() {
        return zhoustId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getDuration() {
        return duration;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getRescueStatus() {
        return rescueStatus;
    }

    public void setRescueStatus(String rescueStatus) {
        this.rescueStatus = rescueStatus;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getfStatus() {
        return fStatus;
    }

    public void setfStatus(String fStatus) {
        this.fStatus = fStatus;
    }

    @Override
    public SectionItem cloneForDiff() {
        // Copies every field through its getter. The strings are shared rather than duplicated,
        // which does no harm because String is immutable.
        return new SectionItem(getId(),getName(),getTime(),getType(),getStatus(),getFhostId(),getZhoustId(),getFilePath(),getVideoPath(),getDuration(),getTemp(),getPort(),getRescueStatus(),getfStatus());
    }
    @Override
    public boolean isSameItem(SectionItem other) {
        // Each string clause passes when both references are the same, including both null, or
        // when this side is non-null and equals the other; null on one side only fails. For
        // example, id null vs null passes, "7" vs a separate "7" passes through equals, and "7" vs
        // null fails. Duration passes only when the two ints are equal.
        return ((this.id == other.id) || (this.id != null && this.id.equals(other.id)))
                && ((this.name == other.name) || (this.name != null && this.name.equals(other.name)))
                && ((this.time == other.time) || (this.time != null && this.time.equals(other.time)))
                && ((this.type == other.type) || (this.type != null && this.type.equals(other.type)))
                && ((this.status == other.status) || (this.status != null && this.status.equals(other.status)))
                && ((this.fhostId == other.fhostId) || (this.fhostId != null && this.fhostId.equals(other.fhostId)))
                && ((this.zhoustId == other.zhoustId) || (this.zhoustId != null && this.zhoustId.equals(other.zhoustId)))
                && ((this.filePath == other.filePath) || (this.filePath != null && this.filePath.equals(other.filePath)))
                && ((this.videoPath == other.videoPath) || (this.videoPath != null && this.videoPath.equals(other.videoPath)))
                && ((this.duration == other.duration)
                || (this.duration != 0 && this.duration == other.duration))
                && ((this.temp == other.temp) || (this.temp != null && this.temp.equals(other.temp)))
                && ((this.port == other.port) || (this.port != null && this.port.equals(other.port)))
                && ((this.rescueStatus == other.rescueStatus) || (this.rescueStatus != null && this.rescueStatus.equals(other.rescueStatus)))
                && ((this.fStatus == other.fStatus) || (this.fStatus != null && this.fStatus.equals(other.fStatus)));
    }

    @Override
    public boolean isSameContent(SectionItem other) {
       // Always true, so any pair that isSameItem accepts is treated as having unchanged content.
       return true;
    }
}

/*
 * Read-only announcement item used by both the list and the detail responses. It holds an int id,
 * title, notice number, body, issuing time and agency, and read state. Each getter returns its
 * stored field.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 安全检查公告（app/announcement/announcementList、announcementDetail）。
 */
public class SecurityInspectionAnnouncement extends BaseModel<SecurityInspectionAnnouncement> {

    private int id; // 公告id
    private String title; // 标题
    private String informNumber; // 通知编号
    private String announcement; // 公告内容
    private String issuingTime; // 发布时间
    private String issuingAgency; // 发布单位
    /**
     * A string, so an unread check compares it with "1" by string equality; a null value is then
     * not unread.
     */
    private String isRead; // 阅读状态，"1" 为未读

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInformNumber() {
        return informNumber;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public String getIssuingAgency() {
        return issuingAgency;
    }

    public String getIsRead() {
        return isRead;
    }
}

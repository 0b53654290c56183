/*
 * One message-list row: id, title, raw content, creation time and a read flag. The read flag is
 * kept as a String, with "0" meaning read.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 消息列表的一项（app/msg/list）。
 */
public class News extends BaseModel<News> {

    private int id; // 消息id
    private String msgHeader; // 消息标题
    private String msgJson; // 消息内容
    private String createTime; // 创建时间
    private String maintenancePersonnelStatus; // 阅读状态，"0" 为已读

    public int getId() {
        return id;
    }

    public String getMsgHeader() {
        return msgHeader;
    }

    /**
     * The content is returned as stored text; any parsing is up to the caller.
     */
    public String getMsgJson() {
        return msgJson;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMaintenancePersonnelStatus() {
        return maintenancePersonnelStatus;
    }
}

/*
 * Message detail holder. Unlike News, it has no id or read flag.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.util.List;

/**
 * 消息详情（app/msg/detail）：标题、内容、时间，和消息里要去处理的救援单号
 */
public class NewsDetail extends BaseModel<NewsDetail> {

    private String msgHeader; // 消息标题
    private String msgJson; // 消息内容
    private String createTime; // 创建时间
    private List<String> rescueNoList; // 要处理的救援单号

    public String getMsgHeader() {
        return msgHeader;
    }

    public String getMsgJson() {
        return msgJson;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The held list itself is returned, and it is null when the field was never set.
     */
    public List<String> getRescueNoList() {
        return rescueNoList;
    }
}

/*
 * Read-only rescue report: device and rescue numbers, unit, reporting and entering people, entry
 * time, and the theme, content and remark text. It holds no logic, and each getter returns its
 * field unchanged, so unset values read as null.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 救援报告，RescueRepairDetail.appSysRescueReportResponse 的类型，也作为 Intent extra 传给报告详情页。
 */
public class RescueReport extends BaseModel<RescueReport> {

    private String liftCode; // 设备编号
    private String rescueNo; // 救援编号
    private String unitName; // 单位名称
    private String reportPersonnel; // 报告人
    private String entryPersonnel; // 录入人
    /**
     * Kept as the string received; nothing here parses or formats it.
     */
    private String entryTime; // 录入时间
    private String theme; // 主题
    private String content; // 内容
    private String remarke; // 备注

    public String getLiftCode() {
        return liftCode;
    }

    public String getRescueNo() {
        return rescueNo;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getReportPersonnel() {
        return reportPersonnel;
    }

    public String getEntryPersonnel() {
        return entryPersonnel;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getTheme() {
        return theme;
    }

    public String getContent() {
        return content;
    }

    public String getRemarke() {
        return remarke;
    }
}

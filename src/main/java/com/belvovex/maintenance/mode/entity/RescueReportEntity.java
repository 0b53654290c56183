/*
 * Write-only request body for adding a rescue report. The caller sets the rescue id and the theme,
 * content and remark text, and then the object is serialized by field name.
 */
package com.belvovex.maintenance.mode.entity;

import com.example.libcommon.base.BaseModel;

/**
 * 新增救援报告的请求体（app/rescue/addReport），由 Gson 按字段名序列化。
 */
public class RescueReportEntity extends BaseModel<RescueReportEntity> {

    /**
     * Primitive int, so an id that was never set goes out as 0.
     */
    private int id; // 救援id
    private String theme; // 主题
    private String content; // 内容
    private String remarke; // 备注

    public void setId(int id) {
        this.id = id;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRemarke(String remarke) {
        this.remarke = remarke;
    }
}

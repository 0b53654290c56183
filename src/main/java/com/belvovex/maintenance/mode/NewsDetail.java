package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 消息详情（app/msg/detail）。调用方只把它当作类型传递。
 */
public class NewsDetail extends BaseModel<NewsDetail> {
}

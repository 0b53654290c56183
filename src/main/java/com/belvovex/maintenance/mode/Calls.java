package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 呼叫日志列表的一项（app/call/log/list）。调用方只把它当作类型传递。
 */
public class Calls extends BaseModel<Calls> {
}

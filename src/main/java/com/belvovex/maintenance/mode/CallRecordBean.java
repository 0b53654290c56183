package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 通话记录列表的一项（app/call/mainList）。调用方只把它当作类型传递。
 */
public class CallRecordBean extends BaseModel<CallRecordBean> {
}

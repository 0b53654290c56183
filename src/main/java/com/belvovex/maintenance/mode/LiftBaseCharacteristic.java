package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 电梯的呼叫终端信息，LiftInformation.appSysCallLogInfoResponse 的类型。
 */
public class LiftBaseCharacteristic extends BaseModel<LiftBaseCharacteristic> {
}

package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 按终端和端口查到的电梯信息（app/lift/getLiftName）。调用方只把它当作类型传递。
 */
public class LiftBean extends BaseModel<LiftBean> {
}

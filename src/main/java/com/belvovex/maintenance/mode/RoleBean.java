package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 按身份查角色的返回（app/member/selectByRole）。调用方只把它当作类型传递。
 */
public class RoleBean extends BaseModel<RoleBean> {
}

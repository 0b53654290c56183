package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 用户详情（app/user/detail）。调用方只把它当作类型传递。
 */
public class UserDetail extends BaseModel<UserDetail> {
}

package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 首页轮播图的一项。轮播目前只显示固定图片，不读取任何字段。
 */
public class BannerImage extends BaseModel<BannerImage> {
}

/*
 * Immutable caption and image location for one photo grid cell, set once in the constructor;
 * either may be null.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

/**
 * 照片网格的一格：说明文字和图片地址（网址或本地路径，可为空）。
 */
public class TakePhoto extends BaseModel<TakePhoto> {

    private String des; // 照片说明
    private String photoUrl; // 图片地址

    public TakePhoto(String des, String photoUrl) {
        this.des = des;
        this.photoUrl = photoUrl;
    }

    public String getDes() {
        return des;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }
}

package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.io.File;

/**
 * 上传的一张图片：fileName 是 multipart 的字段名，file 是要上传的文件。
 */
public class ImageFile extends BaseModel<ImageFile> {

    private String fileName; // 表单字段名，如 signInPersonnelImg
    private File file; // 图片文件

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}

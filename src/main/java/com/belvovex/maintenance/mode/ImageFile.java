/*
 * Pairs a multipart field name with a file. The static remove keeps a list to one file per field
 * name before a new one is added.
 */
package com.belvovex.maintenance.mode;

import com.example.libcommon.base.BaseModel;

import java.io.File;
import java.util.Iterator;
import java.util.List;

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

    /**
     * 去掉列表中同一字段名的图片：重拍的照片、重签的签名替换旧的
     */
    public static void remove(List<ImageFile> files, String fileName) {
        // Iterator.remove deletes entries during the loop without ConcurrentModificationException.
        // Every match goes, so two signInPersonnelImg entries are both removed. fileName must not
        // be null, because equals is called on it; entries whose own name is null are kept.
        for (Iterator<ImageFile> it = files.iterator(); it.hasNext(); ) {
            if (fileName.equals(it.next().getFileName())) {
                it.remove();
            }
        }
    }
}

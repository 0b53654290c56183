/*
 * Returns true only for an existing regular file; null, missing paths and directories give false.
 */
package com.example.libcommon.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFile(File file) {
        return file != null && file.exists() && file.isFile();
    }
}

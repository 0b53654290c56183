package com.belvovex.maintenance.photo;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照结果回调：WaterMaskHelper 拍完照、加好水印后调用
 */
public interface PhotoListener {

    /**
     * Called on the main thread with the watermarked photo (one file for a camera capture). Not
     * called when the capture was cancelled or the camera wrote no image.
     */
    void onChoose(ArrayList<File> files);
}

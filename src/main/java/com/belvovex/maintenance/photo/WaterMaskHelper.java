/*
 * Runs a camera capture on behalf of a FragmentActivity and turns the result into a watermarked
 * file. startCapture adds a headless CaptureFragment under a fixed tag, or reuses the one already
 * there. It points that fragment back at this helper and picks a fresh file in the app's external
 * Pictures directory. It then launches the camera from the fragment, so the result reaches the
 * fragment's onActivityResult. That method forwards to onCaptureResult, which decodes the file,
 * draws the listener-supplied watermark, overwrites the file and reports it.
 */
package com.belvovex.maintenance.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 拍照并加水印。
 * <p>
 * startCapture 打开系统相机，照片写到 App 外部存储私有目录 Pictures 下。界面不用转发
 * onActivityResult：结果由挂在界面上的无界面 Fragment 接收。拍照成功后按
 * WaterMaskListener.onDraw 返回的参数画水印、写回原文件（JPEG），再把文件交给 PhotoListener.onChoose。
 * 取消或相机没写出图片时不回调。
 */
public class WaterMaskHelper {
    /**
     * Fixed tag lets later captures find and reuse the same fragment instead of adding another one
     * each time.
     */
    private static final String FRAGMENT_TAG = "com.belvovex.maintenance.photo.WaterMaskHelper";
    /**
     * Matched in onActivityResult so results of any other request the fragment gets are ignored.
     */
    private static final int REQUEST_CAPTURE = 0x1c0;

    private final FragmentActivity activity;
    private final PhotoListener photoListener;
    private final WaterMask.WaterMaskListener waterMaskListener;

    public WaterMaskHelper(FragmentActivity activity, PhotoListener photoListener,
                           WaterMask.WaterMaskListener waterMaskListener) {
        this.activity = activity;
        this.photoListener = photoListener;
        this.waterMaskListener = waterMaskListener;
    }

    /**
     * 打开相机，结果稍后由无界面 Fragment 收到
     */
    public void startCapture() {
        CaptureFragment fragment = (CaptureFragment) activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new CaptureFragment();
            // commitNow attaches the fragment synchronously. startActivityForResult below throws
            // on a fragment that is not yet attached. AllowingStateLoss lets the commit run even
            // after the activity has saved its state.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        // Set on every call, because a reused fragment may still point at an earlier helper whose
        // listeners are stale.
        fragment.helper = this;
        // The file name is IMG_ plus the current time in milliseconds, so each capture writes a
        // file of its own.
        fragment.photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = Uri.fromFile(fragment.photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // 自己设好 ClipData，系统就不再改写 EXTRA_OUTPUT
        intent.setClipData(ClipData.newRawUri("", uri));
        // 没有 FileProvider：把 file:// 地址交给相机时关掉 7.0 起的文件地址检查
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // An empty VmPolicy turns off file URI exposure detection for this launch. The saved
        // policy is put back in finally, so the relaxation covers only the start call, whether it
        // succeeds or throws.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            // Started from the fragment rather than the activity, so the result goes to
            // CaptureFragment.onActivityResult.
            fragment.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            // 没有相机应用，或相机权限没开（隐私设置里可去开启）
            Toast.makeText(activity, "无法打开相机", Toast.LENGTH_SHORT).show();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    /**
     * 相机返回：成功且文件里有图片时画水印、写回并回调
     */
    private void onCaptureResult(int resultCode, File file) {
        // A cancelled capture, or one where the camera left no file, ends here with no callback.
        if (resultCode != Activity.RESULT_OK || !file.isFile()) {
            return;
        }
        Bitmap photo;
        try (InputStream in = new FileInputStream(file)) {
            // decodeStream returns null for data it cannot read as an image; the null case is
            // handled just below.
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return;
        }
        if (photo == null) {
            return;
        }
        // Opening the output stream empties the file. Decoding therefore has to finish first, as
        // it does above, or the photo would be lost.
        try (OutputStream out = new FileOutputStream(file)) {
            // onDraw is asked for fresh params on every capture. draw works on a copy, and the
            // copy is written as JPEG at quality 90 over the same path.
            WaterMask.draw(photo, waterMaskListener.onDraw()).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        // Wrapped in a one-element list because PhotoListener takes a list.
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        photoListener.onChoose(files);
    }

    /**
     * 无界面 Fragment：替界面发起拍照并接收 onActivityResult
     */
    @SuppressWarnings("deprecation")
    public static class CaptureFragment extends Fragment {
        /**
         * Both fields are set by startCapture and live only in memory.
         */
        private WaterMaskHelper helper;
        private File photo;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // If the fragment was recreated, photo and helper are null and the result is dropped.
            // A foreign request code is ignored the same way.
            if (requestCode == REQUEST_CAPTURE && photo != null && helper != null) {
                helper.onCaptureResult(resultCode, photo);
            }
        }
    }
}

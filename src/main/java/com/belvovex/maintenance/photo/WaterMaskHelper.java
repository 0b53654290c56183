package com.belvovex.maintenance.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.BufferedInputStream;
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
 * startCapture 打开系统相机，照片写到 App 外部存储私有目录 Pictures 下（没有外部存储时用 cache/photo）。
 * 界面不用转发 onActivityResult：结果由挂在界面上的无界面 Fragment 接收。拍照成功后按
 * WaterMaskListener.onDraw 返回的参数画水印、写回原文件（JPEG），再把文件交给 PhotoListener.onChoose。
 * 取消、相机没写出图片或处理失败时删掉文件，不回调。
 */
public class WaterMaskHelper {
    private static final String TAG = "WaterMaskHelper";
    private static final String FRAGMENT_TAG = "com.belvovex.maintenance.photo.WaterMaskHelper";
    private static final int REQUEST_CAPTURE = 0x1c0;
    /**
     * The decoded photo is scaled down by powers of two until its longer side is at most this.
     */
    private static final int MAX_SIDE = 2048;
    private static final int JPEG_QUALITY = 90;

    private final FragmentActivity activity;
    private final PhotoListener photoListener;
    private final WaterMask.WaterMaskListener waterMaskListener;

    public WaterMaskHelper(FragmentActivity activity, PhotoListener photoListener,
                           WaterMask.WaterMaskListener waterMaskListener) {
        this.activity = activity;
        this.photoListener = photoListener;
        this.waterMaskListener = waterMaskListener;
        // 界面重建（旋转、进程被回收）时，相机的结果会交给系统恢复的那个 Fragment，把它接到新的 helper 上
        CaptureFragment fragment = findFragment();
        if (fragment != null) {
            fragment.helper = this;
        }
    }

    /**
     * Opens the camera app. The result arrives later through the headless fragment, never
     * inside this call.
     */
    public void startCapture() {
        if (activity.isFinishing()) {
            return;
        }
        File file = createPhotoFile();
        if (file == null) {
            Toast.makeText(activity, "无法创建照片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        CaptureFragment fragment = findFragment();
        if (fragment == null) {
            fragment = new CaptureFragment();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
        fragment.helper = this;

        Uri uri = contentUri(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        if (uri == null) {
            // No FileProvider declared: a file:// uri, which apps targeting 24+ may only pass
            // on with the file-uri check turned off for this start.
            uri = Uri.fromFile(file);
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // 自己设好 ClipData（授权随它走），系统就不再改写 EXTRA_OUTPUT（旧 targetSdk 会把 file:// 换成媒体库 uri）
        intent.setClipData(ClipData.newRawUri("", uri));
        try {
            fragment.capture(intent, file);
        } catch (ActivityNotFoundException e) {
            fragment.photo = null;
            Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
        } catch (SecurityException e) {
            // 清单里声明了 CAMERA 却没授权时（6.0 起），系统拒绝打开相机；这里不申请权限，只提示
            fragment.photo = null;
            Log.e(TAG, "Camera not started", e);
            Toast.makeText(activity, "请在设置中开启相机权限", Toast.LENGTH_SHORT).show();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    private CaptureFragment findFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        return fragment instanceof CaptureFragment ? (CaptureFragment) fragment : null;
    }

    /**
     * 新的照片文件，如 Pictures/IMG_1700000000000.jpg，此时还不存在，由相机写入
     */
    private File createPhotoFile() {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(activity.getCacheDir(), "photo");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "Directory not created: " + dir);
            return null;
        }
        return new File(dir, String.format("IMG_%d.jpg", System.currentTimeMillis()));
    }

    /**
     * A content uri from the app's FileProvider (authority "<package>.fileprovider") if the
     * manifest declares one whose paths cover the file, else null.
     */
    private Uri contentUri(File file) {
        String authority = activity.getPackageName() + ".fileprovider";
        if (activity.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA) == null) {
            return null;
        }
        try {
            return FileProvider.getUriForFile(activity, authority, file);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "FileProvider does not cover " + file, e);
            return null;
        }
    }

    /**
     * 相机返回：成功且文件里有图片时加水印并回调，否则删掉文件
     */
    private void onCaptureResult(int resultCode, File file) {
        if (resultCode != Activity.RESULT_OK || !file.isFile() || file.length() == 0) {
            file.delete();
            return;
        }
        if (!addWaterMask(file)) {
            file.delete();
            return;
        }
        ArrayList<File> files = new ArrayList<>();
        files.add(file);
        photoListener.onChoose(files);
    }

    /**
     * Decodes the photo (scaled down, turned upright by its EXIF orientation), draws the
     * watermark and writes it back over the same file as JPEG. False when the file holds no
     * decodable image or cannot be written.
     */
    private boolean addWaterMask(File file) {
        Bitmap photo = decode(file);
        if (photo == null) {
            return false;
        }
        Bitmap marked = WaterMask.draw(photo, waterMaskListener.onDraw());
        if (marked != photo) {
            photo.recycle();
        }
        if (marked == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return marked.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            Log.e(TAG, "Photo not written: " + file, e);
            return false;
        } finally {
            marked.recycle();
        }
    }

    private static Bitmap decode(File file) {
        // 用自己打开、关闭的流解码，不用 decodeFile
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(file, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try {
            bitmap = decodeStream(file, options);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "Photo too large: " + file, e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int degrees = rotation(file);
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static Bitmap decodeStream(File file, BitmapFactory.Options options) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            Log.e(TAG, "Photo not read: " + file, e);
            return null;
        }
    }

    /**
     * 相机在 EXIF 里记下的旋转角度；重新编码会丢掉 EXIF，所以先把像素转正
     */
    private static int rotation(File file) {
        int orientation;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
                    orientation = new ExifInterface(in).getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
            } else {
                orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException e) {
            return 0;
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 无界面 Fragment：替界面发起拍照并接收 onActivityResult。系统重建界面时要用公开的无参构造方法
     * 重新创建它，所以是 public。待写入的照片路径随状态保存。
     */
    @SuppressWarnings("deprecation")
    public static class CaptureFragment extends Fragment {
        private static final String KEY_PHOTO = "photo";

        private WaterMaskHelper helper;
        private File photo;

        public CaptureFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null && savedInstanceState.getString(KEY_PHOTO) != null) {
                photo = new File(savedInstanceState.getString(KEY_PHOTO));
            }
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            if (photo != null) {
                outState.putString(KEY_PHOTO, photo.getAbsolutePath());
            }
        }

        private void capture(Intent intent, File file) {
            photo = file;
            startActivityForResult(intent, REQUEST_CAPTURE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CAPTURE || photo == null) {
                return;
            }
            File file = photo;
            photo = null;
            if (helper != null) {
                helper.onCaptureResult(resultCode, file);
            }
        }
    }
}

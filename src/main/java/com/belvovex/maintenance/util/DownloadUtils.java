/*
 * Queues an APK download with the system DownloadManager, then waits for that download's
 * completion broadcast and opens the file with an install view intent. downloadAPK and the
 * receiver share mDownloadManager and mDownloadId, so the receiver works only after downloadAPK
 * has set both.
 */
package com.belvovex.maintenance.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;

/**
 * 用系统的下载管理器下载新版本的安装包，下载完成后打开安装
 */
public class DownloadUtils {

    private final Context mContext;
    private DownloadManager mDownloadManager;
    /**
     * Set by enqueue and compared by the receiver. A later downloadAPK call overwrites it, so only
     * the newest download is followed.
     */
    private long mDownloadId;

    public DownloadUtils(Context context) {
        mContext = context;
    }

    public void downloadAPK(String url, String title, String desc) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(desc);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the app's own Downloads directory under one fixed name, whatever the
        // URL's file name is.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, "maintenance.apk");
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadId = mDownloadManager.enqueue(request);
        // The receiver is registered only after enqueue, so mDownloadId already holds the id when
        // a completion broadcast arrives.
        mContext.registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts for other downloads carry another id, or -1 when the extra is
            // missing, and are ignored.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != mDownloadId) {
                return;
            }
            // Unregistering on the first matching broadcast means the install screen opens at most
            // once per download.
            mContext.unregisterReceiver(this);
            // Returns null when the download did not succeed, and then nothing is opened.
            Uri apk = mDownloadManager.getUriForDownloadedFile(mDownloadId);
            if (apk != null) {
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apk, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mContext.startActivity(install);
            }
        }
    };
}

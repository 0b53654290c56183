/*
 * Started service that listens to call engine events and ties each call to an audio recording. The
 * observer stores the caller details when a call arrives and starts recording to a per-call file
 * in internal storage when the call begins. When the call ends it stops recording, stores the file
 * path on the application object and broadcasts the call details to this package only. onCreate
 * adds the observer and onDestroy removes it, so events are handled only while the service exists.
 */
package com.belvovex.maintenance.trtccalling;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.belvovex.maintenance.AppSetting;
import com.belvovex.maintenance.Constant;
import com.belvovex.maintenance.MaintenanceApplication;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;

import java.io.File;

/**
 * 云对讲通话的后台服务，主界面启动：录下每次通话，挂断后把录音交给主界面询问是否需要救援
 */
public class CallService extends Service {

    /**
     * Set in onCreate before the observer is registered, so it is non-null in every callback.
     */
    private TUICallEngine engine;
    /**
     * Filled by onCallReceived and read in onCallEnd. They keep the last received call's values
     * until another call is received.
     */
    private String identityId, groupNo, type, port;
    private long startTime;
    private File audio;

    private final TUICallEngine.TUICallObserver observer = new TUICallEngine.TUICallObserver() {
        @Override
        public void onCallReceived(String callerId, String groupId, String mediaType, String userData) {
            identityId = callerId;
            groupNo = groupId;
            type = mediaType;
            port = userData;
        }

        @Override
        public void onCallBegin() {
            startTime = System.currentTimeMillis();
            // The name carries the start time in milliseconds, so each call gets its own file
            // under getFilesDir.
            audio = new File(getFilesDir(), "call_" + startTime + ".wav");
            engine.startAudioRecording(audio.getPath());
        }

        @Override
        public void onCallEnd() {
            engine.stopAudioRecording();
            // The path is stored before the broadcast, so a receiver can already read it from the
            // application object.
            MaintenanceApplication.getInstance().setAudioPath(audio.getPath());
            // startTime and endTime go out as long millisecond values; status is always "1".
            sendBroadcast(new Intent(Constant.HELP_AUDIO_KEY).setPackage(getPackageName())
                    .putExtra("startTime", startTime)
                    .putExtra("endTime", System.currentTimeMillis())
                    .putExtra("type", type)
                    .putExtra("groupNo", groupNo)
                    .putExtra("identityId", identityId)
                    .putExtra("bIdentity", AppSetting.getUserId())
                    .putExtra("port", port)
                    .putExtra("status", "1"));
        }
    };

    public static void start(Context context) {
        // Started rather than bound, since onBind returns null; the service keeps running until it
        // is stopped.
        context.startService(new Intent(context, CallService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        engine = TUICallEngine.createInstance(this);
        // The observer is registered only after the engine exists, which the callbacks rely on.
        engine.addObserver(observer);
    }

    @Override
    public void onDestroy() {
        // Removed first, so no callbacks reach the service once it is destroyed.
        engine.removeObserver(observer);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Stand-in for Tencent's cloud call engine (TUICallEngine of TUICallKit, on TRTC): the intercom
 * calls from a lift's terminal to the maintenance worker's phone, a service that can't be had here.
 * No SDK, no network: receiveCall makes a call the way the cloud would deliver one, and the audio
 * recorded while it lasts (silence) is written locally as a WAV file. Only the members the app and
 * its tests call.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** One engine per process; observers hear of each call on the main thread. */
public final class TUICallEngine {

    private static TUICallEngine instance;

    private final List<TUICallObserver> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String recordingPath;
    private long recordingStart;

    private TUICallEngine() {
    }

    public static synchronized TUICallEngine createInstance(Context context) {
        if (instance == null) {
            instance = new TUICallEngine();
        }
        return instance;
    }

    public void addObserver(TUICallObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(TUICallObserver observer) {
        observers.remove(observer);
    }

    /** Records the call's audio into the file at filePath until stopAudioRecording. */
    public void startAudioRecording(String filePath) {
        recordingPath = filePath;
        recordingStart = SystemClock.elapsedRealtime();
    }

    /** Writes what was recorded: 8 kHz, 8-bit mono PCM in a WAV file. */
    public void stopAudioRecording() {
        if (recordingPath == null) {
            return;
        }
        int samples = (int) (SystemClock.elapsedRealtime() - recordingStart) * 8;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        try (FileOutputStream out = new FileOutputStream(recordingPath)) {
            out.write(wav.array());
        } catch (IOException e) {
            Log.e("TUICallEngine", "Recording not written: " + recordingPath, e);
        }
        recordingPath = null;
    }

    /**
     * A call as the cloud delivers it: callerId (a lift's intercom terminal) calls this user in the
     * group groupId with userData attached (the terminal's port); it is answered at once and the
     * caller hangs up after durationMs.
     */
    public void receiveCall(String callerId, String groupId, String mediaType, String userData, long durationMs) {
        for (TUICallObserver observer : new ArrayList<>(observers)) {
            observer.onCallReceived(callerId, groupId, mediaType, userData);
            observer.onCallBegin();
        }
        handler.postDelayed(() -> {
            for (TUICallObserver observer : new ArrayList<>(observers)) {
                observer.onCallEnd();
            }
        }, durationMs);
    }

    /** What happens to calls: received (who calls), begun (answered), ended (hung up). */
    public abstract static class TUICallObserver {
        public void onCallReceived(String callerId, String groupId, String mediaType, String userData) {
        }

        public void onCallBegin() {
        }

        public void onCallEnd() {
        }
    }
}

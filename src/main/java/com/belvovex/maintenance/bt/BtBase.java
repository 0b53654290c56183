package com.belvovex.maintenance.bt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Holds one Bluetooth RFCOMM connection: the socket, its input stream and the thread that reads
 * it. State changes and received data reach the {@link Listener} on the main thread.
 */
public class BtBase {
    private static final String TAG = "BtBase";
    /** Standard Serial Port Profile UUID, which the terminal machines listen on. */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int DISCONNECTED = 0;
    public static final int CONNECTED = 1;
    public static final int MSG = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile Listener mListener;
    private volatile BluetoothSocket mSocket;
    private volatile BluetoothDevice mDevice;
    private volatile InputStream mIn;
    private Thread mThread;

    BtBase(Listener listener) {
        mListener = listener;
    }

    /**
     * Makes the socket the current connection and runs the task (connect, then read) on a new
     * background thread. The caller closes any earlier connection first.
     */
    synchronized void start(BluetoothSocket socket, BluetoothDevice dev, Runnable task) {
        mSocket = socket;
        mDevice = dev;
        mThread = new Thread(task, "BtBase-" + dev.getAddress());
        // A read that never returns must not keep the process alive.
        mThread.setDaemon(true);
        mThread.start();
    }

    /**
     * Reads the connected socket until it fails or is closed. Runs on the background thread. The
     * connected notice carries the device, each read carries the received text.
     */
    void loopRead(BluetoothSocket socket, BluetoothDevice dev) {
        try {
            InputStream in = socket.getInputStream();
            mIn = in;
            notifyUI(CONNECTED, dev);
            byte[] buf = new byte[1024];
            int len;
            while (isCurrent(socket) && (len = in.read(buf)) != -1) {
                if (len > 0) {
                    notifyUI(MSG, new String(buf, 0, len, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "read failed: " + e);
        }
        // Only a connection that dropped by itself is reported. After close() or a newer connect()
        // the socket is no longer current and nothing is sent.
        if (release(socket)) {
            notifyUI(DISCONNECTED, null);
        }
    }

    /**
     * Closes the socket if it is still the current connection. Returns whether it was.
     */
    synchronized boolean release(BluetoothSocket socket) {
        if (socket != mSocket) {
            return false;
        }
        close();
        return true;
    }

    private boolean isCurrent(BluetoothSocket socket) {
        return socket == mSocket;
    }

    /**
     * Whether a socket is open and connected to this device. A connection still being set up does
     * not count.
     */
    public boolean isConnected(BluetoothDevice dev) {
        BluetoothSocket socket = mSocket;
        return socket != null && socket.isConnected() && dev != null && dev.equals(mDevice);
    }

    /**
     * Drops the listener. Notices already posted to the main thread are then skipped.
     */
    public void unListener() {
        mListener = null;
    }

    /**
     * Closes the current connection and stops its thread. No disconnected notice is sent for it.
     */
    public synchronized void close() {
        BluetoothSocket socket = mSocket;
        InputStream in = mIn;
        Thread thread = mThread;
        mSocket = null;
        mDevice = null;
        mIn = null;
        mThread = null;
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                Log.e(TAG, "close input failed: " + e);
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                Log.e(TAG, "close socket failed: " + e);
            }
        }
        // Closing the socket ends a blocked read on a device. The interrupt also ends reads that
        // only wake up on one.
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    void notifyUI(final int state, final Object obj) {
        mHandler.post(() -> {
            Listener listener = mListener;
            if (listener != null) {
                listener.socketNotify(state, obj);
            }
        });
    }

    public interface Listener {
        /**
         * @param state {@link #DISCONNECTED} (obj null), {@link #CONNECTED} (obj the
         *              BluetoothDevice) or {@link #MSG} (obj the received String)
         */
        void socketNotify(int state, Object obj);
    }
}

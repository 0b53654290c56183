package com.belvovex.maintenance.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;

/**
 * Client side of the SPP link to a terminal machine: opens an RFCOMM socket to the device, connects
 * on a background thread and then keeps reading it.
 */
public class BtClient extends BtBase {
    private static final String TAG = "BtClient";

    public BtClient(Listener listener) {
        super(listener);
    }

    /**
     * Connects to the device, replacing any earlier connection. The result comes through the
     * listener: CONNECTED with the device, or DISCONNECTED if the connection fails.
     */
    public void connect(final BluetoothDevice dev) {
        close();
        final BluetoothSocket socket;
        try {
            socket = dev.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "create socket failed: " + e);
            notifyUI(DISCONNECTED, null);
            return;
        }
        start(socket, dev, () -> {
            try {
                // A running discovery slows the connection down a lot.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter != null) {
                    adapter.cancelDiscovery();
                }
                socket.connect();
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "connect failed: " + e);
                if (release(socket)) {
                    notifyUI(DISCONNECTED, null);
                }
                return;
            }
            loopRead(socket, dev);
        });
    }
}

/*
 * The six actions go into one IntentFilter, so a single instance handles discovery start and
 * finish, device found, bond state changes and ACL link changes. onReceive reads EXTRA_DEVICE once
 * before the switch, whatever the action. Callbacks arrive on the main thread because the
 * registration passes no Handler.
 */
package com.belvovex.maintenance.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

/**
 * Receives the Bluetooth discovery, bond and connection broadcasts. It registers itself on the
 * given context when created; the owner unregisters it. Devices found by discovery go to the
 * {@link Listener}, the other events are only logged.
 */
public class BtReceiver extends BroadcastReceiver {
    private static final String TAG = "BtReceiver";
    /**
     * This may be null; the ACTION_FOUND branch checks it before calling.
     */
    private final Listener mListener;

    public BtReceiver(Context cxt, Listener listener) {
        mListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        // Registering inside the constructor exposes the instance before construction ends.
        // mListener is assigned first, so even an early broadcast sees it.
        cxt.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A switch on a null String throws NullPointerException, so an intent without an action is
        // dropped here.
        if (action == null) {
            return;
        }
        // Discovery start and finish carry no device, so dev is null for them and is logged as
        // "null". Only the ACTION_FOUND branch depends on it.
        BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (action) {
            case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                Log.i(TAG, "discovery started");
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                Log.i(TAG, "discovery finished");
                break;
            case BluetoothDevice.ACTION_FOUND:
                // A found broadcast without a device has nothing to list.
                if (dev != null && mListener != null) {
                    mListener.foundDev(dev);
                }
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                // BOND_NONE is the fallback when the extra is absent. The logged number is the
                // BluetoothDevice constant: 10 none, 11 bonding, 12 bonded.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
                Log.i(TAG, "bond state " + bondState + ": " + dev);
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                Log.i(TAG, "connected: " + dev);
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                Log.i(TAG, "disconnected: " + dev);
                break;
        }
    }

    public interface Listener {
        void foundDev(BluetoothDevice dev);
    }
}

package com.belvovex.maintenance.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovex.maintenance.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Lists Bluetooth devices by name and address: the paired ones, then those discovery finds. A tap
 * hands the device to the {@link Listener}.
 */
public class BtDevAdapter extends RecyclerView.Adapter<BtDevAdapter.VH> {
    private static final String TAG = "BtDevAdapter";
    private final List<BluetoothDevice> mDevices = new ArrayList<>();
    private final Listener mListener;

    public BtDevAdapter(Listener listener) {
        mListener = listener;
    }

    /**
     * Clears the list, fills in the paired devices and starts a new discovery. Found devices come
     * back through the ACTION_FOUND broadcast and are added with {@link #add}.
     */
    public void reScan() {
        mDevices.clear();
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        if (bt != null) {
            try {
                Set<BluetoothDevice> bonded = bt.getBondedDevices();
                if (bonded != null) {
                    mDevices.addAll(bonded);
                }
                // A running discovery is restarted, so every device nearby is reported again.
                if (bt.isDiscovering()) {
                    bt.cancelDiscovery();
                }
                if (!bt.startDiscovery()) {
                    Log.e(TAG, "discovery not started, Bluetooth enabled: " + bt.isEnabled());
                }
            } catch (SecurityException e) {
                Log.e(TAG, "no Bluetooth permission: " + e);
            }
        } else {
            Log.e(TAG, "no Bluetooth on this device");
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a device. A device already listed is not added again.
     */
    public void add(BluetoothDevice dev) {
        if (dev == null || mDevices.contains(dev)) {
            return;
        }
        mDevices.add(dev);
        notifyItemInserted(mDevices.size() - 1);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bt_dev, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        BluetoothDevice dev = mDevices.get(position);
        String name = null;
        try {
            name = dev.getName();
        } catch (SecurityException e) {
            Log.e(TAG, "no Bluetooth permission: " + e);
        }
        holder.tvName.setText(TextUtils.isEmpty(name) ? "未知设备" : name);
        holder.tvAddress.setText(dev.getAddress());
        // The position is read at tap time, so rows inserted later do not shift the device.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(mDevices.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDevices.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvAddress;

        VH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }

    public interface Listener {
        void onItemClick(BluetoothDevice dev);
    }
}

/*
 * Lists Bluetooth devices found by a scan, connects to one when its row is tapped, and shows
 * connection events as toasts. initData sets up the default adapter, the list and a BtReceiver,
 * then starts a scan through mBtDevAdapter.reScan. Each device passed to foundDev is added to the
 * list. A tap calls onItemClick, which asks mClient to connect unless that device is already
 * connected, and state changes come back through socketNotify. onDestroy detaches and closes the
 * client and unregisters the receiver.
 */
package com.belvovex.maintenance.ui.me;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvovex.maintenance.R;
import com.belvovex.maintenance.base.BaseMaintenanceActivity;
import com.belvovex.maintenance.bt.BtBase;
import com.belvovex.maintenance.bt.BtClient;
import com.belvovex.maintenance.bt.BtDevAdapter;
import com.belvovex.maintenance.bt.BtReceiver;
import com.example.libcommon.mvp.BaseContract;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScanTerminalActivity extends BaseMaintenanceActivity implements BtDevAdapter.Listener, BtReceiver.Listener, BtBase.Listener {


    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;


    @BindView(R.id.mRecyclerView)
    RecyclerView rv_bt;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Both objects are built with this activity passed in when the activity is constructed, so
     * they exist before initData runs.
     */
    private final BtDevAdapter mBtDevAdapter = new BtDevAdapter(this);
    private final BtClient mClient = new BtClient(this);
    private BtReceiver mBtReceiver;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ScanTerminalActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTopBar.setTitle("扫描终端机");
        Log.i("===========>", "" + " dev.getName()");
    }

    @Override
    protected void initData() {
        super.initData();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        rv_bt.setLayoutManager(new LinearLayoutManager(this));
        rv_bt.setAdapter(mBtDevAdapter);
        mBtReceiver = new BtReceiver(this, this);
        // The scan starts only after the list adapter is attached and the receiver has been
        // created.
        mBtDevAdapter.reScan();
    }

    @Override
    public void socketNotify(int state, Object data) {
        // A callback that arrives after the activity is destroyed is dropped before any toast is
        // built.
        if (isDestroyed()) {
            return;
        }
        String msg = null;
        switch (state) {
            case BtBase.DISCONNECTED:
                msg = "连接断开";
                break;
            case BtBase.CONNECTED:
                // For CONNECTED, data must be the connected BluetoothDevice, or this cast throws.
                msg = String.format("与%s连接成功", ((BluetoothDevice) data).getName());
                break;
            case BtBase.MSG:
                // For MSG, any object is shown through its toString, after a newline.
                msg = String.format("\n%s", data);
                break;
        }
        Toast.makeText(ScanTerminalActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onItemClick(BluetoothDevice dev) {
        // Tapping a device that is already connected only shows a toast. Otherwise connect is
        // called and the connecting toast shows at once, without waiting for the result.
        if (mClient.isConnected(dev)) {
            Toast.makeText(ScanTerminalActivity.this, "已经连接了", Toast.LENGTH_LONG).show();
        } else {
            mClient.connect(dev);
            Toast.makeText(ScanTerminalActivity.this, "正在连接...", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void foundDev(BluetoothDevice dev) {
        Log.i("===========>", "" + " dev.getName()");
        mBtDevAdapter.add(dev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs in this order: detach the listener, close the client, then unregister the
        // receiver created in initData. unregisterReceiver throws if that receiver was never
        // registered with this context.
        mClient.unListener();
        mClient.close();
        unregisterReceiver(mBtReceiver);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_terminal;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}

/*
 * Registers itself at construction for a custom connection-status action and four system Bluetooth
 * broadcasts, and turns each matching intent into one call on the listener given to setListener.
 */
package rd.common.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import rd.common.bluetooth.BlueService;

/**
 * 接收蓝牙的系统广播与BlueService的连接状态广播, 转给界面
 */
public class BTReceiver extends BroadcastReceiver {
    public static final String ACTION_CONNECT_STATUS = "hc.platform.bluetooth.connect.status";
    private final Context mContext;
    private BlueService.Lns_BTStatusListener mListener;

    public BTReceiver(Context context) {
        mContext = context;
        IntentFilter filter = new IntentFilter(ACTION_CONNECT_STATUS);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mContext.registerReceiver(this, filter);
    }

    public void setListener(BlueService.Lns_BTStatusListener listener) {
        mListener = listener;
    }

    /**
     * Clears the listener, then unregisters; a second call makes unregisterReceiver throw
     * IllegalArgumentException, since the receiver is no longer registered.
     */
    public void unRegisterListener() {
        mListener = null;
        mContext.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before setListener or after unRegisterListener are dropped.
        if (mListener == null) {
            return;
        }
        String action = intent.getAction();
        if (ACTION_CONNECT_STATUS.equals(action)) {
            mListener.btConnectStatus();
        } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // If the device extra is missing, btFound receives null.
            mListener.btFound((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            mListener.btDiscoveryFinished();
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing state extra reads as 0, which is not STATE_ON, so only the fully-on state
            // reports true; turning on, turning off and off all report false.
            mListener.btStatus(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON);
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            mListener.btAclDisconnected();
        }
    }
}

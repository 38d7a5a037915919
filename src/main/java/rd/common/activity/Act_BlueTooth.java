/*
 * Screen that lists the device entries held by the shared bound BlueService and connects to the
 * one tapped. On create it turns Bluetooth on, asks the service to include paired devices and
 * starts a scan; a BTReceiver then forwards broadcast events to this activity, and every event
 * rebuilds the list and the status line from the service. Each service call is skipped while
 * BlueServiceManager has no bound service, which leaves an empty list and the "not on" status.
 */
package rd.common.activity;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import rd.common.base.Base_Activity;
import rd.common.base.Base_Presenter;
import rd.common.bluetooth.BlueService;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.broadcast.BTReceiver;
import rd.louban.R;

/**
 * 蓝牙设备: 列出已配对与扫描到的设备, 点击一个即连接
 */
public class Act_BlueTooth extends Base_Activity<Act_BlueTooth, Base_Presenter<Act_BlueTooth>>
        implements BlueService.Lns_BTStatusListener {
    private TextView tv_BtStatus;
    private ArrayAdapter<String> mAdapter;
    /**
     * Backing list of the adapter; refresh clears and refills this same instance, so the adapter
     * never needs a new list.
     */
    private final ArrayList<String> mDevices = new ArrayList<>();
    private BTReceiver mBTReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.act_bluetooth;
    }

    @Override
    protected Base_Presenter<Act_BlueTooth> createPresenter() {
        return new Base_Presenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackTitle(R.id.zview_BtTitle, "蓝牙设备");
        tv_BtStatus = (TextView) findViewById(R.id.tv_BtStatus);
        ListView lv = (ListView) findViewById(R.id.lv_BtDevices);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mDevices);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read on each tap rather than cached, so a null binding at that moment just
                // ignores the tap.
                BlueService service = BlueServiceManager.bindService;
                if (service != null) {
                    // Scanning stops before connecting, and the open socket is closed only when
                    // the tapped entry differs from strCurrBtAddr, so tapping the current address
                    // calls connect without closeSocket first.
                    service.stopScan();
                    if (!mDevices.get(position).equals(BlueService.strCurrBtAddr)) {
                        service.closeSocket();
                    }
                    service.connect(mDevices.get(position));
                }
            }
        });
        // This activity becomes the receiver's listener; onDestroy removes it through
        // unRegisterListener.
        mBTReceiver = new BTReceiver(this);
        mBTReceiver.setListener(this);
        BlueService service = BlueServiceManager.bindService;
        if (service != null) {
            service.openBT();
            service.setSearchPairedDevices();
            service.startScan();
        }
        // Fills the list and status right away instead of waiting for the first broadcast.
        refresh();
    }

    private void refresh() {
        BlueService service = BlueServiceManager.bindService;
        mDevices.clear();
        if (service != null) {
            mDevices.addAll(service.getListBtAdress());
        }
        mAdapter.notifyDataSetChanged();
        String strStatus;
        // Status order: no service or Bluetooth off first, then connection flag 2 (connected, with
        // the address), then 1 (connecting); any other flag value shows not connected.
        if (service == null || !service.getBTStatus()) {
            strStatus = "蓝牙未开启";
        } else if (BlueService.mbBTSocketConnflag == 2) {
            strStatus = "已连接: " + BlueService.strCurrBtAddr;
        } else if (BlueService.mbBTSocketConnflag == 1) {
            strStatus = "正在连接…";
        } else {
            strStatus = "未连接";
        }
        tv_BtStatus.setText(strStatus);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan started in onCreate is stopped when the screen goes away.
        if (BlueServiceManager.bindService != null) {
            BlueServiceManager.bindService.stopScan();
        }
        mBTReceiver.unRegisterListener();
    }

    @Override
    public void btAclDisconnected() {
        refresh();
    }

    @Override
    public void btFound(BluetoothDevice device) {
        if (device != null && BlueServiceManager.bindService != null) {
            // The found device is passed to the service as "name;address", and the rows show
            // whatever getListBtAdress then returns; tapped entries are compared with
            // strCurrBtAddr and passed to connect exactly as listed.
            BlueServiceManager.bindService.setFindDevices(device.getName() + ";" + device.getAddress());
        }
        refresh();
    }

    @Override
    public void btDiscoveryFinished() {
        refresh();
    }

    @Override
    public void btStatus(boolean blnBTOn) {
        refresh();
    }

    @Override
    public void btConnectStatus() {
        refresh();
    }
}

/*
 * Bound Android service that owns one classic Bluetooth RFCOMM connection; clients get the
 * instance through MyBinder. It can run a background loop that restarts device discovery every two
 * seconds, and it can list bonded devices as "name;address" strings. It connects to one such
 * string on a worker thread, which records the target in shared preferences and static fields.
 * That thread sets mbBTSocketConnflag to 1, broadcasts a status intent, and on the outcome
 * broadcasts again with the flag at 2 or back at 0; on success it hands the socket to
 * Bt_ReadDataThread. closeSocket stops that reader and resets the state, and onDestroy stops the
 * scan loop and closes the socket.
 */
package rd.common.bluetooth;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import rd.common.Thread.Bt_ReadDataThread;
import rd.common.bean.Bean_BTFolderInfo;
import rd.common.utils.Util_Sp;

public class BlueService extends Service {

    private final MyBinder myBinder = new MyBinder() ;	//绑定器
    /**
     * UUID passed to createRfcommSocketToServiceRecord when opening the socket to the remote
     * device.
     */
    public final UUID MYUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private BluetoothAdapter m_BluetoothAdapter = null;
    private BluetoothSocket mBluetoothSocket = null;
    private  BtScanleThread mBtScanleThread = null;
    private BtConnectThread mBtConnectThread = null;
    private Bt_ReadDataThread mBTReadDataThread;
    /**
     * Written by startScan and stopScan on the caller's thread and read by the scan loop on its
     * own thread; volatile makes the change visible to the loop.
     */
    private	volatile boolean mbIsRun=false;
    /**
     * Holds "name;address" strings, newest first and without exact duplicates, as kept by
     * setFindDevices.
     */
    private ArrayList<String> m_ListBtAdress = new ArrayList<>();
    private ArrayList<String> m_ListPairedDevices = new ArrayList<>();

    //用于获取当前的蓝牙名和地址
    public static String strCurrBtAddr = "";
    /**
     * Connection state: 0 none, 1 connecting, 2 connected. It is static and volatile so other
     * classes can read the state the worker thread writes.
     */
    public static volatile int	mbBTSocketConnflag = 0;
    public static boolean mbConnBTAgain = false;
    public static boolean	mbIsACLCloseBT = true;
    private Lns_ReadBTDataListener mReadBTDataListener;     //监听蓝牙返回的数据
    /**
     * True while a BtConnectThread run is in progress; connect checks it to refuse a second
     * attempt.
     */
    private volatile boolean			mbBtConnectThreadStart = false;
    public interface Lns_BTStatusListener{
        void btAclDisconnected();//蓝牙未连接
        void btFound(BluetoothDevice device);//蓝牙设备已找到
        void btDiscoveryFinished();//蓝牙停止扫描
        void btStatus(boolean blnBTOn);//蓝牙硬件启动状态
        void btConnectStatus();
    }

    public interface Lns_ReadBTDataListener{
        void readBTFileData(byte[] bArrFileData);
        void readBTFileDirName(List<Bean_BTFolderInfo> lsBTData, int nFolderIndex);
        void readBTRootDirName(List<Bean_BTFolderInfo> lsBTData);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }


    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }


    @Override
    public void onDestroy() {
        // The scan loop and the reader thread would outlive the service otherwise.
        stopScan();
        closeSocket();
        super.onDestroy();
    }

    /**
     * 绑定器，用于返回服务实例
     */
    public class MyBinder extends Binder {
        public BlueService getService(){
            return BlueService.this;          //返回服务的实例
        }
    }

    /**
     * 设置监听返回的数据
     */
    public void setReadBTDataListener(Lns_ReadBTDataListener readBTDataListener){
        mReadBTDataListener = readBTDataListener;
    }

    public Lns_ReadBTDataListener getReadBTDataListener(){
        return mReadBTDataListener;
    }

    /**
     * 设置特征码
     */
    public void setnTeZhengCode(byte bTezhengCode){
        // Called statically on the reader-thread class, so the value can be set before any
        // connection or reader thread exists.
        Bt_ReadDataThread.setnTeZhengCode(bTezhengCode);
    }

    /**
     * 返回蓝牙名称
     */
    public String getBTName(){
        // Returns the part before the first ';'; for example "Car;00:11:22:33:44:55" gives "Car".
        // A value without ';' is returned whole, and an empty or null value gives "".
        if (strCurrBtAddr != null && strCurrBtAddr.length()>0 && strCurrBtAddr.split(";").length>0){
            return strCurrBtAddr.split(";")[0];
        }else {
            return "";
        }
    }

    /**
     * 初始化蓝牙服务
     */
    @SuppressLint("NewApi")
    public void init() {
        getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        // 初始化 Bluetooth adapter
        m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 扫描周围的蓝牙设备的线程
     */
    private class BtScanleThread extends Thread{
        @Override
        public void run() {
            // On a device with no Bluetooth adapter, the thread ends at once.
            if (m_BluetoothAdapter == null) return;

            // stopScan only clears the flag, so the loop ends after its current sleep of up to two
            // seconds, and any discovery already running is not cancelled here. An interrupt is
            // swallowed and the loop simply checks the flag again.
            while (mbIsRun){
                try {
                    //蓝牙已开启且未在扫描时开始扫描
                    if (m_BluetoothAdapter.isEnabled() && !m_BluetoothAdapter.isDiscovering()){
                        // Discovery runs asynchronously, and the system reports found devices as
                        // broadcasts rather than returning them from this call.
                        m_BluetoothAdapter.startDiscovery();
                    }
                    Thread.sleep(2000);
                } catch (InterruptedException e) {

                }

            }

        }

    }

    /**
     * 停止扫描
     */
    public void stopScan(){
        mbIsRun  = false;
    }

    /**
     * 开始扫描
     */
    public void startScan(){
        // Only one scan thread runs at a time; a call while it is alive does nothing.
        if (mBtScanleThread == null || !mBtScanleThread.isAlive()) {
            // Set here, not in the thread, so a stopScan() right after this call is not undone.
            mbIsRun  = true;
            mBtScanleThread = new BtScanleThread();
            mBtScanleThread.start();
        }
    }

    /**
     * 连接蓝牙Socket线程
     */
    private  class BtConnectThread extends Thread{
        String strAddr = "";
        String strBtName = "";
        String strBtAddress = "";
        Intent btIntent = null;

        /**
         * The string must hold a ';' followed by the address, for example "Car;00:11:22:33:44:55".
         * Without one, the index [1] throws here on the caller's thread, and connect swallows that
         * exception.
         */
        public BtConnectThread(String str){
            strAddr = str;
            strBtName = strAddr.split(";")[0];
            strBtAddress = strAddr.split(";")[1];
        }
        @Override
        public void run() {
            mbBtConnectThreadStart = true;

            if (m_BluetoothAdapter == null){
                mbBtConnectThreadStart = false;
                return;
            }

            Util_Sp.putStringToSp("",strAddr);
            // Set before connecting, so getBTName already reports the target while the attempt is
            // in progress.
            strCurrBtAddr = strAddr;

            mbBTSocketConnflag = 1;

            // The same intent, with no extras, is sent for the connecting, connected and failed
            // states, so receivers must read mbBTSocketConnflag to tell them apart.
            btIntent = new Intent("hc.platform.bluetooth.connect.status");
            sendBroadcast(btIntent);

            try {
                // An address that is not a hardware address throws here and ends in the catch.
                BluetoothDevice btDev = m_BluetoothAdapter.getRemoteDevice(strBtAddress);
                mBluetoothSocket = btDev.createRfcommSocketToServiceRecord(MYUUID); //创建Socket
                // Discovery running alongside a connection attempt slows the connection down.
                m_BluetoothAdapter.cancelDiscovery(); //连接前取消扫描
                // Blocks this worker thread until the link is up, or throws an IOException on
                // failure.
                mBluetoothSocket.connect(); //连接
                mbBTSocketConnflag = 2;

                //更新配置文件中的蓝牙信息
                Util_Sp.putStringToSp("StrBTAdr_GJ", strAddr);
                sendBroadcast(btIntent);

                // Runs only now that connect() has returned, so startBTDataThread finds the socket
                // connected.
                startBTDataThread();//连接成功之后开始接收蓝牙返回的数据
            } catch (Exception e) {
                closeSocket();
                // closeSocket() acts only when connected, so a socket whose connect failed is
                // closed here.
                if (mBluetoothSocket != null) {
                    try {
                        mBluetoothSocket.close();
                    } catch (IOException ignored) {
                    }
                    mBluetoothSocket = null;
                }
                // Must return to 0, because connect starts a new attempt only while the state is
                // 0.
                mbBTSocketConnflag = 0;
                sendBroadcast(btIntent);//连接不成功发送广播
                e.printStackTrace();
            } finally {
                // Cleared on success and on failure alike, so a later connect call is not blocked.
                mbBtConnectThreadStart = false;
            }
        }
    }

    /**
     * 根据蓝牙名称和地址选择蓝牙并链接主机
     */
    public void connect(String str){
        try {
            // A new attempt starts only when no connect thread is alive and the state is 0. Calls
            // made while connecting or connected are ignored, so switching devices needs
            // closeSocket first.
            if (mBtConnectThread == null || !mBtConnectThread.isAlive()){
                if (mbBtConnectThreadStart == false && mbBTSocketConnflag == 0){
                    mBtConnectThread = new BtConnectThread(str);
                    mBtConnectThread.start();
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * 判断是否是已配对的设备
     * @param strBTDevice  用于对比的蓝牙设备名称和地址
     */
    public boolean isPairedDevice(String strBTDevice){

        if (m_BluetoothAdapter == null) return false;
        String BT = "";
        Set<BluetoothDevice> pairedDevices = m_BluetoothAdapter.getBondedDevices();
        // If there are paired devices
        if (pairedDevices.size() > 0) {
            // Loop through paired devices
            for (BluetoothDevice device : pairedDevices) {
                BT =device.getName() + ";" + device.getAddress();
                // Substring match on "name;address". For a bonded device "Car" at
                // "00:11:22:33:44:55", the input "Car", the address or the full string all match,
                // and an empty input matches any bonded device.
                if (BT.contains(strBTDevice)){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 将已经配对的蓝牙添加到集合中显示
     * @return 蓝牙名称和地址集合
     */
    public List<String> setSearchPairedDevices(){
        // Without an adapter, the list is returned as it was, not cleared.
        if (m_BluetoothAdapter == null) return m_ListBtAdress;
        // Clearing drops devices that scanning had added, so afterwards the list holds only bonded
        // devices, the last one iterated first. The field itself is returned, so callers holding
        // it see later changes.
        m_ListBtAdress.clear();
        //将已经配对的蓝牙添加到集合中显示
        Set<BluetoothDevice> pairedDevices = m_BluetoothAdapter.getBondedDevices();
        // If there are paired devices
        if (pairedDevices.size() > 0) {
            // Loop through paired devices
            for (BluetoothDevice device : pairedDevices) {
                setFindDevices(device.getName() + ";" + device.getAddress());
            }
        }
        return m_ListBtAdress;
    }
    public ArrayList<String> getListBtAdress () {
        return m_ListBtAdress;
    }
    /**
     * 判断当前蓝牙是否开启
     * @return true=开、false=关
     */
    public Boolean getBTStatus (){
        if (m_BluetoothAdapter == null) return false;
        if (m_BluetoothAdapter.isEnabled()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 关闭Socket
     */
    public boolean closeSocket(){
        try {
            // Acts only in the connected state. It stops the reader before closing the socket and
            // resets the state without a broadcast; it returns true only when a connected socket
            // was actually closed.
            if (mbBTSocketConnflag == 2) {
                mbIsACLCloseBT = false;
                strCurrBtAddr = "";
                mbBTSocketConnflag = 0;
                closeBTDataThread();
                if (mBluetoothSocket != null && mBluetoothSocket.isConnected()){
                    mBluetoothSocket.close();
                    mBluetoothSocket = null;
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 打开蓝牙
     */
    public void openBT () {
        if (m_BluetoothAdapter == null) return;
        if (!m_BluetoothAdapter.isEnabled()) {
            // enable() returns before the radio is on; the scan loop starts discovery once
            // isEnabled reports true.
            m_BluetoothAdapter.enable();
        }
    }

    /**
     * 开始接收蓝牙传入的数据
     */
    public void startBTDataThread(){
        // Starts a reader only for a connected socket and only when no reader is alive, so
        // repeated calls never run two readers on one socket.
        if (mBluetoothSocket != null && mBluetoothSocket.isConnected()){
            if (mBTReadDataThread == null || !mBTReadDataThread.isAlive()){
                mBTReadDataThread = new Bt_ReadDataThread(getApplicationContext(), mBluetoothSocket);
                mBTReadDataThread.start();
            }
        }
    }
    /**
     * 停止接收蓝牙传入的数据
     */
    public void closeBTDataThread(){
        if (mBTReadDataThread != null){
            mBTReadDataThread.closeThread();
            // Dropping the reference makes the next startBTDataThread create a fresh reader.
            mBTReadDataThread = null;
        }
    }

    public void setFindDevices(String strBTAdress){
        // Inserts at the front, so the newest entry is listed first. Strings already present,
        // compared by equals, and null are ignored.
        if (m_ListBtAdress != null  && m_ListBtAdress.indexOf(strBTAdress) == -1 && strBTAdress != null) {
            m_ListBtAdress.add(0, strBTAdress);
        }
    }

}

/*
 * Holds the connection settings and device identity used by the socket transfers in ClasNetOp. The
 * server address and port are static: they are loaded from stored preferences when the class
 * initializes and replaced through setServer. Per-transfer values live on an instance passed into
 * each transfer: device ID, device type, version bytes, extra payload and the download target
 * path. Server result codes are turned into display text through getErrInfo.
 */
package rd.common.uploadsocket;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import rd.common.utils.Util_Sp;

public class ClasNetConfig {
    public String strServerPath = "";
    public String strClientFilePath = "";
    public static String IP = "203.0.113.10";//服务器IP
    public static int Port = 12345;//服务器端口号
    public static int nServerType = 0;//服务类型
    public static String strDbName = "";
    public static String strUserName = "";
    public static String strPwd = "";
    /**
     * Chunk size for uploads; a 5000-byte command goes out as chunks of 2048, 2048 and 904 bytes.
     */
    public static int nPacketLenth = 2048;
    /**
     * Copied into request bytes 8 onward, where the header leaves 13 bytes (8–20) before the
     * device type.
     */
    public String strDevID = "RA10203651440";
    public byte bDevType = 0x02;
    public byte[] strDevVer = {0x01, 0x00, 0x00};
    public String strSoftVer = "";
    public byte[] bData;
    public static Map<String, String> mErrMap = new HashMap<>();
    private static final String SP_SERVER_IP = "strServerIP";
    private static final String SP_SERVER_PORT = "nServerPort";

    // 服务器地址取自设置, 未设置时为上面的默认值
    static {
        String strIP = Util_Sp.getSpString(SP_SERVER_IP);
        // An empty stored value keeps the default address, and the port read falls back to the
        // current default.
        IP = strIP.isEmpty() ? IP : strIP;
        Port = Util_Sp.getSpInt(SP_SERVER_PORT, Port);
    }

    /** 保存服务器地址设置, 之后的传输都用它 */
    public static void setServer(String strIP, int nPort) {
        Util_Sp.putStringToSp(SP_SERVER_IP, strIP);
        Util_Sp.putIntToSp(SP_SERVER_PORT, nPort);
        IP = strIP;
        Port = nPort;
    }
    public static String mRead0 = "服务器读取失败";

    /**
     * Rebuilds the table on every call and looks the key up exactly as given, case included; a key
     * not in the table yields null.
     */
    public static String getErrInfo(String key) {
        Log.i("upload","key="+key);
        initMap();
        return mErrMap.get(key);
    }

    private static void initMap() {
        mErrMap.clear();
        mErrMap.put("Err00", "成功");
        mErrMap.put("Err01", "关键词不对");
        mErrMap.put("Err02", "协议版本不对");
        mErrMap.put("Err03", "总长度小于规定值");
        mErrMap.put("Err04", "总长度大于规定值");
        mErrMap.put("Err05", "总条数小于1");
        mErrMap.put("Err06", "当前条数小于1");
        mErrMap.put("Err07", "当前条数大于总条数");
        mErrMap.put("Err08", "检验位不对");
        mErrMap.put("Err09", "接收数据不足协议头长度");
        mErrMap.put("Err10", "数据长度不匹配");
        mErrMap.put("Err11", "接收应答错误");
        mErrMap.put("Err12", "没有查询到数据");
        mErrMap.put("Err13", "MySQL语句执行失败");
        mErrMap.put("Err14", "MySQL插入数据库失败");
        mErrMap.put("Err15", "MySQL大数据插入失败");
        mErrMap.put("Err16", "Download 文件打开失败");
        mErrMap.put("Err17", "MySQL插入数据重复");


        mErrMap.put("Err99", "连接异常");
    }

}

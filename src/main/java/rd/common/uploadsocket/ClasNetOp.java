/*
 * Sends commands to the configured server and reads its reply, opening a fresh socket for each
 * attempt. UpLoadFile2Db sends SQL text plus optional extra bytes; DownLoadFile requests a file by
 * path and saves the reply body to the config's client path. Each entry retries its worker until
 * three attempts fail, then calls onSuccess or onFailure on the listener, with onLoading progress
 * reported in between. Both requests carry a 28-byte header whose byte 25 is a sum checksum from
 * getCRC, and both replies are checked the same way at byte 16. All state is static and
 * overwritten by each call, and cancel() stops the loops and drops the listener.
 */
package rd.common.uploadsocket;

import android.text.TextUtils;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import rd.common.base.Base_Application;
import rd.common.utils.Util_BytesTransUtil;

public class ClasNetOp {
    /**
     * Attempt results from the workers; both workers return only Finish or Err, so the default
     * branches cost no retry.
     */
    public static final int NULL = 0x03;
    private static final int Finish = 0x00;
    private static final int Err = 0x01;
    private static final int Loading = 0x02;
    private static String mStrSQL;
    private static ClasNetConfig mNetConfigInfo;
    public static String mStrErrInfo;
    /**
     * Cleared by cancel(), by an interrupt, or after success; the retry loops and read-wait loops
     * stop at their next check.
     */
    public static boolean m_bRun = true;


    /**
     * Shared by both transfers; calling an entry method with a null listener keeps whichever
     * listener was set before.
     */
    public static interfaceNetOpListener listener = null;

    public static void UpLoadFile2Db(ClasNetConfig con, String strSQL, interfaceNetOpListener netWorkListener) {
        if (netWorkListener != null)
            listener = netWorkListener;
        mNetConfigInfo = con;
        m_bRun = true;
        int nErrNum = 0;
        boolean bFinish = false;
        mStrSQL = strSQL;
        // Each Err adds one, so three failed attempts end the loop, and mStrErrInfo then holds the
        // last attempt's error text.
        while (nErrNum < 3 && m_bRun) {
            switch (mUpLoadFile2DbFunc()) {
                case Finish:
                    bFinish = true;
                    m_bRun = false;
                    break;
                case Err:
                    nErrNum++;
                    break;
                default:
                    break;
            }
        }

        // If cancel() has nulled the listener, no final callback is made. It is read once, so a
        // cancel() in between cannot null it after the check.
        interfaceNetOpListener netOpListener = listener;
        if (netOpListener != null)
            if (!bFinish)
                netOpListener.onFailure(mStrErrInfo);
            else
                netOpListener.onSuccess();
    }

    private static int mUpLoadFile2DbFunc() {
        mStrErrInfo = "";
        int nLoadDataLenth = 0;
        final int nPackLength = ClasNetConfig.nPacketLenth;

        ClasSocketUtil m_SocketUtils = new ClasSocketUtil(ClasNetConfig.IP, ClasNetConfig.Port);

        try {
            byte[] data = mInitUploadFile2DbCmd();
            logCommand(data, "data");
            // Chunk count for progress: 5000 bytes at 2048 gives 5000/2048+1 = 3, and the loop
            // reports 1, 2 and 3 as i reaches 2048, 4096 and 6144.
            int totalPak = (data.length / nPackLength)+1;

            for (int i = 0; i < data.length; ) {
                byte[] arr;
                if (i + nPackLength >= data.length) {
                    arr = new byte[data.length - i];
                    System.arraycopy(data, i, arr, 0, data.length - i);
                } else {
                    arr = new byte[nPackLength];
                    System.arraycopy(data, i, arr, 0, nPackLength);
                }
                m_SocketUtils.writeData(arr);
                i = i + nPackLength;
                // Chunks sent so far, against the chunk count.
                if (listener != null)
                    listener.onLoading(totalPak, i / nPackLength);
            }


            // Waits one second before polling, then polls every 50 ms for up to 400 tries, about
            // 20 more seconds.
            Thread.sleep(1000);

            int nErrNum = 0;
            while (nErrNum != 400 && m_bRun) {
                int nAvailable = m_SocketUtils.m_InputStream.available();
                if (nAvailable != 0) {
                    // Only one read is made, of what is available at that moment and capped at the
                    // 1 MiB buffer; a reply arriving in several batches is parsed from the first
                    // part only.
                    nLoadDataLenth = m_SocketUtils.readResult(m_ArrRead, 0, Math.min(nAvailable, m_ArrRead.length));
                    break;
                } else {
                    nErrNum++;
                    Thread.sleep(50);
                }
            }

            m_SocketUtils.closeSocket();
            String strResult = "";

            if (nLoadDataLenth == 0) {
                mStrErrInfo = ClasNetConfig.mRead0;
                return Err;
            }

            // Reply bytes 2–5 are read as a big-endian length, so 00 00 00 20 gives 32. A negative
            // value or one past the buffer fails with empty error text.
            int nLength = (((m_ArrRead[5]) & 0xff) | (((m_ArrRead[4]) & 0xff) << 8) | (((m_ArrRead[3]) & 0xff) << 16) | (((m_ArrRead[2]) & 0xff) << 24));
            if (nLength < 0 || nLength > m_ArrRead.length)
                return Err;
            byte[] bArrData = new byte[nLength];
            System.arraycopy(m_ArrRead, 0, bArrData, 0, nLength);
            // The result text starts at byte 17; a reply shorter than 18 bytes leaves it empty,
            // which cannot start with ERR00 and so fails.
            if (nLength >= 18)
                strResult = new String(bArrData, 17, nLength - 17);

            // Success needs byte 16 to equal getCRC over the other reply bytes and the text to
            // start with ERR00; otherwise the whole text is used as the error key.
            if (m_ArrRead[16] != getCRC(bArrData, 16) || !strResult.startsWith("ERR00")) {
                mStrErrInfo = ClasNetConfig.getErrInfo(strResult);
                return Err;
            } else
                return Finish;
        } catch (Exception e) {
            m_SocketUtils.closeSocket();
            mStrErrInfo = ClasNetConfig.getErrInfo("Err99");
            // An interrupt ends the retries as well.
            if (e instanceof InterruptedException)
                m_bRun = false;
            e.printStackTrace();
            return Err;
        }
    }


    /**
     * Request layout: bytes 0–3 fixed lead and type (0x01 here), 4–7 total length, 8 onward device
     * ID, 21 device type, 22–24 version, 25 checksum, 26–27 SQL length, then the SQL bytes at 28
     * followed by bData if set. On an exception it returns whatever it had built, null if
     * allocation had not happened.
     */
    private static byte[] mInitUploadFile2DbCmd() {
        byte[] bArrData = null;
        try {
            byte[] strArrSQL = Util_BytesTransUtil.getInstance().getbytes(mStrSQL);
            byte[] strArrDevId = Util_BytesTransUtil.getInstance().getbytes(mNetConfigInfo.strDevID);
            if (mNetConfigInfo.bData != null) {
                bArrData = new byte[28 + strArrSQL.length + mNetConfigInfo.bData.length];
                System.arraycopy(strArrSQL, 0, bArrData, 28, strArrSQL.length);
                System.arraycopy(mNetConfigInfo.bData, 0, bArrData, 28 + strArrSQL.length, mNetConfigInfo.bData.length);
            } else {
                bArrData = new byte[28 + strArrSQL.length];
                System.arraycopy(strArrSQL, 0, bArrData, 28, strArrSQL.length);
            }
            bArrData[0] = 0x52;
            bArrData[1] = 0x44;
            bArrData[2] = 0x01;
            bArrData[3] = 0x01;
            byte[] len = Util_BytesTransUtil.getInstance().getBytes(bArrData.length);
            bArrData[4] = len[3];
            bArrData[5] = len[2];
            bArrData[6] = len[1];
            bArrData[7] = len[0];
            for (int i = 0; i < strArrDevId.length; i++)
                bArrData[8 + i] = strArrDevId[i];
            bArrData[21] = mNetConfigInfo.bDevType;
            bArrData[22] = mNetConfigInfo.strDevVer[0];
            bArrData[23] = mNetConfigInfo.strDevVer[1];
            bArrData[24] = mNetConfigInfo.strDevVer[2];
            byte[] bSqlLen = Util_BytesTransUtil.getInstance().getBytes(strArrSQL.length);
            // Only positions 1 and 0 of getBytes are kept, and they count the SQL bytes alone, not
            // bData.
            bArrData[26] = bSqlLen[1];
            bArrData[27] = bSqlLen[0];
            // Set last because getCRC sums every other byte; a header byte changed after this
            // would leave the checksum stale.
            bArrData[25] = getCRC(bArrData, 25);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bArrData;
    }



    /**
     * Shared 1 MiB receive buffer, reused by every read in both transfers.
     */
    static byte[] m_ArrRead = new byte[1024 * 1024];
    static byte[] m_ArrReadAll = null;

    public static void DownLoadFile(String strPath, ClasNetConfig con, interfaceNetOpListener netWorkListener) {
        if (netWorkListener != null)
            listener = netWorkListener;
        mNetConfigInfo = con;
        m_bRun = true;
        int nErrNum = 0;
        boolean bFinish = false;

        while (nErrNum < 3 && m_bRun) {
            switch (mDownLoadFileFunc(strPath)) {
                case Finish:
                    bFinish = true;
                    m_bRun = false;
                    break;
                case Err:
                    nErrNum++;
                    break;
                default:
                    break;
            }
        }

        Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: listener 返回 " + listener);
        interfaceNetOpListener netOpListener = listener;
        if (netOpListener != null)
            if (!bFinish)
                netOpListener.onFailure(mStrErrInfo);
            else
                netOpListener.onSuccess();
    }


    private static int mDownLoadFileFunc(String strPath) {
        int nLoadDataLenth = 0;
        mStrErrInfo = "";
        m_ArrReadAll = null;
        ClasSocketUtil m_SocketUtils = new ClasSocketUtil(ClasNetConfig.IP, ClasNetConfig.Port);
        try {
            byte[] data = mInitDownloadFileCmd(strPath);
            m_SocketUtils.writeData(data);
            int nErrNum = 0;
            int nAllLenth = 0;
            // nErrNum counts idle polls and resets whenever data arrives, so the loop gives up
            // after about 20 seconds with no new bytes, not 20 seconds in total.
            while (nErrNum < 400 && m_bRun) {
                int nAvailable = m_SocketUtils.m_InputStream.available();
                if (nAvailable == 0) {
                    nErrNum++;
                    Thread.sleep(50);
                } else {
                    nErrNum = 0;
                    int nLenth = m_SocketUtils.readResult(m_ArrRead, 0, Math.min(nAvailable, m_ArrRead.length));
                    // The first chunk, when it starts with 0x52 0x44, is taken as the reply header.
                    // Bytes 2–5 hold the declared total length. A later chunk is file data,
                    // whatever its first bytes.
                    if (nLoadDataLenth == 0 && m_ArrRead != null && m_ArrRead[0] == 0x52 && m_ArrRead[1] == 0x44) {
                        byte[] arr = new byte[4];
                        arr[3] = m_ArrRead[2];
                        arr[2] = m_ArrRead[3];
                        arr[1] = m_ArrRead[4];
                        arr[0] = m_ArrRead[5];
                        nAllLenth = Util_BytesTransUtil.getInt(arr);
                        if (nAllLenth < 0)
                            throw new IOException("invalid length " + nAllLenth);
                        // The first buffer is capped at 1 MiB; ensureCapacity grows it later,
                        // never past the declared length.
                        m_ArrReadAll = new byte[Math.min(nAllLenth, m_ArrRead.length)];
                    }
                    // If the first chunk lacked the lead bytes, m_ArrReadAll is still null, so
                    // ensureCapacity returns null, the copy throws, and the attempt ends as Err99.
                    m_ArrReadAll = ensureCapacity(m_ArrReadAll, (long) nLoadDataLenth + nLenth, nAllLenth);
                    System.arraycopy(m_ArrRead, 0, m_ArrReadAll, nLoadDataLenth, nLenth);
                    nLoadDataLenth += nLenth;
                    if (listener != null)
                        listener.onLoading(nAllLenth, nLoadDataLenth);
                    Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 读取 nReadDataLenth + " + nLoadDataLenth);
                    // Reading stops once the received count equals the declared total; otherwise
                    // it runs until the idle limit.
                    if (nLoadDataLenth == nAllLenth) {
                        Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 读取完成 nAllLenth + " + nAllLenth);
                        break;
                    }
                }
            }

            Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 读取完成222 nReadDataLenth + " + nLoadDataLenth);
            String result = "HELLO";
            // The bytes of HELLO are written to the server before closing, whether or not the read
            // finished.
            m_SocketUtils.writeData(result.getBytes());
            m_SocketUtils.closeSocket();

            // A usable reply needs at least 22 bytes: 17 header bytes plus a five-character code
            // at 17–21.
            if (nLoadDataLenth < 22) {
                mStrErrInfo = ClasNetConfig.mRead0;
                return Err;
            }
            Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 结果 result nReadDataLenth + " + new String(m_ArrReadAll, 17, 5));
            if (nLoadDataLenth >= 22) {
                // The trimmed code is looked up in the error table; a code found there fails the
                // attempt, while an unknown code gives null and the download goes on.
                mStrErrInfo = ClasNetConfig.getErrInfo(new String(m_ArrReadAll, 17, 5).trim());
                if (!TextUtils.isEmpty(mStrErrInfo)) {
                    return Err;
                }
            }
            // The buffer can be longer than the bytes received if reading stopped early, but its
            // unused tail is zero and adds nothing to the sum.
            if (getCRC(m_ArrReadAll, 16) != m_ArrReadAll[16]) {
                mStrErrInfo = "文件校验不对";
                return Err;
            }
            Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 写 m_ArrReadAll + " + m_ArrReadAll.length);

            // Writes nLoadDataLenth − 17 bytes from byte 17, replacing any existing file at
            // strClientFilePath; the stream is closed even if the write throws.
            FileOutputStream out = new FileOutputStream(mNetConfigInfo.strClientFilePath);
            try {
                out.write(m_ArrReadAll, 17, nLoadDataLenth - 17);
                Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 写2 m_ArrReadAll + " + m_ArrReadAll.length);
                out.flush();
            } finally {
                out.close();
            }
            Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 写3 m_ArrReadAll + " + m_ArrReadAll.length);
            return Finish;
        } catch (Exception e) {
            Log.d("mDownLoadFileFunc", "mDownLoadFileFunc: 错误");
            m_SocketUtils.closeSocket();
            mStrErrInfo = ClasNetConfig.getErrInfo("Err99");
            if (e instanceof InterruptedException)
                m_bRun = false;
            e.printStackTrace();
            return Err;
        }
    }


    private static byte[] mInitDownloadFileCmd(String strPath) {
        byte[] bArrData = null;
        try {
            // The app version is split on dots and its first three parts become the version bytes:
            // "2.5.13" gives {2, 5, 13} and "3.1" gives {3, 1, 0}. A non-numeric part throws, and
            // the method returns null.
            String s = Bean_SoftManager.getVersion(Base_Application.getInstance());
            String[] stringArr = s.split("\\.");
            byte[] arr = new byte[3];
            for (int i = 0; i < stringArr.length; i++) {
                arr[i] = (byte) Integer.parseInt(stringArr[i]);
                if (i == 2) {
                    break;
                }
            }

            // Overwrites the version on the caller's config object, so later uploads with that
            // object send it too.
            mNetConfigInfo.strDevVer = arr;

            byte[] strArrPath = Util_BytesTransUtil.getInstance().getbytes(strPath);
            byte[] strArrDevId = Util_BytesTransUtil.getInstance().getbytes(mNetConfigInfo.strDevID);
            bArrData = new byte[28 + strArrPath.length];
            System.arraycopy(strArrPath, 0, bArrData, 28, strArrPath.length);

            bArrData[0] = 0x52;
            bArrData[1] = 0x44;
            bArrData[2] = 0x01;
            // Type byte 0x03 marks this request; the rest follows the upload layout, with the path
            // in place of the SQL.
            bArrData[3] = 0x03;
            byte[] len = Util_BytesTransUtil.getInstance().getBytes(bArrData.length);
            bArrData[4] = len[3];
            bArrData[5] = len[2];
            bArrData[6] = len[1];
            bArrData[7] = len[0];
            for (int i = 0; i < strArrDevId.length; i++)
                bArrData[8 + i] = strArrDevId[i];
            bArrData[21] = mNetConfigInfo.bDevType;
            bArrData[22] = mNetConfigInfo.strDevVer[0];
            bArrData[23] = mNetConfigInfo.strDevVer[1];
            bArrData[24] = mNetConfigInfo.strDevVer[2];
            byte[] bSqlLen = Util_BytesTransUtil.getInstance().getBytes(strArrPath.length);
            bArrData[26] = bSqlLen[1];
            bArrData[27] = bSqlLen[0];
            bArrData[25] = getCRC(bArrData, 25);
            return bArrData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bArrData;
    }




    /**
     * Grows the buffer to at least double its size, capped at limit: length 1024, needed 1500 and
     * limit 3000 give min(3000, max(1500, 2048)) = 2048. A null or large-enough buffer is returned
     * as is. A need above limit throws IOException, which ends the attempt as Err99.
     */
    private static byte[] ensureCapacity(byte[] buf, long needed, int limit) throws IOException {
        if (buf == null || needed <= buf.length)
            return buf;
        if (needed > limit)
            throw new IOException("received data exceeds length " + limit);
        int size = (int) Math.min((long) limit, Math.max(needed, (long) buf.length * 2));
        return Arrays.copyOf(buf, size);
    }

    /**
     * Sums every byte except index n as unsigned and keeps the low 8 bits: {0x01, 0x02, 0xFF} with
     * n = 0 gives 2 + 255 = 257, so 0x01. Skipping n lets the same call check a buffer that
     * already holds its checksum there.
     */
    public static byte getCRC(byte[] data, int n) {
        int len = 0;
        for (int i = 0; i < data.length; i++) {
            if (i != n)
                len = len + (data[i] & 0xff);
        }
        return (byte) (len & 0xff);
    }


    /**
     * The loops stop only at their next check, so a socket call already blocked runs until it
     * returns; with the listener gone, no final callback follows.
     */
    public static void cancel() {
        m_bRun = false;
        listener = null;
    }


    /**
     * Logs the command as space-separated two-digit hex bytes; a null command logs nothing.
     */
    private static void logCommand(byte[] bArrComm, String strArrComm) {
        if (bArrComm == null)
            return;
        String ss = "";
        for (int i = 0; i < bArrComm.length; i++)
            ss = ss + String.format("%02X ", bArrComm[i]);
        Log.i("GYYYYY", strArrComm + "=" + ss);
    }
}

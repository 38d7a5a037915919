/*
 * Each instance is one 24-byte record: 16 value bytes, then max, min, count and a fourth byte,
 * then two 2-byte fields stored as tenths. The shared instance decodes a buffer into a list of new
 * instances and encodes that list back into bytes. The record count comes from GangJinGJInfo's
 * valid area count, not from the buffer length.
 */
package rd.louban.bean;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import rd.common.utils.Util_BytesTransUtil;

public class Bean_HuiTanInfo {
    public static Bean_HuiTanInfo instance = null;
    /**
     * Sixteen -1 bytes until decoding or encoding replaces the array.
     */
    public byte[] bArrHuiTan = {-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};

    private byte bMax, bMin, bCount, bbuff;// max, min, 有效数据个数
    private byte bArrCeQuQiangDu[], bArrHTAvg[];
    public float fCeQuQiangDu = -1;
    public float fHTAvg = -1;

    /**
     * Stride used by both decoding and encoding.
     */
    private int mBaoLength = 24;// 24个字节长度代表一个rebond数据
    private List<Bean_HuiTanInfo> mHTDataList = new ArrayList<>();

    public static Bean_HuiTanInfo getInstance() {
        if(instance == null)
            instance = new Bean_HuiTanInfo();
        return instance;
    }

    /**
     * Clears the list first, so null or empty input leaves it empty; record i starts at byte i*24.
     */
    public void paseHuiTanData(byte[] bArrHuiTanData) {
        mHTDataList.clear();
        if (null != bArrHuiTanData && bArrHuiTanData.length > 0) {
            for(int i=0 ; i< GangJinGJInfo.getInstance().getBValidCeQu() ; i++) {
                int nInd = i*mBaoLength;
                Bean_HuiTanInfo htHuiTanInfo = new Bean_HuiTanInfo();
                htHuiTanInfo.bArrHuiTan = Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd,16);
                htHuiTanInfo.bMax = Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+16,1)[0];
                htHuiTanInfo.bMin = Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+17,1)[0];
                htHuiTanInfo.bCount = Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+18,1)[0];
                htHuiTanInfo.bbuff = Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+19,1)[0];
                // The stored shorts are tenths: 253 becomes 25.3.
                htHuiTanInfo.fCeQuQiangDu = (float)Util_BytesTransUtil.getInstance().getShort(Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+20,2))/10;
                htHuiTanInfo.fHTAvg = (float)Util_BytesTransUtil.getInstance().getShort(Util_BytesTransUtil.getInstance().GetPartByte(bArrHuiTanData, nInd+22,2))/10;
                mHTDataList.add(htHuiTanInfo);
            }
        }
        Log.d("huitanBean", "paseHuiTanData: "+mHTDataList.size());
    }

    public List<Bean_HuiTanInfo> getHTDataList() {
        return mHTDataList;
    }

    /**
     * Uses the shared instance's own fields as scratch, so afterwards they hold the last record's
     * values. The float fields are written back as (short)(value*10), which truncates toward zero,
     * so 25.37 is stored as 253.
     */
    public byte[] getHuiTanByteArr() {
        byte[] bArrHuiTanData = new byte[mHTDataList.size()* mBaoLength];
        for(int i=0 ; i< mHTDataList.size() ; i++) {
            int nInd = i*mBaoLength;
            bArrHuiTan = mHTDataList.get(i).bArrHuiTan;
            bMax = mHTDataList.get(i).bMax;
            bMin = mHTDataList.get(i).bMin;
            bCount = mHTDataList.get(i).bCount;
            bbuff = mHTDataList.get(i).bbuff;
            bArrCeQuQiangDu = Util_BytesTransUtil.getInstance().getBytes((short)(mHTDataList.get(i).fCeQuQiangDu*10));
            bArrHTAvg = Util_BytesTransUtil.getInstance().getBytes((short)(mHTDataList.get(i).fHTAvg*10));

            System.arraycopy(bArrHuiTan, 0, bArrHuiTanData, nInd, bArrHuiTan.length);
            bArrHuiTanData[nInd + 16] = bMax;
            bArrHuiTanData[nInd + 17] = bMin;
            bArrHuiTanData[nInd + 18] = bCount;
            bArrHuiTanData[nInd + 19] = bbuff;
            System.arraycopy(bArrCeQuQiangDu, 0, bArrHuiTanData, nInd+20, bArrCeQuQiangDu.length);
            System.arraycopy(bArrHTAvg, 0, bArrHuiTanData, nInd+22, bArrHTAvg.length);
        }
        return bArrHuiTanData;
    }

}

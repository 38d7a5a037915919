/*
 * Converts the TanHua bytes of the record held by GangJinGJInfo.getInstance() into one
 * Bean_HuiTanTanHuaInfo per valid zone, each with three readings and an average from
 * Math_RDCalculate, and getTanHuaByteArr packs the list back into the same 6-byte layout. The list
 * lives on the instance that parses, so call paseTanHuaData after the current record is set and
 * before reading or packing.
 */
package rd.louban.bean;

import java.util.ArrayList;
import java.util.List;

import rd.common.utils.Util_BytesTransUtil;
import rd.louban.utils.Math_RDCalculate;

/**
 * 一个测区的碳化深度: 3个读数(mm, -1为未测)与其均值.
 * 记录中每个测区占6个字节: 3个读数, 各为低字节在前的short, 单位0.01mm
 */
public class Bean_HuiTanTanHuaInfo {
    private static final int ZONE_LENGTH = 6;
    private static Bean_HuiTanTanHuaInfo instance;
    private final List<Bean_HuiTanTanHuaInfo> mTanHuaDataList = new ArrayList<>();

    public float[] fArrData = {-1, -1, -1};
    public float fTanHuaAvg = -1;

    public static Bean_HuiTanTanHuaInfo getInstance() {
        if (instance == null) {
            instance = new Bean_HuiTanTanHuaInfo();
        }
        return instance;
    }

    /** 按当前记录的有效测区数解析其碳化数据 */
    public void paseTanHuaData() {
        mTanHuaDataList.clear();
        byte[] bArrData = GangJinGJInfo.getInstance().getBArrTanHuaData();
        for (int i = 0; i < GangJinGJInfo.getInstance().getBValidCeQu(); i++) {
            Bean_HuiTanTanHuaInfo info = new Bean_HuiTanTanHuaInfo();
            for (int j = 0; j < 3; j++) {
                // Zone 2, reading 1 starts at 2*6 + 1*2 = 14, using bytes 14 and 15.
                int nInd = i * ZONE_LENGTH + j * 2;
                if (bArrData != null && nInd + 2 <= bArrData.length) {
                    short sValue = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrData, nInd, 2));
                    // A raw 150 becomes 1.50; any negative raw value, or a missing byte pair,
                    // leaves -1.
                    info.fArrData[j] = sValue < 0 ? -1 : sValue / 100f;
                }
            }
            info.fTanHuaAvg = Math_RDCalculate.getInstance().cequTanHuaAvg(info.fArrData);
            mTanHuaDataList.add(info);
        }
    }

    public List<Bean_HuiTanTanHuaInfo> getTaHuaDataList() {
        return mTanHuaDataList;
    }

    public byte[] getTanHuaByteArr() {
        byte[] bArrData = new byte[mTanHuaDataList.size() * ZONE_LENGTH];
        for (int i = 0; i < mTanHuaDataList.size(); i++) {
            for (int j = 0; j < 3; j++) {
                float fValue = mTanHuaDataList.get(i).fArrData[j];
                // Rounds to the nearest hundredth, so 1.234 is stored as 123, and -1 round-trips
                // as -1.
                short sValue = fValue < 0 ? -1 : (short) Math.round(fValue * 100);
                System.arraycopy(Util_BytesTransUtil.getBytes(sValue), 0, bArrData, i * ZONE_LENGTH + j * 2, 2);
            }
        }
        return bArrData;
    }
}

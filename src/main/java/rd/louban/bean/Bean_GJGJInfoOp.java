/*
 * Decodes a raw test record byte array into the fields of one lazily created shared instance, then
 * publishes those fields to the GangJinGJInfo singleton and starts its follow-up calculation.
 * Parse decides whether to decode at all. parseData reads a 38-byte header at fixed offsets,
 * followed by 44-byte per-area blocks from byte 114. setGJData copies the decoded values across,
 * and calculationData runs last. Fields persist between calls: parseData writes them, and
 * setGJData reads them to publish.
 */
package rd.louban.bean;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

import rd.common.bean.Bean_BTDevInfo;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.utils.Util_BytesTransUtil;
import rd.louban.utils.Math_RDCalculate;

public class Bean_GJGJInfoOp{
    private static Bean_GJGJInfoOp mInstance = null;
    private int nGjId = 0;//钢筋大全中的ID
    private byte nDataType = 0;//数据类型
    private byte[] bPre = new byte[1];
    private String strGjNo = "";//钢筋编号
    private String strGjName = "";//钢筋名称
    private byte nZhiJing1 = 0;//钢筋直径1
    private byte nZhiJing2 = 0;//钢筋直径2
    private int iZhiJing3 = 0;//钢筋直径3
    private short nHouDuAvg = 0;//平均厚度
    private short nHouDuAvgX = 0;//1方向平均厚度
    private short nHouDuAvgY = 0;//2方向平均厚度
    private short nHouDuMin = 0;//最小厚度
    private short nHouDuMax = 0;//最大厚度
    private short nSaveDotCnt = 0;//有效点数
    private short nHeGeHouDuCnt = 0;//合格厚度点数
    private int nDataLenth = 0;//解码数据的长度
    private int nGangJingNumber = 0;//实际钢筋数目
    private byte nGJType = 0;//钢筋类型
    private byte[] bTestData;// 点阵数据

    private String strPicAdress1 = "";//存储检测图形1文件名（接口用）
    private String strPicAdress2 = "";//存储检测图形2文件名（接口用）
    private byte nDeviationP = 8;//正偏差
    private byte nDeviationN = 5;//负偏差
    private short nSec = 0;//秒
    private short nMin = 0;//分
    private short nHour = 0;//时
    private short nDay = 0;//天
    private short nMonth = 0;//月
    private short nYear = 0;//年
    private String strUpdateTime = "";//更新时间
    private String strTestTime = "";//检测时间
    private String strDeviceType = "";//设备型号
    private String strDevNo = "";//仪器唯一编号
    private short nVervisons = 0;//版本号
    private String strWTNo = "";//委托编号
    private String strLocaInfo = "";//工地地址
    private byte nBildingNo = 0;//楼号
    private byte nFloor = 0;//层号
    private String strNote = "";//其它
    /**
     * Holds the caller's array itself, not a copy, so later changes the caller makes to that array
     * are seen here.
     */
    private byte[] baseData;

    private byte bCemian;
    private byte bBengsong;
    private String strJiaoZhuTime;
    private byte[] bHuitanData;
    private byte[] bTanHuaData;
    private byte bShejiQiangdu;
    private byte bJiaodu;
    /**
     * Number of areas. It comes from header byte 26, and parseData then clamps it to the number of
     * 44-byte blocks the array can actually hold.
     */
    private byte bValueCequ;
    private byte bValueTanhua;
    private byte bQuxian;
    private byte bJiaoZhuType;
    /**
     * Nothing in this class changes it, so every published record carries upload status 1.
     */
    private int nUpLoadStatu = 1;//上传状态

    private byte ucJianju1;
    private byte ucJianju2;
    private short nXHouDuMin = 0;// x最小厚度
    private short nYHouDuMin = 0;// y最小厚度
    private short nXHouDuMax = 0;// x最大厚度
    private short nYHouDuMax = 0;// y最大厚度

    private short nXShejiGap = -1,// x设计保护层厚度
            nYShejiGap = -1;// y设计保护层厚度
    private short nXShejiHouDu = -1,// x设计厚度
            nYShejiHouDu = -1;// y设计厚度

    /**
     * Lazily creates the single shared instance; every Parse call reuses it and overwrites its
     * fields.
     */
    public static Bean_GJGJInfoOp getInstance(){
        if (mInstance == null)
            mInstance = new Bean_GJGJInfoOp();
        return mInstance;
    }

    /**
     * Parses only when the input is non-null and a bound Bluetooth service reports a non-empty
     * name. Only a parsed file is published; otherwise GangJinGJInfo keeps what it holds, since
     * this shared instance still has the previous parse's values.
     */
    public void Parse(byte[] bGjFile) {
        // Stays empty when no Bluetooth service is bound, which makes the check below skip
        // parsing.
        String strDevName = "";
        if (bGjFile != null) {
            if (BlueServiceManager.bindService != null)
                strDevName = BlueServiceManager.bindService.getBTName();
            if (null != strDevName && !strDevName.equals("")) {
                if (parseData(bGjFile))
                    setGJData();
            }
        }
    }

    /**
     * Copies the decoded fields onto GangJinGJInfo. The name feeds both the name setter and the
     * number setter, because parseData copies strGjName into strGjNo.
     */
    private void setGJData() {
        GangJinGJInfo.getInstance().setStrDevNo(strDevNo);
        GangJinGJInfo.getInstance().setNVervisons(nVervisons);
        GangJinGJInfo.getInstance().setStrWeiTuoNO(strWTNo);
        GangJinGJInfo.getInstance().setStrGjName(strGjName);
        GangJinGJInfo.getInstance().setStrTestTime(strTestTime);
        GangJinGJInfo.getInstance().setBValidCeQu(bValueCequ);
        GangJinGJInfo.getInstance().setBQuXian(bQuxian);
        GangJinGJInfo.getInstance().setBSheJiQiangDu(bShejiQiangdu);
        GangJinGJInfo.getInstance().setBJiaoDu(bJiaodu);
        GangJinGJInfo.getInstance().setBCeMian(bCemian);
        GangJinGJInfo.getInstance().setBBengSong(bBengsong);
        GangJinGJInfo.getInstance().setBLeiXing(bJiaoZhuType);
        GangJinGJInfo.getInstance().setStrJZTime(strJiaoZhuTime);
        GangJinGJInfo.getInstance().setStrGjNo(strGjNo);
        GangJinGJInfo.getInstance().setBArrHuiTanData(bHuitanData);
        GangJinGJInfo.getInstance().setBArrTanHuaData(bTanHuaData);
        GangJinGJInfo.getInstance().setNUpLoadStatu(nUpLoadStatu);
        // These four setters get fixed values (false, empty, -1, -1) instead of record data,
        // clearing whatever an earlier record left in them.
        GangJinGJInfo.getInstance().setBSelect(false);
        GangJinGJInfo.getInstance().setStrAddr("");
        GangJinGJInfo.getInstance().setDJingDu(-1);
        GangJinGJInfo.getInstance().setDWeiDu(-1);
        GangJinGJInfo.getInstance().setBTestData(baseData);//-->数据解码图像需要的
        // Runs after every setter above, so the calculation starts only once all of this record's
        // values are on GangJinGJInfo.
        calculationData();//计算中间的数据
        // Reads the value only after calculationData, so the log shows it as it stands after this
        // record's calculation.
        Log.d("ljh", "setGJData: 推定値 = " + GangJinGJInfo.getInstance().getFQDTsDing());
    }

    /**
     * Has Bean_HuiTanTanHuaInfo run paseTanHuaData, attaches its resulting list to GangJinGJInfo,
     * then hands GangJinGJInfo to Math_RDCalculate.reHandleData. The list is set first, so it is
     * already attached when reHandleData receives the object.
     */
    private void calculationData() {
        Log.d("ljh", "calculationData: 开始计算");
        Bean_HuiTanTanHuaInfo.getInstance().paseTanHuaData();
        List<Bean_HuiTanTanHuaInfo> m_THDataList = Bean_HuiTanTanHuaInfo.getInstance().getTaHuaDataList();
        GangJinGJInfo.getInstance().setHuiTanTanHuaInfos(m_THDataList);
        Math_RDCalculate.getInstance().reHandleData(GangJinGJInfo.getInstance());
    }

    /**
     * Returns false, and Parse publishes nothing, when the array is shorter than the fixed
     * header: bytes 0..37, hence the minimum of 38. nSysID2 is always 0 here; every header offset
     * is written relative to it.
     */
    private boolean parseData(byte[] bGjFile) {
        // Assigned before the length check, so a short array still replaces the stored one even
        // though nothing is published.
        baseData = bGjFile;
        int nSysID2 = 0;
        if (bGjFile.length < 38 + nSysID2) {
            Log.d("ble", "parseData: data too short, length = " + bGjFile.length);
            return false;
        }
        //版本号
        byte[] bNumberVer = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 0, 1);
        nVervisons = Util_BytesTransUtil.getInstance().getShort(bNumberVer);
        //委托编号
        byte[] bWeiTuoCode = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 1 + nSysID2, 8);
        // Bytes 1 to 8; byte 9 is not read.
        strWTNo = Util_BytesTransUtil.getInstance().getString(bWeiTuoCode);
        // Bytes 10 to 17; byte 18 is not read.
        byte[] bGJCode = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 10 + nSysID2, 8);
        strGjName = Util_BytesTransUtil.getInstance().getString(bGJCode);
        // Date and time take one byte each, bytes 19 to 24, in year, month, day, hour, minute,
        // second order.
        byte[] bYear = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 19 + nSysID2, 1);
        nYear = Util_BytesTransUtil.getInstance().getShort(bYear);
        byte[] bMonth = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 20 + nSysID2, 1);
        nMonth = Util_BytesTransUtil.getInstance().getShort(bMonth);
        byte[] bDay = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 21 + nSysID2, 1);
        nDay = Util_BytesTransUtil.getInstance().getShort(bDay);
        byte[] bHour = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 22 + nSysID2, 1);
        nHour = Util_BytesTransUtil.getInstance().getShort(bHour);
        byte[] bMin = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 23 + nSysID2, 1);
        nMin = Util_BytesTransUtil.getInstance().getShort(bMin);
        byte[] bScend = Util_BytesTransUtil.getInstance().GetPartByte(bGjFile, 24 + nSysID2, 1);
        nSec = Util_BytesTransUtil.getInstance().getShort(bScend);
        // Month through second are padded to two digits but the year is not: nYear 24, nMonth 3,
        // nDay 5, nHour 8, nMin 7, nSec 9 gives "24-03-05 08:07:09".
        strTestTime = nYear + "-" + formatDate(nMonth) + "-" + formatDate(nDay) + " " + formatDate(nHour) + ":" + formatDate(nMin) + ":" + formatDate(nSec);
        // Single bytes are read at 26, 28 to 32 and 34; bytes 25, 27 and 33 are not read.
        bValueCequ = bGjFile[26 + nSysID2];
        bQuxian = bGjFile[28 + nSysID2];
        bShejiQiangdu = bGjFile[29 + nSysID2];
        bJiaodu = bGjFile[30 + nSysID2];
        bCemian = bGjFile[31 + nSysID2];
        bBengsong = bGjFile[32 + nSysID2];
        bJiaoZhuType = bGjFile[34 + nSysID2];
        // Bytes 35 to 37 are signed, so a byte of 128 or more prints as a negative number. The
        // last two parts are padded to two digits: 23, 6, 1 gives "23-06-01".
        strJiaoZhuTime = bGjFile[35 + nSysID2] + "-" + formatDate(bGjFile[36 + nSysID2]) + "-" + formatDate(bGjFile[37 + nSysID2]);
        // The number is the same string as the name; the record holds no separate number field.
        strGjNo = strGjName;
        Log.d("ble", "parseData: cequ = " + bValueCequ);
        // Scratch buffers reused for every area; arraycopy moves their contents out before the
        // next iteration overwrites them.
        byte[] tempCequ = new byte[16];
        byte[] tempTanhua = new byte[6];
        int skipSize = 0;
        // Each area block is 44 bytes, the first starting at byte 114. Within a block, byte 0 is
        // skipped and bytes 1 to 16 and 36 to 41 are kept.
        int huiTanSize = 44;
        int startOffset = 114 + nSysID2;
        // Counts the blocks whose last kept byte (offset 41) is in range: length 155 gives 0, 156
        // gives 1, 199 gives 1, 200 gives 2.
        int nFitCequ = bGjFile.length >= startOffset + 42 ? (bGjFile.length - startOffset - 42) / huiTanSize + 1 : 0;
        // A header byte of 128 or more reads as negative and becomes 0 areas; the clamped count is
        // what setGJData later publishes.
        if (bValueCequ < 0) {
            bValueCequ = 0;
        } else if (bValueCequ > nFitCequ) {
            bValueCequ = (byte) nFitCequ;
        }
        // Packed tightly at 16 and 6 bytes per area, without the gaps of the source blocks. Zero
        // areas gives two empty arrays rather than null.
        bHuitanData = new byte[bValueCequ*16];
        bTanHuaData = new byte[bValueCequ * 6];
        for(int i = 0; i < bValueCequ ; i ++) {
            for(int b = 0 ; b < 16 ; b ++) {
                // Area i reads 16 bytes from 114 + 44*i + 1; for example, area 1 reads bytes 159
                // to 174.
                tempCequ[b] = bGjFile[(startOffset + skipSize + 1 + b)];
            }
            for(int b = 0 ; b < 6 ; b ++) {
                // Area i reads 6 bytes from 114 + 44*i + 36; for example, area 0 reads bytes 150
                // to 155.
                tempTanhua[b] = bGjFile[(startOffset + skipSize + 36 + b)];
            }
            System.arraycopy(tempCequ,0,bHuitanData,i * tempCequ.length,tempCequ.length);
            System.arraycopy(tempTanhua,0,bTanHuaData,i * tempTanhua.length,tempTanhua.length);
            skipSize += huiTanSize;
        }
        // The device number comes from Bean_BTDevInfo, not from the record.
        strDevNo = Bean_BTDevInfo.getInstance().strDevNo;
        Log.d("ble", "parseData: ok");
        return true;
    }

    /**
     * Pads to at least two digits without truncating: 7 gives "07", 123 stays "123", and -3 gives
     * "-3".
     */
    public String formatDate(int nDate) {
        return String.format("%02d", nDate);
    }

    /**
     * Logs fields under the GangJinTag tag. Several are never set by parseData and so log their
     * initial values; bTestData is never assigned here and logs as "null".
     */
    private void logGJData() {
        Log.i("GangJinTag", "nDataType===" + nDataType);

        Log.i("GangJinTag", "strGjNo===" + strGjNo);

        Log.i("GangJinTag", "strGjName===" + strGjName);

        Log.i("GangJinTag", "nZhiJing1===" + nZhiJing1);

        Log.i("GangJinTag", "nZhiJing2===" + nZhiJing2);

        Log.i("GangJinTag", "iZhiJing3===" + iZhiJing3);

        Log.i("GangJinTag", "nXShejiHouDu===" + nXShejiHouDu);

        Log.i("GangJinTag", "nYShejiHouDu===" + nYShejiHouDu);

        Log.i("GangJinTag", "nXShejiGap===" + nXShejiGap);

        Log.i("GangJinTag", "nYShejiGap===" + nYShejiGap);

        Log.i("GangJinTag", "nHouDuAvg===" + nHouDuAvg);

        Log.i("GangJinTag", "nHouDuMin===" + nHouDuMin);

        Log.i("GangJinTag", "nHouDuMax===" + nHouDuMax);

        Log.i("GangJinTag", "nSaveDotCnt===" + nSaveDotCnt);

        Log.i("GangJinTag", "nHeGeHouDuCnt===" + nHeGeHouDuCnt);

        Log.i("GangJinTag", "nDataLenth===" + nDataLenth);

        Log.i("GangJinTag", "nGangJingNumber===" + nGangJingNumber);

        Log.i("GangJinTag", "nGJType===" + nGJType);

        Log.i("GangJinTag", "bTestData===" + Arrays.toString(bTestData));

        Log.i("GangJinTag", "strPicAdress1===" + strPicAdress1);

        Log.i("GangJinTag", "strPicAdress2===" + strPicAdress2);

        Log.i("GangJinTag", "nDeviationP===" + nDeviationP);

        Log.i("GangJinTag", "nDeviationN===" + nDeviationN);

        Log.i("GangJinTag", "strUpdateTime===" + strUpdateTime);

        Log.i("GangJinTag", "strTestTime===" + strTestTime);

        Log.i("GangJinTag", "strDeviceType===" + strDeviceType);

        Log.i("GangJinTag", "strDevNo===" + strDevNo);

        Log.i("GangJinTag", "nVervisons===" + nVervisons);

        Log.i("GangJinTag", "nBildingNo===" + nBildingNo);

        Log.i("GangJinTag", "nFloor===" + nFloor);

        Log.i("GangJinTag", "strNote===" + strNote);

        Log.i("GangJinTag", "nUpLoadStatu===" + nUpLoadStatu);
    }
}

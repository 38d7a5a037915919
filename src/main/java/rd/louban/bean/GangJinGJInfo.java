/*
 * Holds one record with its text fields, numeric settings, computed values and three raw byte
 * arrays, and keeps one static current record reached through getInstance and setInstance.
 * Bean_HuiTanTanHuaInfo.paseTanHuaData reads bValidCeQu and bArrTanHuaData from that current
 * record, and Dlg_GJUpLoadPrgress reads bSelect, several string fields and both reading arrays,
 * then writes nUpLoadStatu. Getters and setters pass values and array references straight through
 * with no checks or copies.
 */
package rd.louban.bean;

import java.util.List;


/**
 * 回弹/钢筋构件的一条检测记录
 */
public class GangJinGJInfo {
    /**
     * Boxed, so it is null on a record made with the no-argument constructor until set.
     */
    private Long lGjId;
    private byte nDataType;
    /**
     * Every string starts as "" so a fresh record never returns null here; only a setter or the
     * full constructor can put null in.
     */
    private String strWeiTuoNO = "";
    private String proName = "";
    private String strGjNo = "";
    private String strGjName = "";
    private String strProjAddr = "";
    private String strWeiTuoDate = "";
    private String strAddr = "";
    private String strFloor = "";
    private String strJZTime = "";
    private String strTestTime = "";
    /**
     * One of six string fields copied into the upload JSON under its own field name; the others
     * are strWeiTuoNO, proName, strGjNo, strGjName and strTestTime.
     */
    private String strDevNo = "";
    private String strDeviceType = "";
    private String strUpdateTime = "";
    private String strPicAdress1 = "";
    private String strPicAdress2 = "";
    /**
     * Separate from bValidCeQu; paseTanHuaData ignores this count.
     */
    private byte bCeQuNum;
    /**
     * Used by paseTanHuaData as the number of zones to read; as a signed byte, values over 127
     * come back negative and that loop then runs zero times.
     */
    private byte bValidCeQu;
    private byte bSheJiQiangDu;
    private byte bLeiXing;
    private byte bCeMian;
    private byte bQuXian;
    private byte bBengSong;
    private byte bJiaoDu;
    private byte bLvDing;
    private byte nZhiJing1;
    private byte nZhiJing2;
    private byte nDeviationP;
    private byte nDeviationN;
    private int iZhiJing3;
    private int nGangJingNumber;
    /**
     * Dlg_GJUpLoadPrgress sets this to 2 after the server reports success and then saves the
     * record.
     */
    private int nUpLoadStatu;
    private short nXShejiHouDu;
    private short nVervisons;
    private byte nGJType;
    /**
     * Sent as "fTanHuaAvg" in the upload JSON; this class never recomputes it.
     */
    private float fTanHuaAvg;
    private float fQDMin;
    private float fQDBiaoCha;
    private float fQDPingJun;
    private float fQDTsDing;
    private double dJingDu;
    private double dWeiDu;
    /**
     * The upload walks its list and sends only records whose flag is true.
     */
    private boolean bSelect;
    private boolean bTiChuData;
    /**
     * Stored and returned as given; neither the TanHua parser nor the upload JSON reads it.
     */
    private byte[] bTestData;
    /**
     * toJson iterates this array, so it must be non-null on any record selected for upload; each
     * byte goes out as a signed value from -128 to 127.
     */
    private byte[] bArrHuiTanData;
    /**
     * Six bytes per zone, three short readings each; for bValidCeQu zones paseTanHuaData expects
     * at least bValidCeQu * 6 bytes, and readings past the end stay -1.
     */
    private byte[] bArrTanHuaData;
    /** 界面上的碳化数据, 不存库 */
    private transient List<Bean_HuiTanTanHuaInfo> huiTanTanHuaInfos;

    /**
     * Leaves numbers at zero, booleans false, arrays and lGjId null, and strings at "".
     */
    public GangJinGJInfo() {
    }

    /**
     * Sets every persistent field; huiTanTanHuaInfos is not a parameter and stays null. Arrays are
     * stored by reference, so later changes to the caller's arrays show through.
     */
    public GangJinGJInfo(Long lGjId, byte nDataType, String strWeiTuoNO, String proName, String strGjNo, String strGjName, String strProjAddr, String strWeiTuoDate, String strAddr, String strFloor, String strJZTime, String strTestTime, String strDevNo, String strDeviceType, String strUpdateTime, String strPicAdress1, String strPicAdress2, byte bCeQuNum, byte bValidCeQu, byte bSheJiQiangDu, byte bLeiXing, byte bCeMian, byte bQuXian, byte bBengSong, byte bJiaoDu, byte bLvDing, byte nZhiJing1, byte nZhiJing2, byte nDeviationP, byte nDeviationN, int iZhiJing3, int nGangJingNumber, int nUpLoadStatu, short nXShejiHouDu, short nVervisons, byte nGJType, float fTanHuaAvg, float fQDMin, float fQDBiaoCha, float fQDPingJun, float fQDTsDing, double dJingDu, double dWeiDu, boolean bSelect, boolean bTiChuData, byte[] bTestData, byte[] bArrHuiTanData, byte[] bArrTanHuaData) {
        this.lGjId = lGjId;
        this.nDataType = nDataType;
        this.strWeiTuoNO = strWeiTuoNO;
        this.proName = proName;
        this.strGjNo = strGjNo;
        this.strGjName = strGjName;
        this.strProjAddr = strProjAddr;
        this.strWeiTuoDate = strWeiTuoDate;
        this.strAddr = strAddr;
        this.strFloor = strFloor;
        this.strJZTime = strJZTime;
        this.strTestTime = strTestTime;
        this.strDevNo = strDevNo;
        this.strDeviceType = strDeviceType;
        this.strUpdateTime = strUpdateTime;
        this.strPicAdress1 = strPicAdress1;
        this.strPicAdress2 = strPicAdress2;
        this.bCeQuNum = bCeQuNum;
        this.bValidCeQu = bValidCeQu;
        this.bSheJiQiangDu = bSheJiQiangDu;
        this.bLeiXing = bLeiXing;
        this.bCeMian = bCeMian;
        this.bQuXian = bQuXian;
        this.bBengSong = bBengSong;
        this.bJiaoDu = bJiaoDu;
        this.bLvDing = bLvDing;
        this.nZhiJing1 = nZhiJing1;
        this.nZhiJing2 = nZhiJing2;
        this.nDeviationP = nDeviationP;
        this.nDeviationN = nDeviationN;
        this.iZhiJing3 = iZhiJing3;
        this.nGangJingNumber = nGangJingNumber;
        this.nUpLoadStatu = nUpLoadStatu;
        this.nXShejiHouDu = nXShejiHouDu;
        this.nVervisons = nVervisons;
        this.nGJType = nGJType;
        this.fTanHuaAvg = fTanHuaAvg;
        this.fQDMin = fQDMin;
        this.fQDBiaoCha = fQDBiaoCha;
        this.fQDPingJun = fQDPingJun;
        this.fQDTsDing = fQDTsDing;
        this.dJingDu = dJingDu;
        this.dWeiDu = dWeiDu;
        this.bSelect = bSelect;
        this.bTiChuData = bTiChuData;
        this.bTestData = bTestData;
        this.bArrHuiTanData = bArrHuiTanData;
        this.bArrTanHuaData = bArrTanHuaData;
    }

    /**
     * Shared by every caller in the process; whatever is stored here is what the TanHua parser
     * reads.
     */
    private static GangJinGJInfo instance;

    /** 当前正在查看或编辑的一条 */
    public static GangJinGJInfo getInstance() {
        // Lazily creates an empty record, so this never returns null; after setInstance(null) the
        // next call starts a fresh one.
        if (instance == null) {
            instance = new GangJinGJInfo();
        }
        return instance;
    }

    /**
     * Call before paseTanHuaData so parsing uses the intended record; the previous current record
     * is simply dropped from this slot.
     */
    public static void setInstance(GangJinGJInfo instance) {
        GangJinGJInfo.instance = instance;
    }

    /**
     * May return null, so unboxing to long without a check can throw.
     */
    public Long getLGjId() {
        return lGjId;
    }

    public void setLGjId(Long lGjId) {
        this.lGjId = lGjId;
    }

    public byte getNDataType() {
        return nDataType;
    }

    public void setNDataType(byte nDataType) {
        this.nDataType = nDataType;
    }

    public String getStrWeiTuoNO() {
        return strWeiTuoNO;
    }

    public void setStrWeiTuoNO(String strWeiTuoNO) {
        this.strWeiTuoNO = strWeiTuoNO;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getStrGjNo() {
        return strGjNo;
    }

    public void setStrGjNo(String strGjNo) {
        this.strGjNo = strGjNo;
    }

    public String getStrGjName() {
        return strGjName;
    }

    public void setStrGjName(String strGjName) {
        this.strGjName = strGjName;
    }

    public String getStrProjAddr() {
        return strProjAddr;
    }

    public void setStrProjAddr(String strProjAddr) {
        this.strProjAddr = strProjAddr;
    }

    public String getStrWeiTuoDate() {
        return strWeiTuoDate;
    }

    public void setStrWeiTuoDate(String strWeiTuoDate) {
        this.strWeiTuoDate = strWeiTuoDate;
    }

    public String getStrAddr() {
        return strAddr;
    }

    public void setStrAddr(String strAddr) {
        this.strAddr = strAddr;
    }

    public String getStrFloor() {
        return strFloor;
    }

    public void setStrFloor(String strFloor) {
        this.strFloor = strFloor;
    }

    public String getStrJZTime() {
        return strJZTime;
    }

    public void setStrJZTime(String strJZTime) {
        this.strJZTime = strJZTime;
    }

    public String getStrTestTime() {
        return strTestTime;
    }

    public void setStrTestTime(String strTestTime) {
        this.strTestTime = strTestTime;
    }

    public String getStrDevNo() {
        return strDevNo;
    }

    public void setStrDevNo(String strDevNo) {
        this.strDevNo = strDevNo;
    }

    public String getStrDeviceType() {
        return strDeviceType;
    }

    public void setStrDeviceType(String strDeviceType) {
        this.strDeviceType = strDeviceType;
    }

    public String getStrUpdateTime() {
        return strUpdateTime;
    }

    public void setStrUpdateTime(String strUpdateTime) {
        this.strUpdateTime = strUpdateTime;
    }

    public String getStrPicAdress1() {
        return strPicAdress1;
    }

    public void setStrPicAdress1(String strPicAdress1) {
        this.strPicAdress1 = strPicAdress1;
    }

    public String getStrPicAdress2() {
        return strPicAdress2;
    }

    public void setStrPicAdress2(String strPicAdress2) {
        this.strPicAdress2 = strPicAdress2;
    }

    public byte getBCeQuNum() {
        return bCeQuNum;
    }

    public void setBCeQuNum(byte bCeQuNum) {
        this.bCeQuNum = bCeQuNum;
    }

    public byte getBValidCeQu() {
        return bValidCeQu;
    }

    /**
     * Changing this on the current record changes how many zones the next paseTanHuaData call
     * builds.
     */
    public void setBValidCeQu(byte bValidCeQu) {
        this.bValidCeQu = bValidCeQu;
    }

    public byte getBSheJiQiangDu() {
        return bSheJiQiangDu;
    }

    public void setBSheJiQiangDu(byte bSheJiQiangDu) {
        this.bSheJiQiangDu = bSheJiQiangDu;
    }

    public byte getBLeiXing() {
        return bLeiXing;
    }

    public void setBLeiXing(byte bLeiXing) {
        this.bLeiXing = bLeiXing;
    }

    public byte getBCeMian() {
        return bCeMian;
    }

    public void setBCeMian(byte bCeMian) {
        this.bCeMian = bCeMian;
    }

    public byte getBQuXian() {
        return bQuXian;
    }

    public void setBQuXian(byte bQuXian) {
        this.bQuXian = bQuXian;
    }

    public byte getBBengSong() {
        return bBengSong;
    }

    public void setBBengSong(byte bBengSong) {
        this.bBengSong = bBengSong;
    }

    public byte getBJiaoDu() {
        return bJiaoDu;
    }

    public void setBJiaoDu(byte bJiaoDu) {
        this.bJiaoDu = bJiaoDu;
    }

    public byte getBLvDing() {
        return bLvDing;
    }

    public void setBLvDing(byte bLvDing) {
        this.bLvDing = bLvDing;
    }

    public byte getNZhiJing1() {
        return nZhiJing1;
    }

    public void setNZhiJing1(byte nZhiJing1) {
        this.nZhiJing1 = nZhiJing1;
    }

    public byte getNZhiJing2() {
        return nZhiJing2;
    }

    public void setNZhiJing2(byte nZhiJing2) {
        this.nZhiJing2 = nZhiJing2;
    }

    public byte getNDeviationP() {
        return nDeviationP;
    }

    public void setNDeviationP(byte nDeviationP) {
        this.nDeviationP = nDeviationP;
    }

    public byte getNDeviationN() {
        return nDeviationN;
    }

    public void setNDeviationN(byte nDeviationN) {
        this.nDeviationN = nDeviationN;
    }

    public int getIZhiJing3() {
        return iZhiJing3;
    }

    public void setIZhiJing3(int iZhiJing3) {
        this.iZhiJing3 = iZhiJing3;
    }

    public int getNGangJingNumber() {
        return nGangJingNumber;
    }

    public void setNGangJingNumber(int nGangJingNumber) {
        this.nGangJingNumber = nGangJingNumber;
    }

    public int getNUpLoadStatu() {
        return nUpLoadStatu;
    }

    public void setNUpLoadStatu(int nUpLoadStatu) {
        this.nUpLoadStatu = nUpLoadStatu;
    }

    public short getNXShejiHouDu() {
        return nXShejiHouDu;
    }

    public void setNXShejiHouDu(short nXShejiHouDu) {
        this.nXShejiHouDu = nXShejiHouDu;
    }

    public short getNVervisons() {
        return nVervisons;
    }

    public void setNVervisons(short nVervisons) {
        this.nVervisons = nVervisons;
    }

    public byte getNGJType() {
        return nGJType;
    }

    public void setNGJType(byte nGJType) {
        this.nGJType = nGJType;
    }

    public float getFTanHuaAvg() {
        return fTanHuaAvg;
    }

    /**
     * Bean_HuiTanTanHuaInfo computes per-zone averages but does not call this; the record-level
     * value changes only when a caller sets it.
     */
    public void setFTanHuaAvg(float fTanHuaAvg) {
        this.fTanHuaAvg = fTanHuaAvg;
    }

    public float getFQDMin() {
        return fQDMin;
    }

    public void setFQDMin(float fQDMin) {
        this.fQDMin = fQDMin;
    }

    public float getFQDBiaoCha() {
        return fQDBiaoCha;
    }

    public void setFQDBiaoCha(float fQDBiaoCha) {
        this.fQDBiaoCha = fQDBiaoCha;
    }

    public float getFQDPingJun() {
        return fQDPingJun;
    }

    public void setFQDPingJun(float fQDPingJun) {
        this.fQDPingJun = fQDPingJun;
    }

    public float getFQDTsDing() {
        return fQDTsDing;
    }

    public void setFQDTsDing(float fQDTsDing) {
        this.fQDTsDing = fQDTsDing;
    }

    public double getDJingDu() {
        return dJingDu;
    }

    public void setDJingDu(double dJingDu) {
        this.dJingDu = dJingDu;
    }

    public double getDWeiDu() {
        return dWeiDu;
    }

    public void setDWeiDu(double dWeiDu) {
        this.dWeiDu = dWeiDu;
    }

    public boolean getBSelect() {
        return bSelect;
    }

    public void setBSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    public boolean getBTiChuData() {
        return bTiChuData;
    }

    public void setBTiChuData(boolean bTiChuData) {
        this.bTiChuData = bTiChuData;
    }

    /**
     * Returns the stored array itself, so writes into it change this record.
     */
    public byte[] getBTestData() {
        return bTestData;
    }

    public void setBTestData(byte[] bTestData) {
        this.bTestData = bTestData;
    }

    public byte[] getBArrHuiTanData() {
        return bArrHuiTanData;
    }

    /**
     * toJson reads this at send time, so replacing it before an upload changes what that upload
     * sends.
     */
    public void setBArrHuiTanData(byte[] bArrHuiTanData) {
        this.bArrHuiTanData = bArrHuiTanData;
    }

    /**
     * May be null; paseTanHuaData checks for that and leaves every reading at -1.
     */
    public byte[] getBArrTanHuaData() {
        return bArrTanHuaData;
    }

    /**
     * paseTanHuaData reads this on the current record, so a new array takes effect on the next
     * parse.
     */
    public void setBArrTanHuaData(byte[] bArrTanHuaData) {
        this.bArrTanHuaData = bArrTanHuaData;
    }

    /**
     * Null unless set; paseTanHuaData fills its own list on Bean_HuiTanTanHuaInfo and does not
     * touch this one.
     */
    public List<Bean_HuiTanTanHuaInfo> getHuiTanTanHuaInfos() {
        return huiTanTanHuaInfos;
    }

    /**
     * transient keeps this list out of Java serialization and default Gson output.
     */
    public void setHuiTanTanHuaInfos(List<Bean_HuiTanTanHuaInfo> huiTanTanHuaInfos) {
        this.huiTanTanHuaInfos = huiTanTanHuaInfos;
    }
}

/*
 * Holds one measurement record for a component: project and location text, coordinates, thickness
 * statistics and deviations, point counts, timestamps, picture paths and the raw per-point bytes.
 * Most members are plain accessors, and the real work is in parse. parse first takes the device
 * number from the bound Bluetooth service and stops if that is missing or empty. Otherwise it
 * reads fixed byte offsets of a device file into a subset of the fields. A static shared record,
 * created lazily by getInstance or replaced by setInstance, lets separate callers pass the same
 * object around, while the constructors build independent records.
 */
package rd.louban.bean;

import android.util.Log;

import rd.common.bluetooth.BlueServiceManager;
import rd.common.utils.Util_BytesTransUtil;

public class LouBanInfo {
	//对象id
	private Long lGjId=0L;
	//委托单号
	private String strWeiTuoNO="";
    //工程名称
	private String strProjName="";
    //项目名称
	private String strXiangMuName="";
	//定位地址
	private String strDingWeiAddr="";
	//经度
	private Double dJingDu=-1.0;
    //纬度
	private Double dWeiDu=-1.0;
    //工程备注
	private String strProjNote="";
    //仪器型号
	private String strDeviceType="";
	//仪器编号
	private String strDevNo="";
	//构件名称
	private String strGjName="";
	//轴线号
	private String strZhouXianNo="";
	//构件类型
	private int nGJType;
	//测量角度
	private byte bCeLiangJiaoDu;
	//楼层
	private String strLouCeng="";
	//设计厚度
	private int nSheJiHD;
	//最大厚度
	private int nMaxHD;
	//最小厚度
	private int nMinHD;
	//平均厚度
	private int nAvgHD;
	//楼号
	private String strLouHao="";
	/**
	 * Written only by the full constructor and its setter; parse leaves it unchanged.
	 */
	private int nSheJiQD;
	//单元号
	private String strDanYuanHao="";
    //正偏差
	private int nZhengPianCha;
	//负偏差
	private int nFuPianCha;
	//测点数量
	private int nCeDianNum;
    //构件合格判定
	private int nGouJianHeGeFlag;
	//测点合格点数量
	private int nCeDianHeGeCount;
	//测点合格率
	private float fCeDianHeGeLv;
	private byte rebarDense;
	//竣工时间
	private String strJZTime="";
	//测量时间
	private String strTestTime="";
	//更新时间
	private String strUpdateTime="";
	private float fHouDuBZC;
	//时间
	private  String strYear="";
	private  String strMonth="";
	private  String strDay="";
	private  String strHour="";
	private  String strMinute="";
	//图片1地址
	private String strPicAdress1="";
	//图片2地址
	private String strPicAdress2="";
	//图片创建时间
	private String strImgCreateTime="";
	//是否选择
	public boolean bSelect=false;
	//文件上传状态
	private int nUpLoadStatu=0;


	//产品编码
	private String productCode;
	//钢筋直径
	private byte ZhiJing;
	//文件版本号
	private byte fileVer;


	//厚度数组
	private int[] nArrHouDuData;
	//测量数据
	private byte[] bArrTestData;

	//特征码
	byte[] bArrTeZhengMa=new byte[5];
	//软件版本号
	byte[] bArrSoftVersionNumber =new byte[8];
	//固件版本号
	byte[] bArrHardVersionNumber=new byte[8];


	/**
	 * Leaves every field at its declared default: text fields are empty strings except
	 * productCode, which is null; coordinates are -1.0; numbers are zero; and nArrHouDuData and
	 * bArrTestData are null.
	 */
	public LouBanInfo() {

	}

	/**
	 * Copies each argument straight into the field of the same name and stores the given
	 * bArrTestData array reference itself, so later writes to that array show through this record.
	 * Null Long or Double arguments replace the 0 and -1.0 defaults with null. nArrHouDuData is
	 * not a parameter and stays null.
	 */
	public LouBanInfo(Long lGjId, String strWeiTuoNO, String strProjName, String strXiangMuName, String strDingWeiAddr,
			Double dJingDu, Double dWeiDu, String strProjNote, String strDeviceType, String strDevNo, String strGjName,
			String strZhouXianNo, int nGJType, byte bCeLiangJiaoDu, String strLouCeng, int nSheJiHD, int nMaxHD,
			int nMinHD, int nAvgHD, String strLouHao, int nSheJiQD, String strDanYuanHao, int nZhengPianCha,
			int nFuPianCha, int nCeDianNum, int nGouJianHeGeFlag, int nCeDianHeGeCount, float fCeDianHeGeLv,
			String strJZTime, String strTestTime, String strUpdateTime, String strPicAdress1, String strPicAdress2,
			String strImgCreateTime, boolean bSelect, int nUpLoadStatu, byte[] bArrTestData, String productCode,
			byte fileVer, byte rebarDense, byte ZhiJing) {
		this.lGjId = lGjId;
		this.strWeiTuoNO = strWeiTuoNO;
		this.strProjName = strProjName;
		this.strXiangMuName = strXiangMuName;
		this.strDingWeiAddr = strDingWeiAddr;
		this.dJingDu = dJingDu;
		this.dWeiDu = dWeiDu;
		this.strProjNote = strProjNote;
		this.strDeviceType = strDeviceType;
		this.strDevNo = strDevNo;
		this.strGjName = strGjName;
		this.strZhouXianNo = strZhouXianNo;
		this.nGJType = nGJType;
		this.bCeLiangJiaoDu = bCeLiangJiaoDu;
		this.strLouCeng = strLouCeng;
		this.nSheJiHD = nSheJiHD;
		this.nMaxHD = nMaxHD;
		this.nMinHD = nMinHD;
		this.nAvgHD = nAvgHD;
		this.strLouHao = strLouHao;
		this.nSheJiQD = nSheJiQD;
		this.strDanYuanHao = strDanYuanHao;
		this.nZhengPianCha = nZhengPianCha;
		this.nFuPianCha = nFuPianCha;
		this.nCeDianNum = nCeDianNum;
		this.nGouJianHeGeFlag = nGouJianHeGeFlag;
		this.nCeDianHeGeCount = nCeDianHeGeCount;
		this.fCeDianHeGeLv = fCeDianHeGeLv;
		this.strJZTime = strJZTime;
		this.strTestTime = strTestTime;
		this.strUpdateTime = strUpdateTime;
		this.strPicAdress1 = strPicAdress1;
		this.strPicAdress2 = strPicAdress2;
		this.strImgCreateTime = strImgCreateTime;
		this.bSelect = bSelect;
		this.nUpLoadStatu = nUpLoadStatu;
		this.bArrTestData = bArrTestData;
		this.productCode = productCode;
		this.fileVer = fileVer;
		this.rebarDense = rebarDense;
		this.ZhiJing = ZhiJing;
	}

	/**
	 * Shared record used by getInstance and replaced by setInstance; it is separate from any
	 * record made with new.
	 */
	private static LouBanInfo instance;
    /**
     * Creates an empty record on the first call when nothing has been set, then returns that same
     * object on every later call until setInstance replaces it.
     */
    public static LouBanInfo getInstance() {
        if (instance == null) {
            instance = new LouBanInfo();
        }
        return instance;
    }

	/**
	 * Replaces the shared record; passing null makes the next getInstance call create a fresh
	 * empty one.
	 */
	public static void setInstance(LouBanInfo instance) {
		LouBanInfo.instance = instance;
	}

	/**
	 * Nothing in this class fills this array, so it stays null unless a caller sets it; parse puts
	 * its point data in bArrTestData instead.
	 */
	public int[] getnArrHouDuData() {
		return nArrHouDuData;
	}

	public void setnArrHouDuData(int[] nArrHouDuData) {
		this.nArrHouDuData = nArrHouDuData;
	}

	public byte getZhiJing() {
		return ZhiJing;
	}

	public void setZhiJing(byte zhiJing) {
		ZhiJing = zhiJing;
	}

	public byte getRebarDense() {
		return rebarDense;
	}

	public void setRebarDense(byte rebarDense) {
		this.rebarDense = rebarDense;
	}

	public byte getFileVer() {
		return fileVer;
	}

	public void setFileVer(byte fileVer) {
		this.fileVer = fileVer;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * After parse this is the slice starting at offset 216 of the device file, 4 bytes per saved
	 * point.
	 */
	public byte[] getBArrTestData() {
		return bArrTestData;
	}

	public void setBArrTestData(byte[] bArrTestData) {
		this.bArrTestData = bArrTestData;
	}

	public int getNUpLoadStatu() {
		return nUpLoadStatu;
	}

	public void setNUpLoadStatu(int nUpLoadStatu) {
		this.nUpLoadStatu = nUpLoadStatu;
	}

	/**
	 * Mirrors the public bSelect field, which callers can also read or write directly.
	 */
	public boolean getBSelect() {
		return bSelect;
	}

	public void setBSelect(boolean bSelect) {
		this.bSelect = bSelect;
	}

	public String getStrImgCreateTime() {
		return strImgCreateTime;
	}

	public void setStrImgCreateTime(String strImgCreateTime) {
		this.strImgCreateTime = strImgCreateTime;
	}

	public String getStrPicAdress2() {
		return strPicAdress2;
	}

	public void setStrPicAdress2(String strPicAdress2) {
		this.strPicAdress2 = strPicAdress2;
	}

	public String getStrPicAdress1() {
		return strPicAdress1;
	}

	public void setStrPicAdress1(String strPicAdress1) {
		this.strPicAdress1 = strPicAdress1;
	}

	public String getStrUpdateTime() {
		return strUpdateTime;
	}

	public void setStrUpdateTime(String strUpdateTime) {
		this.strUpdateTime = strUpdateTime;
	}

	public String getStrTestTime() {
		return strTestTime;
	}

	public void setStrTestTime(String strTestTime) {
		this.strTestTime = strTestTime;
	}

	public String getStrJZTime() {
		return strJZTime;
	}

	public void setStrJZTime(String strJZTime) {
		this.strJZTime = strJZTime;
	}

	public float getFCeDianHeGeLv() {
		return fCeDianHeGeLv;
	}

	public void setFCeDianHeGeLv(float fCeDianHeGeLv) {
		this.fCeDianHeGeLv = fCeDianHeGeLv;
	}

	public int getNCeDianHeGeCount() {
		return nCeDianHeGeCount;
	}

	public void setNCeDianHeGeCount(int nCeDianHeGeCount) {
		this.nCeDianHeGeCount = nCeDianHeGeCount;
	}

	public int getNGouJianHeGeFlag() {
		return nGouJianHeGeFlag;
	}

	public void setNGouJianHeGeFlag(int nGouJianHeGeFlag) {
		this.nGouJianHeGeFlag = nGouJianHeGeFlag;
	}

	public int getNCeDianNum() {
		return nCeDianNum;
	}

	public void setNCeDianNum(int nCeDianNum) {
		this.nCeDianNum = nCeDianNum;
	}

	public int getNFuPianCha() {
		return nFuPianCha;
	}

	public void setNFuPianCha(int nFuPianCha) {
		this.nFuPianCha = nFuPianCha;
	}

	public int getNZhengPianCha() {
		return nZhengPianCha;
	}

	public void setNZhengPianCha(int nZhengPianCha) {
		this.nZhengPianCha = nZhengPianCha;
	}

	public String getStrDanYuanHao() {
		return strDanYuanHao;
	}

	public void setStrDanYuanHao(String strDanYuanHao) {
		this.strDanYuanHao = strDanYuanHao;
	}

	public int getNSheJiQD() {
		return nSheJiQD;
	}

	public void setNSheJiQD(int nSheJiQD) {
		this.nSheJiQD = nSheJiQD;
	}

	public String getStrLouHao() {
		return strLouHao;
	}

	public void setStrLouHao(String strLouHao) {
		this.strLouHao = strLouHao;
	}

	public int getNAvgHD() {
		return nAvgHD;
	}

	public void setNAvgHD(int nAvgHD) {
		this.nAvgHD = nAvgHD;
	}

	public int getNMinHD() {
		return nMinHD;
	}

	public void setNMinHD(int nMinHD) {
		this.nMinHD = nMinHD;
	}

	public int getNMaxHD() {
		return nMaxHD;
	}

	public void setNMaxHD(int nMaxHD) {
		this.nMaxHD = nMaxHD;
	}

	public int getNSheJiHD() {
		return nSheJiHD;
	}

	public void setNSheJiHD(int nSheJiHD) {
		this.nSheJiHD = nSheJiHD;
	}

	public String getStrLouCeng() {
		return strLouCeng;
	}

	public void setStrLouCeng(String strLouCeng) {
		this.strLouCeng = strLouCeng;
	}

	public byte getBCeLiangJiaoDu() {
		return bCeLiangJiaoDu;
	}

	public void setBCeLiangJiaoDu(byte bCeLiangJiaoDu) {
		this.bCeLiangJiaoDu = bCeLiangJiaoDu;
	}

	public int getNGJType() {
		return nGJType;
	}

	public void setNGJType(int nGJType) {
		this.nGJType = nGJType;
	}

	public String getStrZhouXianNo() {
		return strZhouXianNo;
	}

	public void setStrZhouXianNo(String strZhouXianNo) {
		this.strZhouXianNo = strZhouXianNo;
	}

	public String getStrGjName() {
		return strGjName;
	}

	public void setStrGjName(String strGjName) {
		this.strGjName = strGjName;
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

	public String getStrProjNote() {
		return strProjNote;
	}

	public void setStrProjNote(String strProjNote) {
		this.strProjNote = strProjNote;
	}

	public Double getDWeiDu() {
		return dWeiDu;
	}

	public void setDWeiDu(Double dWeiDu) {
		this.dWeiDu = dWeiDu;
	}

	public Double getDJingDu() {
		return dJingDu;
	}

	public void setDJingDu(Double dJingDu) {
		this.dJingDu = dJingDu;
	}

	public String getStrDingWeiAddr() {
		return strDingWeiAddr;
	}

	public void setStrDingWeiAddr(String strDingWeiAddr) {
		this.strDingWeiAddr = strDingWeiAddr;
	}

	public String getStrXiangMuName() {
		return strXiangMuName;
	}

	public void setStrXiangMuName(String strXiangMuName) {
		this.strXiangMuName = strXiangMuName;
	}

	public String getStrProjName() {
		return strProjName;
	}

	public void setStrProjName(String strProjName) {
		this.strProjName = strProjName;
	}

	public String getStrWeiTuoNO() {
		return strWeiTuoNO;
	}

	public void setStrWeiTuoNO(String strWeiTuoNO) {
		this.strWeiTuoNO = strWeiTuoNO;
	}

	public Long getLGjId() {
		return lGjId;
	}

	public void setLGjId(Long lGjId) {
		this.lGjId = lGjId;
	}

    //解析设备文件数据到各变量
    public void parse(byte[] bArrFileData) {
        // Takes the trimmed name of the bound Bluetooth service as the device number; if no
        // service is bound, the previous strDevNo is kept. It is overwritten again below by the id
        // stored in the file.
        if (BlueServiceManager.bindService != null) {
            this.strDevNo = BlueServiceManager.bindService.getBTName().trim();
        }
        // Nothing is parsed without a device number: a new record, whose strDevNo is empty,
        // returns here with no bound service and keeps all its fields.
        if (this.strDevNo == null || this.strDevNo.equals("")) {
            return;
        }
        // A null bArrFileData throws NullPointerException at this length read. The direct byte
        // reads below also need the array to reach at least offset 145.
        Log.d("aaa", "parse: bArrFileData = " + bArrFileData.length);
        // Header layout as offset/length: 0/4 text, 4 a single byte, 5/13 the device id, 18 a
        // single byte, then three text fields at 19/20, 39/20 and 59/40, so this text region ends
        // at byte 98.
        String strFileGuid = Util_BytesTransUtil.getString(Util_BytesTransUtil.GetPartByte(bArrFileData, 0, 4));
        byte bFileVer = bArrFileData[4];
        String strDevID = Util_BytesTransUtil.getString(Util_BytesTransUtil.GetPartByte(bArrFileData, 5, 13));
        byte bGjTypeID = bArrFileData[18];
        String strGJName = Util_BytesTransUtil.getString(Util_BytesTransUtil.GetPartByte(bArrFileData, 19, 20));
        String strWeiTuoNO = Util_BytesTransUtil.getString(Util_BytesTransUtil.GetPartByte(bArrFileData, 39, 20));
        String strZhouXianNo = Util_BytesTransUtil.getString(Util_BytesTransUtil.GetPartByte(bArrFileData, 59, 40));

        short shBaoHuCCSJ = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 140, 2));

        // Single bytes at 142 to 145; those at 144 and 145 become nGJType and bCeLiangJiaoDu.
        byte bCJMethRule = bArrFileData[142];
        byte bCJIndex = bArrFileData[143];
        byte bGjType = bArrFileData[144];
        byte bTestAngle = bArrFileData[145];
        // Fourteen consecutive two-byte values from 168 to 195, in order: average, minimum and
        // maximum thickness, nCDZPC, nCDFPC, shSaveDotCnt, shPassCnt, shTotalCnt, then seconds,
        // minutes, hours, days, months and years.
        short shAvgHD = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 168, 2));
        short shMinhd = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 170, 2));
        short shMaxhd = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 172, 2));
        short nCDZPC = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 174, 2));
        short nCDFPC = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 176, 2));
        short shSaveDotCnt = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 178, 2));
        short shPassCnt = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 180, 2));
        short shTotalCnt = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 182, 2));
        short shNowSecs = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 184, 2));
        short shNowMins = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 186, 2));
        short shNowHours = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 188, 2));
        short shNowDays = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 190, 2));
        short shNowMonths = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 192, 2));
        short shNowYears = Util_BytesTransUtil.getShort(Util_BytesTransUtil.GetPartByte(bArrFileData, 194, 2));
        // Point data follows the header at 216, with 4 bytes per saved point. For shSaveDotCnt =
        // 10 it spans bytes 216 to 255, and the logged real length is 256. The count is a signed
        // short, so a stored value above 32767 reads as negative.
        byte[] bArrTestData = Util_BytesTransUtil.GetPartByte(bArrFileData, 216, 4 * shSaveDotCnt);
        //获取的数据

        Log.d("aaa", "parse: realLen = " + (216 + shSaveDotCnt * 4));

        // Only the fields below are overwritten. Fields parse does not touch, such as
        // fCeDianHeGeLv, nGouJianHeGeFlag, nSheJiQD, rebarDense and the picture paths, keep
        // whatever the record held before, which matters when parsing into the shared instance.
        this.strGjName = strGJName;
        // The 20-byte field read from offset 39 is stored as the project name; the strWeiTuoNO
        // field itself is not changed by parse.
        this.strProjName = strWeiTuoNO;
        this.strZhouXianNo = strZhouXianNo;
        // Replaces the Bluetooth name taken at the start with the 13-byte id from the file.
        this.strDevNo = strDevID;
        //保存时间
        this.strTestTime = String.format("%d-%02d-%02d %02d:%02d:%02d", shNowYears, shNowMonths, shNowDays, shNowHours, shNowMins, shNowSecs);
        // The test time above pads month, day, hour, minute and second to two digits and prints
        // the year unpadded, so hours 9 and minutes 5 give 09:05.
        this.bCeLiangJiaoDu = bTestAngle;
        // Each short widens to int with its sign kept, so a stored value with the top bit set
        // becomes negative here.
        this.nMaxHD = shMaxhd;
        this.nMinHD = shMinhd;
        this.nAvgHD = shAvgHD;
        this.nCeDianHeGeCount = shPassCnt;
        this.nCeDianNum = shSaveDotCnt;
        this.nZhengPianCha = nCDZPC;
        this.nFuPianCha = nCDFPC;
        // The byte widens with sign extension, so a type byte above 127 as unsigned gives a
        // negative nGJType.
        this.nGJType = bGjType;
        // The value stored here comes from the short at offset 140.
        this.nSheJiHD = shBaoHuCCSJ;
        // Stores the extracted slice reference; its length is four times the nCeDianNum set above.
        this.bArrTestData = bArrTestData;
    }

}

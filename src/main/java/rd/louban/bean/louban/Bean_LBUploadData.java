/*
 * Packs one LouBanInfo record into a single upload byte array, made of a fixed-layout header
 * followed by the raw test bytes. The header holds GBK text slots, three-byte dates, eight-byte
 * coordinates and single-byte codes. Each getGjData call uses getStringValue to turn null text
 * into "" and getBytesDate to pack date strings.
 */
package rd.louban.bean.louban;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

import rd.common.utils.Util_BytesTransUtil;
import rd.louban.bean.LouBanInfo;

/**
 * 上传的二进制数据
 */
public class Bean_LBUploadData {
	private static Bean_LBUploadData mInstance = null;
	/**
	 * Reallocated by each getGjData call and returned as is, so an array returned earlier is not
	 * touched by a later call.
	 */
	private byte[] bArrGjData = null;

	public static Bean_LBUploadData getInstance() {
		if (mInstance == null) {
			mInstance = new Bean_LBUploadData();

		}
		return mInstance;
	};

	/**
	 * Builds a 352-byte header followed by the raw test data. Each field's slot ends where the
	 * next field starts, for example the project name slot covers 1–109, so its GBK bytes are cut
	 * at 109 bytes.
	 */
	public byte[] getGjData(LouBanInfo louBanGJInfo) {
		try {
			int k_index_test = 352; // 测试数据起始位置
			int nTestDataLength = 0;
			if (louBanGJInfo.getBArrTestData() != null)
				nTestDataLength = louBanGJInfo.getBArrTestData().length;

			// Header bytes not written below stay 0, which is what an empty string, a missing date
			// or a non-numeric floor leaves in its slot.
			bArrGjData = new byte[nTestDataLength + k_index_test];
			String proName = getStringValue(louBanGJInfo.getStrProjName());
			String proAddress = getStringValue(louBanGJInfo.getStrDingWeiAddr());
			String wtNo = getStringValue(louBanGJInfo.getStrWeiTuoNO());
			String gjName = getStringValue(louBanGJInfo.getStrGjName());
			String zxNo = getStringValue(louBanGJInfo.getStrZhouXianNo());
			String devNo = getStringValue(louBanGJInfo.getStrDevNo());
			// 填充工程数据
			bArrGjData[0] = 0x50;

			// 项目名称
			System.arraycopy(proName.getBytes("GBK"), 0, bArrGjData, 1,
					Math.min(proName.getBytes("GBK").length, 109));
			// 构件位置
			System.arraycopy(proAddress.getBytes("GBK"), 0, bArrGjData, 110,
					Math.min(proAddress.getBytes("GBK").length, 49));
			// 委托单号
			System.arraycopy(wtNo.getBytes("GBK"), 0, bArrGjData, 159,
					Math.min(wtNo.getBytes("GBK").length, 19));
			// 构件名称
			System.arraycopy(gjName.getBytes("GBK"), 0, bArrGjData, 178,
					Math.min(gjName.getBytes("GBK").length, 63));
			// 轴线号
			System.arraycopy(zxNo.getBytes("GBK"), 0, bArrGjData, 241,
					Math.min(zxNo.getBytes("GBK").length, 63));
			// WT日期
			byte[] wtDate = getBytesDate(louBanGJInfo.getStrProjNote());
			System.arraycopy(wtDate, 0, bArrGjData, 304, wtDate.length);
			//经纬度
			byte[] dj = Util_BytesTransUtil.getBytes(louBanGJInfo.getDJingDu().doubleValue(), false);
			byte[] dw = Util_BytesTransUtil.getBytes(louBanGJInfo.getDWeiDu().doubleValue(), false);
			// Longitude fills 307–314 and latitude fills 315–322, eight bytes each, ending just
			// before the point count at 323.
			System.arraycopy(dj, 0, bArrGjData, 307, dj.length);
			System.arraycopy(dw, 0, bArrGjData, 315, dw.length);
			//测点个数
			bArrGjData[323] = (byte) louBanGJInfo.getNCeDianNum();
			// 设计梁高
			System.arraycopy(Util_BytesTransUtil.getInstance().getBytes(louBanGJInfo.getNSheJiHD()), 0, bArrGjData, 324,
					Util_BytesTransUtil.getInstance().getBytes(louBanGJInfo.getNSheJiHD()).length);
			//钢筋密度
			bArrGjData[326] = louBanGJInfo.getRebarDense();
			//钢筋直径
			bArrGjData[327] = louBanGJInfo.getZhiJing();
			//构件类型
			bArrGjData[328] = (byte) louBanGJInfo.getNGJType();
			//是否测量角度
			bArrGjData[329] = louBanGJInfo.getBCeLiangJiaoDu();
			//楼层
			String loucheng = getStringValue(louBanGJInfo.getStrLouCeng());
			// Only a digits-only floor is written, and byteValue keeps the low 8 bits, so "12"
			// gives 12 but "300" gives 44. A value such as "B1" leaves the byte at 0.
			if(!TextUtils.isEmpty(loucheng) && TextUtils.isDigitsOnly(loucheng)){
				bArrGjData[330] = Integer.valueOf(loucheng).byteValue();
			}
			//浇筑日期
			byte[] jzDate = getBytesDate(louBanGJInfo.getStrJZTime());
			//测试日期
			byte[] csDate = getBytesDate(louBanGJInfo.getStrTestTime());
			// The pour date goes to 331–333 and the test date to 334–336, leaving 337–351 for the
			// 15-byte device number.
			System.arraycopy(jzDate, 0, bArrGjData, 331, jzDate.length);
			System.arraycopy(csDate, 0, bArrGjData, 334, csDate.length);
			//设备编号
			System.arraycopy(devNo.getBytes("GBK"), 0, bArrGjData, 337, Math.min(devNo.getBytes("GBK").length, 15));
			//测试数据
			if (nTestDataLength > 0) {
				// Skipped for null or empty test data, so the result is then just the header.
				System.arraycopy(louBanGJInfo.getBArrTestData(), 0, bArrGjData, k_index_test,
						louBanGJInfo.getBArrTestData().length);
			}
		} catch (UnsupportedEncodingException e) {
			// The array is allocated before any encoding, so on this path the caller still gets
			// it, filled only up to the field that failed.
			e.printStackTrace();
		}
		return bArrGjData;
	}
	private String getStringValue(String value){
		if(TextUtils.isEmpty(value)){
			return "";
		}
		return value;
	}
	
	// 将"年-月-日"格式的日期转为3字节(两位年、月、日)
	private byte[] getBytesDate(String date) {
		// Starts zeroed, so null, empty, or fewer than three '-'-separated parts yield {0, 0, 0}.
		byte[] bytes = new byte[3];
		if (TextUtils.isEmpty(date)) {
			return bytes;
		}
		String[] arr = date.split("-");
		if (arr.length >= 3) {
			// The year keeps its last two characters and the day its first two, so "0123-4-56x"
			// gives {23, 4, 56}.
			if (arr[0].length() > 2)
				arr[0] = arr[0].substring(arr[0].length() - 2);
			if (arr[2].length() > 2)
				arr[2] = arr[2].substring(0, 2);
			// A non-numeric part stops parsing there, keeping the bytes already set and leaving
			// the rest 0.
			try {
				bytes[0] = Integer.valueOf(arr[0]).byteValue();
				bytes[1] = Integer.valueOf(arr[1]).byteValue();
				bytes[2] = Integer.valueOf(arr[2]).byteValue();
			} catch (Exception e) {

			}
		}
		return bytes;
	}

}

/*
 * Saves and loads pairs of P and N integers through Util_Sp, for GangJin type numbers 0 to 9 and
 * LouBan type numbers 0 to 11, under a fixed preference key per type and flag. P keys end in Z and
 * N keys end in F, and LouBan keys carry an LB_ prefix, so the two families never share a key.
 * When nothing is stored, the getters fall back to the type's row of GJ_DEVIATION or LB_DEVIATION,
 * using column 0 for P and column 1 for N. A setter and its getter must list the same key for a
 * type, or saved values are never read back.
 */
package rd.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rd.louban.constant.Const_LBTestPara;
import rd.louban.constant.Const_TestPara;

public class Utils_Data {

	/**
	 * 获取钢筋的pn
	 * 
	 * @param isP
	 *            true代表获取p值，false 代表获取n值
	 */

	public static byte getGangJinNPData(boolean isP,int type) {
		// Stays 0 for a type outside 0 to 9, and no preference is read in that case.
		byte data = 0;
		// P reads the Z-suffixed key, with column 0 of the type's GJ_DEVIATION row as the
		// fallback. For example, type 3 reads XJZZ, or GJ_DEVIATION[3][0] if nothing is stored.
		if (isP) {
			switch (type) {
			case 0:
				// The cast keeps the low 8 bits. A stored 5 or -5 comes back unchanged, but 200
				// comes back as -56 and 300 as 44.
				data = (byte) Util_Sp
						.getSpInt("XJBZ", Const_TestPara.GJ_DEVIATION[0][0]);
				break;
			case 1:
				data = (byte) Util_Sp
						.getSpInt("XJQZ", Const_TestPara.GJ_DEVIATION[1][0]);
				break;
			case 2:
				data = (byte) Util_Sp
						.getSpInt("XJLZ", Const_TestPara.GJ_DEVIATION[2][0]);
				break;
			case 3:
				data = (byte) Util_Sp
						.getSpInt("XJZZ", Const_TestPara.GJ_DEVIATION[3][0]);
				break;
			case 4:
				data = (byte) Util_Sp
						.getSpInt("YZBZ", Const_TestPara.GJ_DEVIATION[4][0]);
				break;
			case 5:
				data = (byte) Util_Sp
						.getSpInt("YZQZ", Const_TestPara.GJ_DEVIATION[5][0]);
				break;
			case 6:
				data = (byte) Util_Sp
						.getSpInt("YZLZ", Const_TestPara.GJ_DEVIATION[6][0]);
				break;
			case 7:
				data = (byte) Util_Sp
						.getSpInt("YZZZ", Const_TestPara.GJ_DEVIATION[7][0]);
				break;
			case 8:
				data = (byte) Util_Sp
						.getSpInt("YZHJZ", Const_TestPara.GJ_DEVIATION[8][0]);
				break;
			case 9:
				data = (byte) Util_Sp
						.getSpInt("QTZ", Const_TestPara.GJ_DEVIATION[9][0]);
				break;

			default:
				break;
			}

		} else {
			// N mirrors P with F-suffixed keys and column 1. For example, type 3 reads XJZF or
			// GJ_DEVIATION[3][1].
			switch (type) {
			case 0:
				data = (byte) Util_Sp
						.getSpInt("XJBF", Const_TestPara.GJ_DEVIATION[0][1]);
				break;
			case 1:
				data = (byte) Util_Sp
						.getSpInt("XJQF", Const_TestPara.GJ_DEVIATION[1][1]);
				break;
			case 2:
				data = (byte) Util_Sp
						.getSpInt("XJLF", Const_TestPara.GJ_DEVIATION[2][1]);
				break;
			case 3:
				data = (byte) Util_Sp
						.getSpInt("XJZF", Const_TestPara.GJ_DEVIATION[3][1]);
				break;
			case 4:
				data = (byte) Util_Sp
						.getSpInt("YZBF", Const_TestPara.GJ_DEVIATION[4][1]);
				break;
			case 5:
				data = (byte) Util_Sp
						.getSpInt("YZQF", Const_TestPara.GJ_DEVIATION[5][1]);
				break;
			case 6:
				data = (byte) Util_Sp
						.getSpInt("YZLF", Const_TestPara.GJ_DEVIATION[6][1]);
				break;
			case 7:
				data = (byte) Util_Sp
						.getSpInt("YZZF", Const_TestPara.GJ_DEVIATION[7][1]);
				break;
			case 8:
				data = (byte) Util_Sp
						.getSpInt("YZHJF", Const_TestPara.GJ_DEVIATION[8][1]);
				break;
			case 9:
				data = (byte) Util_Sp
						.getSpInt("QTF", Const_TestPara.GJ_DEVIATION[9][1]);
				break;
			default:
				break;
			}

		}

		// Fallback values from the table are cast too, so an entry outside -128 to 127 wraps the
		// same way a stored value does.
		return data;
	}

	/***
	 * 存储钢筋的pn
	 * 
	 * @param isP true代表存储p值，false 代表存储n值
	 */
	public static byte setGangJinNPData(boolean isP, int type,int value) {
		// Writes the full int under the key that getGangJinNPData reads for the same isP and type;
		// narrowing to a byte happens only when the value is read back. data is never assigned
		// here, so every call returns 0.
		byte data = 0;
		if (isP) {
			switch (type) {
			case 0:
				// Each put goes to its own preferences file via Util_Sp and is applied
				// asynchronously.
				Util_Sp.putIntToSp("XJBZ",value);
				break;
			case 1:
				Util_Sp.putIntToSp("XJQZ",value);
				break;
			case 2:
				Util_Sp.putIntToSp("XJLZ",value);
				break;
			case 3:
				Util_Sp.putIntToSp("XJZZ",value);
				break;
			case 4:
				Util_Sp.putIntToSp("YZBZ",value);
				break;
			case 5:
				Util_Sp.putIntToSp("YZQZ", value);
				break;
			case 6:
				Util_Sp.putIntToSp("YZLZ", value);
				break;
			case 7:
				Util_Sp.putIntToSp("YZZZ", value);
				break;
			case 8:
				Util_Sp.putIntToSp("YZHJZ", value);
				break;
			case 9:
				Util_Sp.putIntToSp("QTZ", value);
				break;
			// A type outside 0 to 9 stores nothing, and the getter keeps returning 0 for it.
			default:
				break;
			}

		} else {
			switch (type) {
			case 0:
				Util_Sp.putIntToSp("XJBF", value);
				break;
			case 1:
				Util_Sp.putIntToSp("XJQF", value);
				break;
			case 2:
				Util_Sp.putIntToSp("XJLF", value);
				break;
			case 3:
				Util_Sp.putIntToSp("XJZF", value);
				break;
			case 4:
				Util_Sp.putIntToSp("YZBF", value);
				break;
			case 5:
				Util_Sp.putIntToSp("YZQF", value);
				break;
			case 6:
				Util_Sp.putIntToSp("YZLF", value);
				break;
			case 7:
				Util_Sp.putIntToSp("YZZF", value);
				break;
			case 8:
				Util_Sp.putIntToSp("YZHJF", value);
				break;
			case 9:
				Util_Sp.putIntToSp("QTF", value);
				break;
			default:
				break;
			}

		}
		return data;
	}

	/**
	 * 判断是不是数字
	 */
	public static boolean isNumeric(String str) {
		// Matches only when the whole string is ASCII digits. "123" gives true, while "-5", "3.2"
		// and " 1" give false. The empty string gives true because * allows zero digits. The
		// pattern is compiled again on every call.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

	/**
	 * 获取楼板的pn
	 * 
	 * @param isP
	 *            true代表获取p值，false 代表获取n值
	 */
	public static byte getLouBanNPData(boolean isP, int type) {
		// The type number is the LB_DEVIATION row and the row of the rule screen, under which
		// setLouBanNPData stores it: type 1 reads LB_XJQZ with row 1 as the fallback. Types
		// outside 0 to 11 return 0.
		// As with the other getter, the stored int is narrowed to a byte.
		byte data = 0;
		// Type numbers do not line up across the two families. GangJin type 9 reads QTZ and QTF,
		// while here that pair sits at type 11, and types 9 and 10 read XTB and JD keys that
		// GangJin lacks.
		if (isP) {
			switch (type) {
			case 0:
				data = (byte) Util_Sp.getSpInt("LB_XJBZ",
						Const_LBTestPara.LB_DEVIATION[0][0]);
				break;
			case 1:
				data = (byte) Util_Sp.getSpInt("LB_XJQZ",
						Const_LBTestPara.LB_DEVIATION[1][0]);
				break;
			case 2:
				data = (byte) Util_Sp.getSpInt("LB_XJLZ",
						Const_LBTestPara.LB_DEVIATION[2][0]);
				break;
			case 3:
				data = (byte) Util_Sp.getSpInt("LB_XJZZ",
						Const_LBTestPara.LB_DEVIATION[3][0]);
				break;
			case 4:
				data = (byte) Util_Sp.getSpInt("LB_YZBZ",
						Const_LBTestPara.LB_DEVIATION[4][0]);
				break;
			case 5:
				data = (byte) Util_Sp.getSpInt("LB_YZQZ",
						Const_LBTestPara.LB_DEVIATION[5][0]);
				break;
			case 6:
				data = (byte) Util_Sp.getSpInt("LB_YZLZ",
						Const_LBTestPara.LB_DEVIATION[6][0]);
				break;
			case 7:
				data = (byte) Util_Sp.getSpInt("LB_YZZZ",
						Const_LBTestPara.LB_DEVIATION[7][0]);
				break;
			case 8:
				data = (byte) Util_Sp.getSpInt("LB_YZHJZ",
						Const_LBTestPara.LB_DEVIATION[8][0]);
				break;
			case 9:
				data = (byte) Util_Sp.getSpInt("LB_XTBZ",
						Const_LBTestPara.LB_DEVIATION[9][0]);
				break;
			case 10:
				data = (byte) Util_Sp.getSpInt("LB_JDZ",
						Const_LBTestPara.LB_DEVIATION[10][0]);
				break;
			case 11:
				data = (byte) Util_Sp.getSpInt("LB_QTZ",
						Const_LBTestPara.LB_DEVIATION[11][0]);
				break;
			default:
				break;
			}

		} else {
			// N uses F-suffixed keys and column 1. For example, type 10 reads LB_JDF, or
			// LB_DEVIATION[10][1] when nothing is stored.
			switch (type) {
			case 0:
				data = (byte) Util_Sp.getSpInt("LB_XJBF",
						Const_LBTestPara.LB_DEVIATION[0][1]);
				break;
			case 1:
				data = (byte) Util_Sp.getSpInt("LB_XJQF",
						Const_LBTestPara.LB_DEVIATION[1][1]);
				break;
			case 2:
				data = (byte) Util_Sp.getSpInt("LB_XJLF",
						Const_LBTestPara.LB_DEVIATION[2][1]);
				break;
			case 3:
				data = (byte) Util_Sp.getSpInt("LB_XJZF",
						Const_LBTestPara.LB_DEVIATION[3][1]);
				break;
			case 4:
				data = (byte) Util_Sp.getSpInt("LB_YZBF",
						Const_LBTestPara.LB_DEVIATION[4][1]);
				break;
			case 5:
				data = (byte) Util_Sp.getSpInt("LB_YZQF",
						Const_LBTestPara.LB_DEVIATION[5][1]);
				break;
			case 6:
				data = (byte) Util_Sp.getSpInt("LB_YZLF",
						Const_LBTestPara.LB_DEVIATION[6][1]);
				break;
			case 7:
				data = (byte) Util_Sp.getSpInt("LB_YZZF",
						Const_LBTestPara.LB_DEVIATION[7][1]);
				break;
			case 8:
				data = (byte) Util_Sp.getSpInt("LB_YZHJF",
						Const_LBTestPara.LB_DEVIATION[8][1]);
				break;
			case 9:
				data = (byte) Util_Sp.getSpInt("LB_XTBF",
						Const_LBTestPara.LB_DEVIATION[9][1]);
				break;
			case 10:
				data = (byte) Util_Sp.getSpInt("LB_JDF",
						Const_LBTestPara.LB_DEVIATION[10][1]);
				break;
			case 11:
				data = (byte) Util_Sp.getSpInt("LB_QTF",
						Const_LBTestPara.LB_DEVIATION[11][1]);
				break;
			default:
				break;
			}

		}

		// Returns 0 for an out-of-range type, otherwise the stored or fallback value after byte
		// narrowing.
		return data;
	}

	/***
	 * 存储楼板的pn
	 * 
	 * @param isP
	 *            true代表存储p值，false 代表存储n值
	 */
	public static byte setLouBanNPData(boolean isP, int type, int value) {
		// Works like setGangJinNPData: the int is stored whole and narrowed only when
		// getLouBanNPData reads it, and the returned byte is always 0.
		byte data = 0;
		if (isP) {
			switch (type) {
			case 0:
				Util_Sp.putIntToSp("LB_XJBZ", value);
				break;
			case 1:
				Util_Sp.putIntToSp("LB_XJQZ", value);
				break;
			case 2:
				Util_Sp.putIntToSp("LB_XJLZ", value);
				break;
			case 3:
				Util_Sp.putIntToSp("LB_XJZZ", value);
				break;
			case 4:
				Util_Sp.putIntToSp("LB_YZBZ", value);
				break;
			case 5:
				Util_Sp.putIntToSp("LB_YZQZ", value);
				break;
			case 6:
				Util_Sp.putIntToSp("LB_YZLZ", value);
				break;
			case 7:
				Util_Sp.putIntToSp("LB_YZZZ", value);
				break;
			case 8:
				Util_Sp.putIntToSp("LB_YZHJZ", value);
				break;
			case 9:
				// Types 9 and 10 write keys that have no GangJin counterpart.
				Util_Sp.putIntToSp("LB_XTBZ", value);
				break;
			case 10:
				Util_Sp.putIntToSp("LB_JDZ", value);
				break;
			case 11:
				Util_Sp.putIntToSp("LB_QTZ", value);
				break;
			default:
				break;
			}

		} else {
			switch (type) {
			case 0:
				Util_Sp.putIntToSp("LB_XJBF", value);
				break;
			case 1:
				Util_Sp.putIntToSp("LB_XJQF", value);
				break;
			case 2:
				Util_Sp.putIntToSp("LB_XJLF", value);
				break;
			case 3:
				Util_Sp.putIntToSp("LB_XJZF", value);
				break;
			case 4:
				Util_Sp.putIntToSp("LB_YZBF", value);
				break;
			case 5:
				Util_Sp.putIntToSp("LB_YZQF", value);
				break;
			case 6:
				Util_Sp.putIntToSp("LB_YZLF", value);
				break;
			case 7:
				Util_Sp.putIntToSp("LB_YZZF", value);
				break;
			case 8:
				Util_Sp.putIntToSp("LB_YZHJF", value);
				break;
			case 9:
				Util_Sp.putIntToSp("LB_XTBF", value);
				break;
			case 10:
				Util_Sp.putIntToSp("LB_JDF", value);
				break;
			case 11:
				Util_Sp.putIntToSp("LB_QTF", value);
				break;
			// Types outside 0 to 11 write nothing.
			default:
				break;
			}

		}
		return data;
	}

}

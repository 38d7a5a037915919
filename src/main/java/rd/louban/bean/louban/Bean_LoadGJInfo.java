package rd.louban.bean.louban;

import java.util.ArrayList;

import rd.louban.bean.LouBanInfo;

/**
 * One shared holder for the loaded component list and its summary statistics.
 */
public class Bean_LoadGJInfo {

	private static Bean_LoadGJInfo instance = null;
	
	/*
	 * 全部构件列表（包括下部的概要信息）
	 */
	public ArrayList<LouBanInfo> listAllGJ = new ArrayList<LouBanInfo>();
	public int nCeDianAllNum = 0; // 总有效测点数
	public int nCeDianHeGeCount = 0; // 合格点个数
	public float fCeDianHeGeLv = 0; // 合格率
	public float fGJHeGeLv = 0; // 构件合格率
	public int nZPCChaoBianCount = 0; // 正偏差超标数
	public int nFPCChaoBianCount = 0; // 负偏差超标数
	public float fZPCChaoBianLV = 0; // 正偏差超标率
	public float fFPCChaoBianLV = 0; // 负偏差超标率
	public int nMaxHD = 0; // 最大值
	public int nMinHD = 0; // 最小值
	public int nAvgHD = 0; // 平均值
	public int nZPCMaxHD = 0; //正偏差最大值
	public int nFPCMinHD = 0; //负偏差最大值
	public float fHDBZC = 0; //标准差
	public int nAllGJNum = 0; //总构件数
	
	public static Bean_LoadGJInfo getInstance() {

		if (instance == null) {
			instance = new Bean_LoadGJInfo();
		}

		return instance;
	}
	/**
	 * Clears the list and the rate and deviation counters. fGJHeGeLv, the max, min and average
	 * values, fHDBZC and nAllGJNum keep their previous values.
	 */
	public void clearData() {
		listAllGJ.clear();
		nCeDianAllNum = 0; // 总有效测点数
		nCeDianHeGeCount = 0; // 合格点个数
		fCeDianHeGeLv = 0; // 合格率
		nZPCChaoBianCount = 0; // 正偏差超标数
		nFPCChaoBianCount = 0; // 负偏差超标数
		fZPCChaoBianLV = 0; // 正偏差超标率
		fFPCChaoBianLV = 0; // 负偏差超标率
		nZPCMaxHD = 0; //正偏差最大值
		nFPCMinHD = 0; //负偏差最大值
	}
}

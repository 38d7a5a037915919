/*
 * Fixed tables and codes for test settings: rule-set indices whose values line up with positions
 * in RD_GY_QUXIAN, data-type codes, strength-grade labels, angle and surface names, and
 * allowed-deviation pairs that run parallel to the component-type name arrays.
 */
package rd.louban.constant;

public class Const_TestPara {

	/**
	 * Each RULE_ value is the index of its name in RD_GY_QUXIAN, so RULE_HEBEI = 10 selects
	 * "河北规程". A new rule has to keep both lists in the same order.
	 */
	public final static int RULE_QUANGUO  = 0;
	public final static int RULE_ANHUI	  = 1;
	public final static int RULE_BEIJING   = 2;
	public final static int RULE_CQLUANSHI   = 3;
	public final static int RULE_CQSUISHI   = 4;
	public final static int RULE_CQBENGSONG   = 5;
	public final static int RULE_FJLUANSHI   =  6;	
	public final static int RULE_FJSUISHI   =  7;
	public final static int RULE_FJXINBENG   =  8;
	public final static int RULE_GUIZHOU   =  9;
	public final static int RULE_HEBEI   =  10; 
	public final static int RULE_HENAN   =  11;
	public final static int RULE_JIANGSU   =  12;
	public final static int RULE_JIAOTONG   =  13;
	public final static int RULE_LANZHOU   =  14;
	public final static int RULE_LIAONING   =  15;
	public final static int RULE_LNCHANGLUAN   =  16;
	public final static int RULE_LNCHANGASUI   =  17;
	public final static int RULE_NINGXIA  = 18;
	public final static int RULE_QINGDAO  = 19;
	public final static int RULE_SHANDONG  = 20;
	public final static int RULE_SHAANXI  = 21;
	public final static int RULE_SHANGHAI  = 22;
	public final static int RULE_SHENZHEN  = 23;
	public final static int RULE_SHUILI  = 24;
	public final static int RULE_SHUIYUN  = 25;
	public final static int RULE_TIEJIAN  = 26;	
	public final static int RULE_YUNNAN  = 27;
	public final static int RULE_ZJLUANSHI  = 28;
	public final static int RULE_ZJSUISHI  = 29;

	
	
	public final static int RULE_ZHUANYONG  = 30;
	
	public final static float FZERO_VALUE = (float) 1e-5;
	
	
	/**
	 * These codes are 16–19 and 22; 20 and 21 are not assigned here.
	 */
	public final static int GJ_DATA_TYPE_HD = 16;
	public final static int GJ_DATA_TYPE_WG = 17;
	public final static int GJ_DATA_TYPE_PM = 18;
	public final static int GJ_DATA_TYPE_BX = 19;
	public final static int GJ_DATA_TYPE_JGJ = 22;

	final public static String[] GJ_TYPE = { "现浇板", "现浇墙", "现浇梁", "现浇柱", "预制板",
			"预制墙", "预制梁", "预制柱", "预制桁架", "其他" };

	/**
	 * Holds one byte pair for each entry of GJ_TYPE, in the same order, so index 2 (现浇梁) maps to
	 * {10, 7}. Both arrays have ten entries.
	 */
	final public static byte[][] GJ_DEVIATION = { {8, 5}, {8, 5}, {10, 7},
			{10, 7}, {5, 5}, {5, 5}, {10, 7}, {10, 7}, {5, 5}, {5, 5} };
	
	/**
	 * Fourteen diameters in ascending order, from 6 to 50.
	 */
	public final static int[] GJ_SHEJI_ZHIJING_INT = { 6, 8, 10, 12, 14, 16,
			18, 20, 22, 25, 28, 32, 40, 50 };

	/**
	 * Each of these three option lists ends with 0 after its ascending values.
	 */
	public final static short[] GJ_ZHIJINJIANJU = { 30, 40, 50, 60, 70, 80, 0 };
	public final static short[] GJ_GUJINJIANJU = { 30, 40, 50, 60, 80, 100, 0 };
	public final static byte[] GJ_GUJINZHIJING = { 6, 8, 10, 12, 14, 0 };

	final public static String[] RD_QD_LEVEL = { "C15", "C20", "C25", "C30",
			"C35", "C40", "C45", "C50", "C55", "C60", "C65", "C70", "C75",
			"C80", "C—"};
	
	final public static String[] LB_GJ_FB = { "无", "常规", "密集" };
	
	final public static String[] GJ_DEVI_DIR_PATH = { "HD", "BX", "WG", "JGJ","DZ" };
	
	final public static String[] RD_GY_QUXIAN = { "全国规程", "安徽规程", "北京规程",
				"重庆卵石", "重庆碎石", "重庆泵送", "福建卵石", "福建碎石", "福建泵送", "贵州规程", "河北规程",
				"河南规程", "江苏规程", "交通规程", "兰州规程", "辽宁规程", "辽宁长卵", "辽宁长碎", "宁夏规程", "青岛规程",
				"山东规程", "陕西规程", "上海规程", "深圳规程", "水利规程", "水运规程", "铁建规程", "云南规程",
				"浙江卵石", "浙江碎石", "专用规程" };
	
	final public static String[] RD_GQD_LEVEL = { "C50", "C55", "C60", "C65",
			"C70", "C75", "C80", "C85", "C90", "C95", "C100", "C105", "C110", "C—" };

	/**
	 * The RD_ type list has its own order, with 梁 first, which differs from both the GJ_TYPE order
	 * and the LB_GJTYPE order.
	 */
	final public static String[] RD_GJTYPE = { "梁", "柱", "墙", "板", "其他"};
	
	/*
	 * 0不泵送，1泵送
	 */
	final public static String[] RD_BENSONG_TYPE = { "非泵送", "泵送" };

	/**
	 * Nine angles from 向上90° to 向下90°. The Guizhou list below adds the 15° and 75° steps, giving
	 * thirteen.
	 */
	final public static String[] RD_JIAODU = { "向上90°", "向上60°", "向上45°",
			"向上30°", "水平0°", "向下30°", "向下45°", "向下60°", "向下90°" };

	final public static String[] RD_JIAODU_GUIZHOU = { "向上90", "向上75", "向上60",
			"向上45", "向上30", "向上15", "水平0", "向下15", "向下30", "向下45", "向下60",
			"向下75", "向下90" };
	
	final public static String[] RD_CEMIAN = { "侧面","表面","底面" };

	//===========================梁板================================
	final public static String[] LB_GJTYPE = { "现浇板", "预制板", "现浇梁", "预制梁", "现浇墙", "预制墙", 
								"现浇柱",  "预制柱", "预制桁架", "悬挑板", "检定","其他" };
			
	/**
	 * Twelve pairs that match LB_GJTYPE by index: 现浇板 at 0 maps to {10, 5} and 悬挑板 at 9 maps to
	 * {5, 5}. Unlike the other tables this one is not final, so the array reference can be
	 * reassigned.
	 */
	public static byte[][] LB_DEVIATION = { {10, 5}, {10, 5}, {10, 5}, 
				{10, 5}, {5, 5}, {5, 5}, {5, 5}, {5, 5}, {5, 5}, {5, 5}, 
				{5, 5}, {10, 5} };
	
	/**
	 * Twenty grades from C05 to C100 in steps of 5, with no "C—" entry, unlike RD_QD_LEVEL and
	 * RD_GQD_LEVEL.
	 */
	final public static String[] LB_QD_LEVEL = { "C05", "C10", "C15", "C20",
			"C25", "C30", "C35", "C40", "C45", "C50", "C55", "C60", "C65", "C70",
			"C75", "C80", "C85", "C90", "C95", "C100"};
			

}

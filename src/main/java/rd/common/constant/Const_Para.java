package rd.common.constant;

/**
 * 公共常量
 */
public class Const_Para {
    /** 应用信息: {序号, 仪器, 检测类型}; 检测类型即服务器类型中的关键字 */
    public static final String[][] APPS_INFO = {
            {"0", "仪器", "类型"},
            {"1", "回弹仪", "回弹"},
            {"2", "钢筋扫描仪", "钢筋"},
            {"3", "楼板测厚仪", "楼板"},
    };

    /** 可上传的服务器名称 */
    public static final String[] STR_SERVER_TYPE = {"厂家服务器"};

    /** 数据库中的服务器: {名称, 支持的检测类型(逗号分隔)} */
    public static final String[][] STR_DB_SERVER_TYPE = {
            {STR_SERVER_TYPE[0], APPS_INFO[1][2] + "," + APPS_INFO[2][2] + "," + APPS_INFO[3][2]},
    };
}

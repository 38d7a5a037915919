package rd.louban.constant;

/**
 * 楼板检测参数
 */
public class Const_LBTestPara {
    /**
     * 各构件类型的厚度允许偏差{正偏差, 负偏差}, 按检测参数界面的行序; 数值即Const_TestPara中同名类型的
     */
    public static byte[][] LB_DEVIATION = {
            Const_TestPara.LB_DEVIATION[0],     // 现浇板
            Const_TestPara.LB_DEVIATION[4],     // 现浇墙
            Const_TestPara.LB_DEVIATION[2],     // 现浇梁
            Const_TestPara.LB_DEVIATION[6],     // 现浇柱
            Const_TestPara.LB_DEVIATION[1],     // 预制板
            Const_TestPara.LB_DEVIATION[5],     // 预制墙
            Const_TestPara.LB_DEVIATION[3],     // 预制梁
            Const_TestPara.LB_DEVIATION[7],     // 预制柱
            Const_TestPara.LB_DEVIATION[8],     // 预制桁架
            Const_TestPara.LB_DEVIATION[9],     // 悬挑板
            Const_TestPara.LB_DEVIATION[10],    // 检定
            Const_TestPara.LB_DEVIATION[11],    // 其他
    };
}

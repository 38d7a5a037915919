/*
 * Keeps the management list's filter choices in a lazily created shared instance: which types are
 * selected, a start and end time, the last time choice style and an upload status. The type list
 * is static and is built on the first getInstance call. resetData restores the values the fields
 * start with.
 */
package rd.louban.bean;

import java.util.ArrayList;
import java.util.List;

import rd.louban.constant.Const_TestPara;

/**
 * 钢筋管理选择筛选类
 * 当前支持检测类型
 * 当前支持时间
 * 当前上传状态
 */
public class Bean_GJLimit {
    public static List<Bean_LimitTestType> testTypeList = new ArrayList<Bean_LimitTestType>();   // 当前检测类型列表
    public static String[] strArrTestType = new String[] {"厚度","网格","剖面","波形","JGJ"};
    public static String[] strArrGJType = Const_TestPara.LB_GJTYPE;
    public static int[] bArrTestType = {Const_TestPara.GJ_DATA_TYPE_HD, Const_TestPara.GJ_DATA_TYPE_WG,
            Const_TestPara.GJ_DATA_TYPE_PM, Const_TestPara.GJ_DATA_TYPE_BX, Const_TestPara.GJ_DATA_TYPE_JGJ};
    private static Bean_GJLimit instance = null;

    public String strStartTime = "";    // 开始时间
    public String strEndTime = "";      // 结束时间
    public int nSelTimeType = -1;       // 上一次选择时间的样式
    public int nUpLoadStatus = 0;       // 上传状态

    public static Bean_GJLimit getInstance() {
        if(instance == null) {
            instance = new Bean_GJLimit();
            testTypeList.clear();
            // Built once, with one unselected entry per strArrGJType element and nType set to its
            // index. Later calls return the same instance and keep any selections made since.
            for(int i = 0 ; i < strArrGJType.length ; i ++) {
                Bean_LimitTestType sTestType = new Bean_LimitTestType();
                sTestType.strName = strArrGJType[i];
                sTestType.nType = i;
                sTestType.bSelect = false;
                testTypeList.add(sTestType);
            }
        }
        return instance;
    }

    /**
     * 清空筛选条件
     */
    public void resetData() {
        // Entries stay in the list; only their selection is cleared.
        for(int i = 0; i < testTypeList.size() ; i ++) {
            testTypeList.get(i).bSelect = false;
        }
        strStartTime = "";
        strEndTime = "";
        nSelTimeType = -1;
        nUpLoadStatus = 0;
    }
}

/*
 * Two in-place sorts for instrument listings, each with a flag that reverses the order.
 */
package rd.common.bean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 仪器文件列表排序
 */
public class Bean_Sort {
    /** 文件夹按名称排序, bNewFirst为true时新的在前 */
    public static void projOrderByTime(List<Bean_BTFolderInfo> list, final boolean bNewFirst) {
        Collections.sort(list, new Comparator<Bean_BTFolderInfo>() {
            @Override
            public int compare(Bean_BTFolderInfo o1, Bean_BTFolderInfo o2) {
                // Plain string order of folder names, so "10" comes before "9"; bNewFirst negates
                // the result for descending order.
                int n = o1.mFolderName.compareTo(o2.mFolderName);
                return bNewFirst ? -n : n;
            }
        });
    }

    /** 构件文件按测试时间排序, bNewFirst为true时新的在前 */
    public static void gjOrderByTime(List<Bean_BTGJFileInfo> list, final boolean bNewFirst) {
        Collections.sort(list, new Comparator<Bean_BTGJFileInfo>() {
            @Override
            public int compare(Bean_BTGJFileInfo o1, Bean_BTGJFileInfo o2) {
                // Times are compared as strings, which matches time order only when all of them
                // share one fixed-width format.
                int n = o1.strGjFileTime.compareTo(o2.strGjFileTime);
                return bNewFirst ? -n : n;
            }
        });
    }
}

/*
 * Plain holder for a display name, a type code and whether the entry is ticked.
 */
package rd.louban.bean;

/**
 * 筛选用的一种检测类型
 */
public class Bean_LimitTestType {
    public String strName;
    public int nType;
    public boolean bSelect;
}

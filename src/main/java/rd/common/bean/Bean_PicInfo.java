/*
 * One photo row: its file path and the checkbox flag read at delete time.
 */
package rd.common.bean;

/**
 * 一张照片: 路径与是否勾选
 */
public class Bean_PicInfo {
    public String strPicPath;
    public boolean bSelect;
}

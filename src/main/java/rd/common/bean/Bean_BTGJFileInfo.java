/*
 * One component file on the instrument; bGjSel is the checkbox flag flipped by the file and folder
 * adapters.
 */
package rd.common.bean;

/**
 * 仪器上的一个构件文件
 */
public class Bean_BTGJFileInfo {
    public String strGjNo = "";
    public String strGjNoNew = "";
    public String strGjFilePath = "";
    public String strGjFileTime = "";
    public String strGjFileSize = "";
    public boolean bGjSel = false;
}

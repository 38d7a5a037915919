/*
 * Lazily created process-wide instance holding the connected instrument's type and number, both
 * empty strings until set.
 */
package rd.common.bean;

/**
 * 当前连接的仪器: 型号与编号
 */
public class Bean_BTDevInfo {
    private static Bean_BTDevInfo instance;
    public String strDevType = "";
    public String strDevNo = "";

    public static Bean_BTDevInfo getInstance() {
        if (instance == null) {
            instance = new Bean_BTDevInfo();
        }
        return instance;
    }
}

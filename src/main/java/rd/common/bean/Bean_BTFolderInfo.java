/*
 * One instrument folder: its name, its component files, and a selection state the file adapters
 * keep in step with those files' flags.
 */
package rd.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪器上的一个文件夹(工程)及其中的构件文件
 */
public class Bean_BTFolderInfo {
    public String mFolderName = "";
    public List<Bean_BTGJFileInfo> mstrArrFileGJ = new ArrayList<>();
    /** 0 未选, 1 部分选中, 2 全选 */
    public int nIsSelect = 0;
}

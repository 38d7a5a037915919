/*
 * Presents the stored records on the list screen. refreshListData or updateGJBylimit clears
 * m_ListGJ, updateData fills it from the database using the filters held in the Bean_GJLimit
 * singleton, and the view is then redrawn with that same list. Selection lives in each record's
 * select flag. choiceAll, choiceItem and clearAllChoice change those flags and keep isAllChoice
 * and the view's select-all control in step. Most methods read m_ListGJ without a null check, so
 * refreshListData has to run before them.
 */
package rd.louban.presenter.louban;

import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rd.common.activity.Act_DLBTData;
import rd.common.base.Base_Presenter;
import rd.common.constant.Const_Para;
import rd.common.db.DaoUtils;
import rd.common.utils.Util_Sp;
import rd.louban.activity.Act_DanDian;
import rd.louban.activity.lb.Act_Main_LouBan;
import rd.louban.bean.Bean_GJLimit;
import rd.louban.bean.Bean_LimitTestType;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.bean.LouBanInfo;
import rd.louban.dialog.louban.Dlg_LBGJPiChuLi;

public class Per_Act_LouBanList extends Base_Presenter<Act_Main_LouBan> {

    /**
     * Null until refreshListData first runs. After that the same instance is cleared and refilled
     * but never replaced, so the object passed to the view's refreshDataList is always the one
     * being filled.
     */
    public ArrayList<LouBanInfo> m_ListGJ;
    private Dlg_LBGJPiChuLi mDlg_LBLoadGJInfo;
    /**
     * True when every record has been selected through choiceAll or choiceItem. It decides whether
     * the next choiceAll selects all records or clears them.
     */
    boolean isAllChoice = false;

    /**
     * 数据库初始化
     */
    public void initDb() {
        // Opens the database with the view as context before any query below. The server table is
        // then brought in line with each key/value pair in Const_Para.STR_DB_SERVER_TYPE.
        DaoUtils.getSingleTon().getDb(getView());
        HashMap<String, String> map = DaoUtils.getSingleTon().queryServerMap();
        for (int i = 0; i < Const_Para.STR_DB_SERVER_TYPE.length; i++) {
            String strServerType = map.get(Const_Para.STR_DB_SERVER_TYPE[i][0]);
            // A key missing from the table is inserted, a key stored with a different value is
            // overwritten, and an equal value is left alone. Rows whose keys are not in the
            // constant table are not touched.
            if (strServerType == null) {
                DaoUtils.getSingleTon().insertServerInfo(Const_Para.STR_DB_SERVER_TYPE[i][0], Const_Para.STR_DB_SERVER_TYPE[i][1]);
            } else if (!strServerType.equals(Const_Para.STR_DB_SERVER_TYPE[i][1])) {
                DaoUtils.getSingleTon().updateServerInfo(Const_Para.STR_DB_SERVER_TYPE[i][0], Const_Para.STR_DB_SERVER_TYPE[i][1]);
            }
        }
    }

    public void jumpToGJRead() {
        // Only the value READ_MODEL_OTHER opens Act_DLBTData; any other stored read model opens
        // Act_DanDian.
        int nReadModel = Util_Sp.getSpInt("strReadModel");
        if (nReadModel == Util_Sp.READ_MODEL_OTHER) {
            Intent intent = new Intent(getView(), Act_DLBTData.class);
            // REORDER_TO_FRONT brings an instance of the target screen that is already running to
            // the front instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getView().startActivity(intent);
        } else {
            Intent intent = new Intent(getView(), Act_DanDian.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getView().startActivity(intent);
        }
    }

    /**
     * 更新数据列表
     */
    public void refreshListData() {
        if (m_ListGJ == null) {
            m_ListGJ = new ArrayList<>();
        } else {
            m_ListGJ.clear();
        }
        // Passing true resets the Bean_GJLimit filters first, so this shows every record.
        // updateGJBylimit passes false to keep the filters.
        updateData(true);
        getView().refreshDataList(m_ListGJ);
    }

    /**
     * 赋值
     *
     * @param position
     */
    public void setInfoData(int position) {
        // Publishes the tapped record as the shared LouBanInfo instance. position must be a valid
        // index into m_ListGJ.
        LouBanInfo.setInstance(m_ListGJ.get(position));
    }

    /**
     * 全选按钮 进行设置
     */
    public void choiceAll() {
        if (isAllChoice) {
            getView().changeAllChoiceView(false);
            for (int i = 0; i < m_ListGJ.size(); i++) {
                m_ListGJ.get(i).setBSelect(false);
            }
            getView().refreshDataList(m_ListGJ);
            isAllChoice = false;
        } else {
            // Selecting all on an empty list only shows a toast and leaves isAllChoice false, so
            // the control is not shown checked with nothing in the list.
            if (m_ListGJ.size() == 0) {
                getView().showToast("当前无数据");
            } else {
                getView().changeAllChoiceView(true);
                for (int i = 0; i < m_ListGJ.size(); i++) {
                    m_ListGJ.get(i).setBSelect(true);
                }
                getView().refreshDataList(m_ListGJ);
                isAllChoice = true;
            }
        }
    }

    /**
     * 重置全选
     *
     * @param isRefresh
     */
    public void clearAllChoice(boolean isRefresh) {
        getView().changeAllChoiceView(false);
        for (int i = 0; i < m_ListGJ.size(); i++) {
            m_ListGJ.get(i).setBSelect(false);
        }
        // Callers that redraw straight afterwards can pass false to skip this extra
        // refreshDataList.
        if (isRefresh) {
            getView().refreshDataList(m_ListGJ);
        }
        isAllChoice = false;
    }

    public void choiceItem(int position) {
        if (m_ListGJ.get(position).getBSelect()) {
            m_ListGJ.get(position).setBSelect(false);
        } else {
            m_ListGJ.get(position).setBSelect(true);
        }
        getView().refreshDataList(m_ListGJ);
        // Recomputed after each toggle: it starts true and turns false on any unselected record.
        // Selecting the last unselected record therefore turns the select-all control on, and
        // deselecting any one turns it off.
        isAllChoice = true;
        for (int i = 0; i < m_ListGJ.size(); i++) {
            if (!m_ListGJ.get(i).getBSelect()) {
                isAllChoice = false;
            }
        }
        getView().changeAllChoiceView(isAllChoice);

    }

    public boolean isHaveChoice() {
        boolean haveChoice = false;
        // Scans the whole list; the result is true if at least one record is selected and false
        // for an empty list.
        for(int i=0;i<m_ListGJ.size();i++){
            if (m_ListGJ.get(i).getBSelect()){
                haveChoice = true;
            }
        }
        return haveChoice;
    }

    public void delChoiceData() {
        // Each selected record is removed from the database only. m_ListGJ keeps its entries and
        // indexes, so deleting by index inside the loop stays consistent. The list shows the
        // deletions only after refreshListData or updateGJBylimit reloads it.
        for (int i = 0; i < m_ListGJ.size(); i++) {
            if (m_ListGJ.get(i).getBSelect()) {
                delGJ(i);
            }
        }
    }

    /**
     * 删除钢筋信息
     *
     * @param position
     */
    public void delGJ(final int position) {
        DaoUtils.getSingleTon().deleteLBGJ(m_ListGJ.get(position));
    }


    /**
     * 把数据排序
     *
     * @param list
     */
    private void ListSort(List<GangJinGJInfo> list) {
        Collections.sort(list, new Comparator<GangJinGJInfo>() {
            public int compare(GangJinGJInfo o1, GangJinGJInfo o2) {
                SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS");
                try {
                    Date dt1 = sp.parse(o1.getStrTestTime());
                    Date dt2 = sp.parse(o2.getStrTestTime());
                    if (dt1.getTime() < dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() > dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * 获取被选中钢筋数量
     *
     * @return
     */
    public int getSelectGJNum() {
        int nSelectNum = 0;

        for (int i = 0; i < m_ListGJ.size(); i++) {
            // Counts the records whose bSelect field is set; an empty list gives 0.
            if (m_ListGJ.get(i).bSelect) {
                nSelectNum++;
            }
        }
        return nSelectNum;
    }

    /**
     * 判断被选中的项目是否有选中类型
     *
     * @param testTypeList
     * @return
     */
    private boolean checkSelect(List<Bean_LimitTestType> testTypeList) {
        boolean bIsSelect = false;
        // Stops at the first selected entry; an empty list gives false.
        for (int i = 0; i < testTypeList.size(); i++) {
            if (testTypeList.get(i).bSelect) {
                bIsSelect = true;
                break;
            }
        }
        return bIsSelect;
    }

    /**
     * 更新列表数据
     *
     * @param bQueryAllData
     */
    public void updateData(boolean bQueryAllData) {
        String strProjName = "";

        if (bQueryAllData){
            Bean_GJLimit.getInstance().resetData();
        }

        // 取第一个被选中的类型作为查询条件，无选中时为 -1
        int nGJType = -1;
        // Example: with selections [false, true, true] the loop stops at index 1, so nGJType is 1.
        // With none selected, checkSelect fails and -1 is sent.
        if (Bean_GJLimit.getInstance().testTypeList != null && checkSelect(Bean_GJLimit.getInstance().testTypeList)) {
            for (int i = 0; i < Bean_GJLimit.getInstance().testTypeList.size(); i++) {
                if (Bean_GJLimit.getInstance().testTypeList.get(i).bSelect) {
                    nGJType = i;
                    break;
                }
            }
        }

        // m_ListGJ is passed to the query along with the upload-status and time-range filters from
        // Bean_GJLimit. Callers then hand the same list to the view, so the results are expected
        // to land in it.
        DaoUtils.getSingleTon().queryLBlimitGJ(
                m_ListGJ, strProjName, Bean_GJLimit.getInstance().nUpLoadStatus, nGJType,
                Bean_GJLimit.getInstance().strStartTime, Bean_GJLimit.getInstance().strEndTime,
                "");
    }

    /**
     * 重新通过选择的类型更新数据
     */
    public void updateGJBylimit() {
        // Does nothing before refreshListData has created the list. Otherwise it reloads with the
        // current filters kept, because updateData(false) skips the reset.
        if (m_ListGJ != null) {
            m_ListGJ.clear();
            updateData(false);
            getView().refreshDataList(m_ListGJ);
        }
    }
}

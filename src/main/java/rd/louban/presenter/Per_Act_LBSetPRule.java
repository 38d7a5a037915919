/*
 * Edits a positive and a negative deviation limit for each of twelve component categories.
 * initData loads each pair from Util_Sp, falling back to Const_LBTestPara.LB_DEVIATION, and builds
 * a picker of the values 0 to 10. initMoRenData reloads only the defaults and clears the
 * selection. A selection index steps over two cells per row: nextOrBefor and setChoicePosition
 * move it and update the view, buttomOk writes the picked value into the selected cell, and
 * saveData stores every pair through Utils_Data. buttomOk parses values from pickerData, which
 * only initData fills, so initData must run first.
 */
package rd.louban.presenter;

import java.util.ArrayList;
import java.util.List;

import rd.common.base.Base_Presenter;
import rd.common.utils.Util_Sp;
import rd.common.utils.Utils_Data;
import rd.louban.activity.lb.Act_LBSetPRule;
import rd.louban.bean.Bean_LBSetPRuleList;
import rd.louban.constant.Const_LBTestPara;

public class Per_Act_LBSetPRule extends Base_Presenter<Act_LBSetPRule> {

    /**
     * Rows are in a fixed order, and saveData uses each row's list index as its storage slot, so
     * reordering rows changes which slot each category is written to.
     */
    private List<Bean_LBSetPRuleList> data;
    // Two cells per row: even index is the positive deviation, odd index the negative one
    private int choicePosition =-1;
    /**
     * Holds the strings "0" to "10"; buttomOk parses the chosen entry back into an int, so picker
     * position 7 yields the value 7.
     */
    private List<String> pickerData;
    public void initData(){
        if(data==null){
            data=new ArrayList<>();
        }
        data.clear();
        // Each row reads a key ending in Z for the positive side and F for the negative side, with
        // defaults from LB_DEVIATION[row][0] and [row][1].
        data.add(new Bean_LBSetPRuleList("现浇板", Util_Sp.getSpInt(
                "LB_XJBZ", Const_LBTestPara.LB_DEVIATION[0][0]),Util_Sp.getSpInt(
                "LB_XJBF", Const_LBTestPara.LB_DEVIATION[0][1])));
        data.add(new Bean_LBSetPRuleList( "现浇墙", Util_Sp.getSpInt(
                "LB_XJQZ", Const_LBTestPara.LB_DEVIATION[1][0]),Util_Sp.getSpInt(
                "LB_XJQF", Const_LBTestPara.LB_DEVIATION[1][1])));
        data.add(new Bean_LBSetPRuleList( "现浇梁",Util_Sp.getSpInt(
                "LB_XJLZ", Const_LBTestPara.LB_DEVIATION[2][0]),Util_Sp.getSpInt(
                "LB_XJLF", Const_LBTestPara.LB_DEVIATION[2][1])));
        data.add(new Bean_LBSetPRuleList( "现浇柱", Util_Sp.getSpInt(
                "LB_XJZZ", Const_LBTestPara.LB_DEVIATION[3][0]),Util_Sp.getSpInt(
                "LB_XJZF", Const_LBTestPara.LB_DEVIATION[3][1])));
        data.add(new Bean_LBSetPRuleList( "预制板", Util_Sp.getSpInt(
                "LB_YZBZ", Const_LBTestPara.LB_DEVIATION[4][0]),Util_Sp.getSpInt(
                "LB_YZBF", Const_LBTestPara.LB_DEVIATION[4][1])));
        data.add(new Bean_LBSetPRuleList( "预制墙", Util_Sp.getSpInt(
                "LB_YZQZ", Const_LBTestPara.LB_DEVIATION[5][0]),Util_Sp.getSpInt(
                "LB_YZQF", Const_LBTestPara.LB_DEVIATION[5][1])));
        data.add(new Bean_LBSetPRuleList( "预制梁", Util_Sp.getSpInt(
                "LB_YZLZ", Const_LBTestPara.LB_DEVIATION[6][0]),Util_Sp.getSpInt(
                "LB_YZLF", Const_LBTestPara.LB_DEVIATION[6][1])));
        data.add(new Bean_LBSetPRuleList( "预制柱", Util_Sp.getSpInt(
                "LB_YZZZ", Const_LBTestPara.LB_DEVIATION[7][0]),Util_Sp.getSpInt(
                "LB_YZZF", Const_LBTestPara.LB_DEVIATION[7][1])));
        data.add(new Bean_LBSetPRuleList( "预制桁架", Util_Sp.getSpInt(
                "LB_YZHJZ", Const_LBTestPara.LB_DEVIATION[8][0]),Util_Sp.getSpInt(
                "LB_YZHJF", Const_LBTestPara.LB_DEVIATION[8][1])));
        data.add(new Bean_LBSetPRuleList( "悬挑板", Util_Sp.getSpInt(
                "LB_XTBZ", Const_LBTestPara.LB_DEVIATION[9][0]),Util_Sp.getSpInt(
                "LB_XTBF", Const_LBTestPara.LB_DEVIATION[9][1])));
        data.add(new Bean_LBSetPRuleList( "检定", Util_Sp.getSpInt(
                "LB_JDZ", Const_LBTestPara.LB_DEVIATION[10][0]),Util_Sp.getSpInt(
                "LB_JDF", Const_LBTestPara.LB_DEVIATION[10][1])));
        data.add(new Bean_LBSetPRuleList( "其他", Util_Sp.getSpInt(
                "LB_QTZ", Const_LBTestPara.LB_DEVIATION[11][0]),Util_Sp.getSpInt(
                "LB_QTF", Const_LBTestPara.LB_DEVIATION[11][1])));

        // choicePosition is not reset here, so the refreshed list keeps any cell that was already
        // selected.
        getView().refreshList(data,choicePosition);
        if(pickerData==null){
            pickerData=new ArrayList<>();
        }
        pickerData.clear();
        // Eleven entries, so the largest value that can be chosen is 10.
        for(int i =0;i<11;i++){
            pickerData.add(i+"");
        }
        getView().initWheelPicker(pickerData);
    }
    public void initMoRenData(){
        if(data==null){
            data=new ArrayList<>();
        }
        data.clear();
        data.add(new Bean_LBSetPRuleList("现浇板", Const_LBTestPara.LB_DEVIATION[0][0],Const_LBTestPara.LB_DEVIATION[0][1]));
        data.add(new Bean_LBSetPRuleList( "现浇墙",  Const_LBTestPara.LB_DEVIATION[1][0],Const_LBTestPara.LB_DEVIATION[1][1]));
        data.add(new Bean_LBSetPRuleList( "现浇梁", Const_LBTestPara.LB_DEVIATION[2][0],Const_LBTestPara.LB_DEVIATION[2][1]));
        data.add(new Bean_LBSetPRuleList( "现浇柱", Const_LBTestPara.LB_DEVIATION[3][0],Const_LBTestPara.LB_DEVIATION[3][1]));
        data.add(new Bean_LBSetPRuleList( "预制板",  Const_LBTestPara.LB_DEVIATION[4][0],Const_LBTestPara.LB_DEVIATION[4][1]));
        data.add(new Bean_LBSetPRuleList( "预制墙",  Const_LBTestPara.LB_DEVIATION[5][0],Const_LBTestPara.LB_DEVIATION[5][1]));
        data.add(new Bean_LBSetPRuleList( "预制梁",  Const_LBTestPara.LB_DEVIATION[6][0],Const_LBTestPara.LB_DEVIATION[6][1]));
        data.add(new Bean_LBSetPRuleList( "预制柱",  Const_LBTestPara.LB_DEVIATION[7][0],Const_LBTestPara.LB_DEVIATION[7][1]));
        data.add(new Bean_LBSetPRuleList( "预制桁架",  Const_LBTestPara.LB_DEVIATION[8][0],Const_LBTestPara.LB_DEVIATION[8][1]));
        data.add(new Bean_LBSetPRuleList( "悬挑板",  Const_LBTestPara.LB_DEVIATION[9][0],Const_LBTestPara.LB_DEVIATION[9][1]));
        data.add(new Bean_LBSetPRuleList( "检定",  Const_LBTestPara.LB_DEVIATION[10][0],Const_LBTestPara.LB_DEVIATION[10][1]));
        data.add(new Bean_LBSetPRuleList( "其他",  Const_LBTestPara.LB_DEVIATION[11][0],Const_LBTestPara.LB_DEVIATION[11][1]));
        // -1 marks that no cell is selected; the picker list is left as initData built it.
        choicePosition =-1;
        getView().refreshList(data,choicePosition);
    }
    /**
     * Steps one cell forward or back with no bounds check of its own, so staying within 0 to
     * 2*rows-1 depends on the view honouring the enabled state of its buttons; starting from -1, a
     * forward step selects cell 0.
     */
    public void nextOrBefor(boolean isNext){
        if(isNext){
            choicePosition++;
        }else{
            choicePosition--;
        }
        // The false button steps back and is enabled while a cell exists before the current one;
        // the true button steps forward and is enabled up to 2*12-1=23, so it turns off once cell
        // 23 is selected.
        getView().enableButtomB(false,(choicePosition-1)>=0);
        getView().enableButtomB(true,(choicePosition+1)<=(data.size()*2-1));
        getView().refreshList(data,choicePosition);
        // Integer division gives the row and parity gives the side: cell 5 is row 2, odd, so the
        // view shows that row's negative deviation.
        Bean_LBSetPRuleList gjSetPRuleList = data.get(choicePosition/2);
        getView().changeButtomView(choicePosition%2==0?gjSetPRuleList.getzPiancha():gjSetPRuleList.getfPianCha());
        getView().scrollDatalist(choicePosition/2);
    }

    /**
     * Sets the selection directly; unlike nextOrBefor it neither refreshes the list nor scrolls to
     * the row.
     */
    public void setChoicePosition(int choicePosition) {
        this.choicePosition = choicePosition;
        getView().enableButtomB(false,(choicePosition-1)>=0);
        getView().enableButtomB(true,(choicePosition+1)<=(data.size()*2-1));
        Bean_LBSetPRuleList gjSetPRuleList = data.get(choicePosition/2);
        getView().changeButtomView(choicePosition%2==0?gjSetPRuleList.getzPiancha():gjSetPRuleList.getfPianCha());
    }

    public void buttomOk(int position){
        int listDataPosition = choicePosition/2;
        // position is an index into the picker, not the value itself.
        int value = Integer.parseInt(pickerData.get(position).trim());
        // Only the in-memory row changes here; nothing is stored until saveData runs.
        if(choicePosition%2==0){
            data.get(listDataPosition).setzPiancha(value);
        }else {
            data.get(listDataPosition).setfPianCha(value);
        }
        getView().refreshList(data,choicePosition);
    }
    /**
     * Writes each row under its index i, with true for the positive deviation and false for the
     * negative one.
     */
    public void saveData(){
        for(int i=0;i<data.size();i++){
            Bean_LBSetPRuleList bean = data.get(i);
            Utils_Data.setLouBanNPData(true,i,bean.getzPiancha());
            Utils_Data.setLouBanNPData(false,i,bean.getfPianCha());
        }
    }

}

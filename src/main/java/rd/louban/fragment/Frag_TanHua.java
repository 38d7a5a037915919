/*
 * Provides a value-entry screen for a list of rows that come from the shared Bean_HuiTanTanHuaInfo
 * singleton, each row holding three readings and their average. When the fragment turns visible it
 * parses that data again, builds a new adapter on the list and selects row 0, and the adapter then
 * tracks the selected row and column. Each numeric button writes its label as a float into the
 * selected cell, recomputes that row's average through Math_RDCalculate and moves the cursor on.
 * Saving packs the rows into the GangJinGJInfo record, updates or inserts it through DaoUtils, and
 * asks the host activity to hide this fragment.
 */
package rd.louban.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import rd.common.base.Base_Fragment;
import rd.common.base.Base_Presenter;
import rd.common.db.DaoUtils;
import rd.louban.R;
import rd.louban.activity.Act_HuiTanInfo;
import rd.louban.adapter.Adt_Act_HuiTan_TanHua;
import rd.louban.bean.Bean_HuiTanTanHuaInfo;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.utils.Math_RDCalculate;

public class Frag_TanHua extends Base_Fragment {

    @BindView(R.id.lv_TanHuaVal)
    ListView m_lv_TanHuaVal;
    @BindView(R.id.tanHua_clear)
    Button m_tanHua_clear;
    @BindView(R.id.tanHua_null)
    Button m_tanHua_null;

    @BindView(R.id.tv_GJinGjInfoSave)
    TextView tv_GJinGjInfoSave;
    @BindView(R.id.iv_GJinGjBack)
    ImageView iv_GJinGjBack;

    @BindView(R.id.tanHua_100)
    Button m_tanHua_100;
    @BindView(R.id.tanHua_125)
    Button m_tanHua_125;
    @BindView(R.id.tanHua_150)
    Button m_tanHua_150;
    @BindView(R.id.tanHua_175)
    Button m_tanHua_175;
    @BindView(R.id.tanHua_200)
    Button m_tanHua_200;
    @BindView(R.id.tanHua_225)
    Button m_tanHua_225;
    @BindView(R.id.tanHua_250)
    Button m_tanHua_250;
    @BindView(R.id.tanHua_275)
    Button m_tanHua_275;
    @BindView(R.id.tanHua_300)
    Button m_tanHua_300;
    @BindView(R.id.tanHua_325)
    Button m_tanHua_325;
    @BindView(R.id.tanHua_350)
    Button m_tanHua_350;
    @BindView(R.id.tanHua_375)
    Button m_tanHua_375;
    @BindView(R.id.tanHua_400)
    Button m_tanHua_400;
    @BindView(R.id.tanHua_425)
    Button m_tanHua_425;
    @BindView(R.id.tanHua_450)
    Button m_tanHua_450;
    @BindView(R.id.tanHua_475)
    Button m_tanHua_475;
    @BindView(R.id.tanHua_500)
    Button m_tanHua_500;
    @BindView(R.id.tanHua_525)
    Button m_tanHua_525;
    @BindView(R.id.tanHua_550)
    Button m_tanHua_550;
    @BindView(R.id.tanHua_575)
    Button m_tanHua_575;
    @BindView(R.id.tanHua_600)
    Button m_tanHua_600;
    @BindView(R.id.tanHua_625)
    Button m_tanHua_625;
    @BindView(R.id.tanHua_650)
    Button m_tanHua_650;
    @BindView(R.id.tanHua_675)
    Button m_tanHua_675;
    @BindView(R.id.tanHua_700)
    Button m_tanHua_700;
    @BindView(R.id.tanHua_725)
    Button m_tanHua_725;
    @BindView(R.id.tanHua_750)
    Button m_tanHua_750;
    @BindView(R.id.tanHua_775)
    Button m_tanHua_775;
    @BindView(R.id.tanHua_800)
    Button m_tanHua_800;

    /**
     * Null until the fragment is first shown, which is why the click handlers check it before use.
     */
    private List<Bean_HuiTanTanHuaInfo> m_THDataList;
    /**
     * Rebuilt on each show; it holds the cursor, the selected row and column index, that
     * setTanHuaValue reads and moves.
     */
    private Adt_Act_HuiTan_TanHua m_Adt_Act_HT_TanHua;
    /**
     * Overwritten from GangJinGJInfo on each show, so a value set through setM_bCeQuNum lasts only
     * until then.
     */
    private byte m_bCeQuNum = 0;
    /**
     * Passed to the adapter constructor, so setM_nQuXian has to be called before the fragment is
     * shown for the adapter to get the new value.
     */
    private int m_nQuXian;
    private Button m_tanHua_000;
    private Button m_tanHua_025;
    private Button m_tanHua_050;
    private Button m_tanHua_075;
    private Button m_tanHua_825;
    private Button m_tanHua_850;
    private Button m_tanHua_875;
    private Button m_tanHua_900;
    private Button m_tanHua_925;
    private Button m_tanHua_950;
    private Button m_tanHua_975;
    private Button m_tanHua_1000;

    public void setM_bCeQuNum(byte m_bCeQuNum) {
        this.m_bCeQuNum = m_bCeQuNum;
    }

    public void setM_nQuXian(int m_nQuXian) {
        this.m_nQuXian = m_nQuXian;
    }

    @Override
    protected Base_Presenter createPresenter() {
        return new Base_Presenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.act_huitan_tanhua4, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the button lookups in initView are repeated each time.
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change from hidden to visible reloads; the adapter is rebuilt rather than
        // refreshed so it takes the newly parsed list and the current m_nQuXian, and setSelect(0)
        // puts the cursor back on the first row.
        if (!hidden) {
            initData();
            m_Adt_Act_HT_TanHua = new Adt_Act_HuiTan_TanHua(getContext(), m_THDataList,m_nQuXian);
            m_lv_TanHuaVal.setAdapter(m_Adt_Act_HT_TanHua);
            m_Adt_Act_HT_TanHua.setSelect(0);
        }
    }

    private void initData() {
        m_bCeQuNum = GangJinGJInfo.getInstance().getBValidCeQu();
        // Parsing runs before the list is fetched so that the list read next comes from freshly
        // parsed data.
        Bean_HuiTanTanHuaInfo.getInstance().paseTanHuaData();
        m_THDataList = Bean_HuiTanTanHuaInfo.getInstance().getTaHuaDataList();
    }

    private void initView() {

        m_tanHua_825 = (Button) findViewById(R.id.tanHua_825);
        m_tanHua_850 = (Button) findViewById(R.id.tanHua_850);
        m_tanHua_875 = (Button) findViewById(R.id.tanHua_875);
        m_tanHua_900 = (Button) findViewById(R.id.tanHua_900);
        m_tanHua_925 = (Button) findViewById(R.id.tanHua_925);
        m_tanHua_950 = (Button) findViewById(R.id.tanHua_950);
        m_tanHua_975 = (Button) findViewById(R.id.tanHua_975);
        m_tanHua_1000 = (Button) findViewById(R.id.tanHua_1000);

    }

    private void save() {
        Log.d("Math_RDCalculate", "setFTanHuaAvg" + GangJinGJInfo.getInstance().getFTanHuaAvg());
        // The rows are packed onto the shared record before the database lookup, so both the
        // update and the insert write the edited values.
        GangJinGJInfo.getInstance().setBArrTanHuaData(Bean_HuiTanTanHuaInfo.getInstance().getTanHuaByteArr());
        Long lGJId = DaoUtils.getSingleTon().queryHTSameGJId(GangJinGJInfo.getInstance());
        Log.d("Math_RDCalculate", "lGJId: " + lGJId);
        // A positive id means a matching record is already stored, so it is updated; otherwise the
        // id returned by the insert is kept on the singleton so the record carries its database
        // id.
        if (lGJId > 0) {
            DaoUtils.getSingleTon().updateHTGjInfo(GangJinGJInfo.getInstance());
        } else {
            GangJinGJInfo.getInstance().setLGjId(DaoUtils.getSingleTon().InsertHTGjInfo(GangJinGJInfo.getInstance()));
        }
        // In any host other than Act_HuiTanInfo the save still happens but the fragment stays on
        // screen.
        if (getActivity() instanceof Act_HuiTanInfo) {
            ((Act_HuiTanInfo) getActivity()).hideTanhuaFrag();
        }
    }


    @OnClick({R.id.tanHua_clear, R.id.tanHua_null, R.id.iv_GJinGjBack, R.id.tv_GJinGjInfoSave, R.id.tanHua_100, R.id.tanHua_125, R.id.tanHua_150, R.id.tanHua_175, R.id.tanHua_200, R.id.tanHua_225, R.id.tanHua_250, R.id.tanHua_275, R.id.tanHua_300, R.id.tanHua_325, R.id.tanHua_350, R.id.tanHua_375, R.id.tanHua_400, R.id.tanHua_425, R.id.tanHua_450, R.id.tanHua_475, R.id.tanHua_500, R.id.tanHua_525, R.id.tanHua_550, R.id.tanHua_575, R.id.tanHua_600, R.id.tanHua_625, R.id.tanHua_650, R.id.tanHua_675, R.id.tanHua_700, R.id.tanHua_725, R.id.tanHua_750, R.id.tanHua_775, R.id.tanHua_800, R.id.tanHua_825, R.id.tanHua_850, R.id.tanHua_875, R.id.tanHua_900, R.id.tanHua_925, R.id.tanHua_950, R.id.tanHua_975, R.id.tanHua_1000})
    public void onClick(View view) {
        // The default branch takes every id in the @OnClick list apart from the four handled here,
        // that is, all the numeric buttons, and passes the button itself.
        switch (view.getId()) {
            //清空移动单位数值
            case R.id.tanHua_clear:
                clearTanHuaValue();
                break;
            case R.id.tanHua_null://设置val 为“--”
                // "-1" is the same empty-cell marker that clearTanHuaValue writes, and it goes
                // through the normal cursor advance afterwards.
                setTanHuaValue("-1");
                break;
            case R.id.iv_GJinGjBack:
                if (getActivity() instanceof Act_HuiTanInfo) {
                    ((Act_HuiTanInfo) getActivity()).backToAct();
                }
                break;
            case R.id.tv_GJinGjInfoSave:
                save();
                break;
            default://设置val数值
                setTanHuaValue(view);
        }
    }

    private void clearTanHuaValue() {
        // Returns quietly before the fragment has first been shown, when neither the adapter nor
        // the list exists.
        if (m_Adt_Act_HT_TanHua == null || m_THDataList == null) return;
        for (int i = 0; i < m_THDataList.size(); i++) {
            // -1 marks an empty cell; all three readings and the average are reset on every row,
            // and the cursor is left where it was.
            m_THDataList.get(i).fArrData[0] = -1;
            m_THDataList.get(i).fArrData[1] = -1;
            m_THDataList.get(i).fArrData[2] = -1;
            m_THDataList.get(i).fTanHuaAvg = -1;
        }
        m_Adt_Act_HT_TanHua.notifyDataSetChanged();
    }

    private void setTanHuaValue(Object object) {
        String strTanHuaValue = "";
        if (object instanceof String) {
            strTanHuaValue = (String) object;
        } else if (object instanceof Button) {
            Button Btn_val = (Button) object;
            strTanHuaValue = Btn_val.getText().toString().trim();
        }
        // An argument that is neither a String nor a Button leaves the string empty and returns
        // here.
        if (strTanHuaValue == null || strTanHuaValue.length() == 0) return;
        if (strTanHuaValue.equals("--")) {
            return;//--- 跳过
        }
        if (m_Adt_Act_HT_TanHua == null) return;
        // Button labels are parsed as floats, for example "325" gives 325.0; a label that is not a
        // number makes Float.valueOf throw NumberFormatException.
        float fTanHuaValue = Float.valueOf(strTanHuaValue);
        int nSelectPos = m_Adt_Act_HT_TanHua.getnSelectPos();
        int nTanHuaIndex = m_Adt_Act_HT_TanHua.getnTanHuaIndex();
        // Rows past the end of the list are ignored, so a stale cursor from a longer list cannot
        // write here.
        if (m_THDataList == null || nSelectPos >= m_THDataList.size()) return;
        // Column index 3 is fill-all mode, where one press writes the value into all three
        // readings before the average is recomputed.
        if (nTanHuaIndex == 3) {
            m_THDataList.get(nSelectPos).fArrData[0] = fTanHuaValue;
            m_THDataList.get(nSelectPos).fArrData[1] = fTanHuaValue;
            m_THDataList.get(nSelectPos).fArrData[2] = fTanHuaValue;
            m_THDataList.get(nSelectPos).fTanHuaAvg = Math_RDCalculate.getInstance().cequTanHuaAvg(m_THDataList.get(nSelectPos).fArrData);
        } else {
            m_THDataList.get(nSelectPos).fArrData[nTanHuaIndex] = fTanHuaValue;
            m_THDataList.get(nSelectPos).fTanHuaAvg = Math_RDCalculate.getInstance().cequTanHuaAvg(m_THDataList.get(nSelectPos).fArrData);
        }
        // getCount() - 1 is the last row index. Worked example: at row 4 column 1 a press moves
        // the cursor to row 4 column 2, the next press at column 2 moves it to row 5 column 0, and
        // in fill-all mode a press at row 4 moves to row 5 still in mode 3.
        if (nSelectPos < m_Adt_Act_HT_TanHua.getCount() - 1) {
            if (nTanHuaIndex == 3) {
                m_Adt_Act_HT_TanHua.setnTanHuaIndex(nSelectPos + 1, 3);
            } else if (nTanHuaIndex == 2) {
                m_Adt_Act_HT_TanHua.setnTanHuaIndex(nSelectPos + 1, 0);
            } else {
                m_Adt_Act_HT_TanHua.setnTanHuaIndex(nSelectPos, nTanHuaIndex + 1);
            }
        } else {
            // There is no next row here, so fill-all mode and the last column stay on the last row
            // and lower indexes step one column right.
            if (nTanHuaIndex >= 2) {
                m_Adt_Act_HT_TanHua.setnTanHuaIndex(nSelectPos, nTanHuaIndex);
            } else {
                m_Adt_Act_HT_TanHua.setnTanHuaIndex(nSelectPos, nTanHuaIndex + 1);
            }
        }
    }

}

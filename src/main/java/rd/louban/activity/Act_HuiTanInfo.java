/*
 * Shows and edits one rebound test record held in the GangJinGJInfo singleton: project details,
 * component parameters chosen in spinners, carbonation and strength results, and the rebound
 * readings per test area in a list and a chart. onCreate recomputes carbonation and rebound
 * results through calculationData, copies stored values into members and views, then updateValue
 * fills the adapter and the strength rows. Each spinner change is written to the singleton at once
 * and triggers a full recalculation. A reading edited in the keyboard dialog is written into the
 * singleton's flat rebound byte array and recalculated. Save, delete and upload all act on that
 * same singleton.
 */
package rd.louban.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rd.common.activity.Act_DingWei;
import rd.common.base.Base_Activity;
import rd.common.db.DaoUtils;
import rd.common.dialog.Dlg_Alert;
import rd.common.utils.Util_DateFormat;
import rd.louban.R;
import rd.louban.adapter.Adt_Act_HuiTan_Analyze;
import rd.louban.bean.Bean_HuiTanInfo;
import rd.louban.bean.Bean_HuiTanTanHuaInfo;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.constant.Const_TestPara;
import rd.louban.dialog.Dlg_Comm_Keyboard;
import rd.louban.dialog.Dlg_GJUpLoadPrgress;
import rd.louban.fragment.Frag_TanHua;
import rd.louban.presenter.Per_Act_GJGouJianInfo;
import rd.louban.utils.HTAndTHManager;
import rd.louban.utils.Math_RDCalculate;
import rd.louban.zview.Zview_RD_HuiTanView;

/**
 * 回弹检测信息页面
 *
 */

public class Act_HuiTanInfo extends Base_Activity<Act_HuiTanInfo, Per_Act_GJGouJianInfo>
        implements AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, Adt_Act_HuiTan_Analyze.HTValModifyCallback,
        Dlg_Comm_Keyboard.Lis_Common_Keyboard_KeyOk {
    /**
     * Code passed to the keyboard dialog and checked in onKeyOk so that only rebound-value input
     * changes the readings.
     */
    private static final int INPUT_HUITAN_VALUE = 11;//修改回弹值

    @BindView(R.id.ll_GJinGjBack)  LinearLayout ll_GJinGjBack;//返回
    @BindView(R.id.iv_GJinGjBack)  ImageView iv_GJinGjBack;
    @BindView(R.id.tv_GJinGjBack)   TextView tv_GJinGjBack;

    @BindView(R.id.nsv_GJinGjInfo)  NestedScrollView nsv_GJinGjInfo;//nestScrollview 用于显示回弹和碳化信息

    //工程信息
    @BindView(R.id.ll_gigoujian_more) LinearLayout ll_gigoujian_more;
    @BindView(R.id.et_GJinGjInfoWTNum) EditText et_GJinGjInfoWTNum;//委托编号
    @BindView(R.id.et_proName)  EditText et_proName;//工程名称
    @BindView(R.id.et_infoMoreProAddress)   EditText et_infoMoreProAddress;//工程地址
    @BindView(R.id.tv_infoMoreWTDate)   TextView tv_infoMoreWTDate;//委托日期
    @BindView(R.id.iv_infoMoreCheckDate)   Button iv_infoMoreCheckDate;
    @BindView(R.id.tv_infoMoreLocation)   TextView tv_infoMoreLocation;//坐标
    @BindView(R.id.iv_infoMoreLocation)   Button iv_infoMoreLocation;
    @BindView(R.id.tv_infoMoreLocationJ)   TextView tv_infoMoreLocationJ;//经度
    @BindView(R.id.tv_infoMoreLocationW)   TextView tv_infoMoreLocationW;//纬度
    //构件编号 类型那一栏
    @BindView(R.id.ll_gigoujianper_more) LinearLayout ll_gigoujianper_more;
    @BindView(R.id.tv_GJinGjInfoGJIMore) TextView tv_GJinGjInfoGJIMore;
    @BindView(R.id.et_gj_number) EditText et_gj_number;//构件编号
    @BindView(R.id.et_gj_name) EditText et_gj_name;//构件名称
    @BindView(R.id.tv_CeQuNum)  TextView tv_CeQuNum;//测区数量
    @BindView(R.id.sp_GJType)  Spinner sp_GJType; //构件类型
    @BindView(R.id.sp_SheiJiGJQD)  Spinner sp_SheiJiGJQD; //设计构件强度
    @BindView(R.id.sp_ceMian)  Spinner sp_ceMian; //测面
    @BindView(R.id.sp_quXian)  Spinner sp_quXian; //曲线
    @BindView(R.id.tv_tanHuaAvg)  TextView tv_tanHuaAvg; //碳化平均值
    @BindView(R.id.bt_tanHuaAvg)  Button bt_tanHuaAvg;
    //检测参数页  ll_gigoujianper_more
    @BindView(R.id.sp_benSong)  Spinner sp_benSong; //本送装置
    @BindView(R.id.et_louCeng)  EditText et_louCeng; //楼层
    @BindView(R.id.sp_JiaoDu)  Spinner sp_JiaoDu; //角度
    @BindView(R.id.et_LvDing)  EditText et_LvDing; //率订
    @BindView(R.id.tv_JiaoZhu_Date)  TextView tv_JiaoZhu_Date; //浇筑日期
    @BindView(R.id.bt_JiaoZhu_Date)  Button bt_JiaoZhu_Date;
    @BindView(R.id.tv_Test_Date)  TextView tv_Test_Date; //检测日期
    @BindView(R.id.bt_Test_Date)  Button bt_Test_Date;
    @BindView(R.id.tv_DevNo)  TextView tv_DevNo; //仪器设备编号

    //检测回弹数据
    @BindView(R.id.tv_QDMin) TextView tv_QDMin;//强度值最小值
    @BindView(R.id.tv_QDBZC) TextView tv_QDBZC;//强度值标准差
    @BindView(R.id.tv_QDAvg) TextView tv_QDAvg;//强度值平均值
    @BindView(R.id.tv_tuiDingQD) TextView tv_tuiDingQD;//推定强度值
    @BindView(R.id.cb_tuichu)  CheckBox cb_tuichu;//统计时是否剔除数据

    @BindView(R.id.rc_anaylze_data) RecyclerView rc_anaylze_data;//所有回弹数据的回弹分析recycle
    @BindView(R.id.HTAnalyzeView) Zview_RD_HuiTanView mHTAnalyzeView;//回弹分析View

    @BindView(R.id.ll_gjingjtestinfo_more) LinearLayout ll_gjingjtestinfo_more;//回弹详细数据
    @BindView(R.id.tv_GJinGjTestData) TextView tv_GJinGjTestData;

    @BindView(R.id.title2) TextView tvTichu;
    @BindView(R.id.tv_GJinGjInfoJCCMore) TextView tv_GJinGjInfoJCCMore;

    /* 碳化显示层 */
    private Fragment frag_TanHua;

    /**
     * The empty list is only a starting value; readHT replaces this reference with the manager's
     * list after every calculation, so other holders of the old list do not see new data.
     */
    private List<Bean_HuiTanInfo> m_HTDataList = new ArrayList<>();//回弹数据链表
    /**
     * calculationData replaces this reference with the carbonation list computed by
     * Bean_HuiTanTanHuaInfo each time it runs.
     */
    private List<Bean_HuiTanTanHuaInfo> m_THDataList = new ArrayList<>();//碳化数据链表
    private Dlg_GJUpLoadPrgress mDlg_UploadPrgress;
    private Dlg_Comm_Keyboard    mKeyboardDialog; // 键盘窗口
    private Adt_Act_HuiTan_Analyze m_Adt_Act_HuiTan_Analyze;//回弹综合数据适配器
    /**
     * Set by onModifynPos and read by onKeyOk, so the chosen test area must be recorded before the
     * keyboard dialog reports OK.
     */
    private int mnHTDataListPos;//当前修改的测区
    /**
     * Position of the reading inside that test area's bArrHuiTan array.
     */
    private int mnHTPos;//当前需要修改的回弹分位
    private byte style;

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            String years = String.valueOf(view.getYear());
            int months = view.getMonth();
            int day = view.getDayOfMonth();
            String strData;
            if ((months + 1) / 10 == 0) {
                if (day / 10 == 0) {
                    strData = years + "-0" + (months + 1) + "-0" + day;
                } else {
                    strData = years + "-0" + (months + 1) + "-" + day;
                }
            } else {
                if (day / 10 == 0) {
                    strData = years + "-" + (months + 1) + "-0" + day;
                } else {
                    strData = years + "-" + (months + 1) + "-" + day;
                }
            }
            tv_infoMoreWTDate.setText(strData);
        }
    };

    @Override
    protected int getLayoutId() {
        // The activity uses the layout act_gjgoujianinfo1, which must contain every id bound
        // above.
        return R.layout.act_gjgoujianinfo1;
    }

    @Override
    protected Per_Act_GJGouJianInfo createPresenter() {
        return new Per_Act_GJGouJianInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting the scroll delays it until the view has been laid out, so the page opens at the
        // top instead of at a focused child.
        nsv_GJinGjInfo.post(new Runnable() {
            @Override
            public void run() {
                nsv_GJinGjInfo.scrollTo(0, 0);
            }
        });
        ButterKnife.bind(this);

        // Order matters: initDatas computes and loads values before initView shows them, and
        // updateValue runs last to create the adapter and fill the strength rows.
        initDatas();//构建链表
        initView();//缺省页面
        initListener();
        updateValue();//更新列表和强度
    }

    private String m_strWeiTuoNo = "",m_strProjName = "",m_strGjNo = "",m_strGjName = "";
    private byte m_bCeQuNum = 0,m_bSheJiQD = 0,m_bLeiXing = 0,m_bCeMian = 0,m_bQuXian = 0;
    /**
     * A value of -1 means no result yet; updateCaculQD shows "--" for any negative value.
     */
    private float m_fTanHuaAvg = -1 ,m_fQDMin = -1,m_fQDAvg = -1,m_fQDBiaoCha = -1,m_fQDTsDing = -1;



    //初始化数据
    private void initDatas() {
        // The calculation runs first so that the strength getters read below return freshly
        // computed values instead of stale stored ones.
        calculationData();

        m_strWeiTuoNo = GangJinGJInfo.getInstance().getStrWeiTuoNO().trim();
        m_strProjName = GangJinGJInfo.getInstance().getProName().trim();
        m_strGjNo = GangJinGJInfo.getInstance().getStrGjNo().trim();
        m_strGjName = GangJinGJInfo.getInstance().getStrGjName().trim();
        m_bCeQuNum = GangJinGJInfo.getInstance().getBCeQuNum();//有效 测区

        m_bSheJiQD = GangJinGJInfo.getInstance().getBSheJiQiangDu();//设计强度等级
        m_bLeiXing = GangJinGJInfo.getInstance().getBLeiXing();//构件类型

        m_bCeMian = GangJinGJInfo.getInstance().getBCeMian();//测面
        m_bQuXian = GangJinGJInfo.getInstance().getBQuXian();//曲线
        m_fTanHuaAvg = GangJinGJInfo.getInstance().getFTanHuaAvg();//碳化均值
        m_fQDMin = GangJinGJInfo.getInstance().getFQDMin();//强度最小值
        m_fQDBiaoCha = GangJinGJInfo.getInstance().getFQDBiaoCha();//强度标准差
        m_fQDAvg = GangJinGJInfo.getInstance().getFQDPingJun();//强度平均值
        m_fQDTsDing = GangJinGJInfo.getInstance().getFQDTsDing();//强度推定值


    }

    //更新强度值和回弹曲线的绘制
    private void updateValue() {
        Log.d("ljh", "updateValue:  更新view");
        // The adapter is created only on the first call. Later calls hand it the current lists,
        // because calculationData replaces the list objects rather than refilling them.
        if (m_Adt_Act_HuiTan_Analyze == null) {//回弹综合数据区
            m_Adt_Act_HuiTan_Analyze = new Adt_Act_HuiTan_Analyze(this, m_HTDataList, m_THDataList);
            m_Adt_Act_HuiTan_Analyze.setHTValModifyListener(this); //设置回弹修改Listener
            rc_anaylze_data.setLayoutManager(new LinearLayoutManager(this));
            rc_anaylze_data.setAdapter(m_Adt_Act_HuiTan_Analyze);
        } else {
            m_Adt_Act_HuiTan_Analyze.setData(m_HTDataList, m_THDataList);
        }

        // After recalculating, updateCaculQD pushes the new lists to the adapter again and redraws
        // the chart.
        calculationData();//更新强度数据   更新回弹和碳化数据
        updateCaculQD();
    }

    private void readHT(){
        // Replaces the list reference with whatever the manager currently holds; the previous list
        // is not updated.
        m_HTDataList = HTAndTHManager.getINSTANCE().getHuiTanInfos();
    }

    //计算数据
    private void calculationData() {
        Log.d("ljh", "calculationData: 开始计算");

        // Carbonation is parsed first and stored in the singleton before reHandleData runs, so the
        // rebound calculation uses the current carbonation data. readHT comes last to pick up the
        // results.
        Bean_HuiTanTanHuaInfo.getInstance().paseTanHuaData();//计算碳化数据
        m_THDataList = Bean_HuiTanTanHuaInfo.getInstance().getTaHuaDataList(); // 获取界面显示的碳化数据
        GangJinGJInfo.getInstance().setHuiTanTanHuaInfos(m_THDataList);//设置界面显示的碳化数据
        Math_RDCalculate.getInstance().reHandleData(GangJinGJInfo.getInstance());//回弹计算
        readHT();//读取到m_HTDataList
    }


    private void initView() {
        // The carbonation fragment is added once and hidden. bt_tanHuaAvg shows it, and
        // hideTanhuaFrag or backToAct hide it again.
        frag_TanHua = new Frag_TanHua();
        addFragment(R.id.fl_tanhua, frag_TanHua);
        hideFragment(frag_TanHua);   /* 碳化层初始化设置不可见 */
        // This listener is set here directly and not through onClick, so bt_tanHuaAvg has no case
        // in onClick's switch.
        bt_tanHuaAvg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(frag_TanHua);
            }
        });

        initProjectInfo();
        initGJInfo();

    }

    private void initProjectInfo() {
        et_GJinGjInfoWTNum.setText(m_strWeiTuoNo);//委托编号
        et_proName.setText(m_strProjName); //工程名称
        et_infoMoreProAddress.setText(GangJinGJInfo.getInstance().getStrProjAddr());//工程地址
        tv_infoMoreWTDate.setText(GangJinGJInfo.getInstance().getStrWeiTuoDate());//委托日期
        //坐标 经度 维度
        tv_infoMoreLocation.setText(GangJinGJInfo.getInstance().getStrAddr());//地址
        // The coordinates are shown with Chinese labels prepended to the raw numeric values.
        // onResume rewrites these same three views.
        tv_infoMoreLocationJ.setText("经度：" + GangJinGJInfo.getInstance().getDJingDu()); // 经度
        tv_infoMoreLocationW.setText("纬度：" + GangJinGJInfo.getInstance().getDWeiDu());

    }

    /**
     * Hides the carbonation fragment without recalculating, unlike hideTanhuaFrag.
     */
    public void backToAct() {
        if(frag_TanHua != null){
            hideFragment(frag_TanHua);
        }
    }

    private void initGJInfo() {
        //选择的角度
        jiaoduSelectedId = GangJinGJInfo.getInstance().getBJiaoDu();
        et_gj_number.setText(GangJinGJInfo.getInstance().getStrGjNo());//构件编号
        et_gj_name.setText(GangJinGJInfo.getInstance().getStrGjName()); // 构件名称
        // The area count shows getBValidCeQu, not the m_bCeQuNum member loaded in initDatas.
        tv_CeQuNum.setText("" + GangJinGJInfo.getInstance().getBValidCeQu()); // 测区数量 //获取有效测区

        //构件类型
        sp_GJType.setAdapter(getSpAdapter(Const_TestPara.RD_GJTYPE));
        // Each stored byte is used directly as a position in the matching Const_TestPara array,
        // and save writes the spinner position back the same way.
        sp_GJType.setSelection(GangJinGJInfo.getInstance().getBLeiXing(), true);
        sp_GJType.setOnItemSelectedListener(this);//监听
        //设计强度等级
        sp_SheiJiGJQD.setAdapter(getSpAdapter(Const_TestPara.RD_QD_LEVEL));
        sp_SheiJiGJQD.setSelection(GangJinGJInfo.getInstance().getBSheJiQiangDu(), true);
        sp_SheiJiGJQD.setOnItemSelectedListener(this);

        //测面
        sp_ceMian.setAdapter(getSpAdapter(Const_TestPara.RD_CEMIAN));
        sp_ceMian.setSelection(GangJinGJInfo.getInstance().getBCeMian(), true);
        sp_ceMian.setOnItemSelectedListener(this);
        //曲线
        sp_quXian.setAdapter(getSpAdapter(Const_TestPara.RD_GY_QUXIAN));
        sp_quXian.setSelection(GangJinGJInfo.getInstance().getBQuXian(), true);
        sp_quXian.setOnItemSelectedListener(this);
        //本送 回弹仪类型
        sp_benSong.setAdapter(getSpAdapter(Const_TestPara.RD_BENSONG_TYPE));
        sp_benSong.setSelection(GangJinGJInfo.getInstance().getBBengSong(), true);
        sp_benSong.setOnItemSelectedListener(this);

        //角度
        setJiaoDuByQuxian(GangJinGJInfo.getInstance().getBQuXian());
        sp_JiaoDu.setOnItemSelectedListener(this);

        //碳化均值
        tv_tanHuaAvg.setText(GangJinGJInfo.getInstance().getFTanHuaAvg() + "");
        //楼层
        et_louCeng.setText(GangJinGJInfo.getInstance().getStrFloor());
        //率订
        et_LvDing.setText(GangJinGJInfo.getInstance().getBLvDing() + "");
        //浇筑日期
        tv_JiaoZhu_Date.setText(GangJinGJInfo.getInstance().getStrJZTime());
        tv_Test_Date.setText(GangJinGJInfo.getInstance().getStrTestTime());

        //仪器编号
        tv_DevNo.setText(GangJinGJInfo.getInstance().getStrDevNo());
    }

    private int jiaoduSelectedId = -1;

    //根据曲线设置角度
    private void setJiaoDuByQuxian(byte quxian) {
        String[] jiaoduData;
        // The Guizhou curve uses the RD_JIAODU_GUIZHOU list and every other curve uses RD_JIAODU.
        // The two lists may differ in length, hence the range check below.
        if(quxian == Const_TestPara.RULE_GUIZHOU){
            jiaoduData = Const_TestPara.RD_JIAODU_GUIZHOU;//角度
        }else{
            jiaoduData = Const_TestPara.RD_JIAODU;//角度
        }
        // A new adapter replaces the angle options each time the curve changes.
        sp_JiaoDu.setAdapter(getSpAdapter(jiaoduData));
        //选中的角度超出当前角度选项时重置为第一项
        if(jiaoduSelectedId >= jiaoduData.length){
            Log.d("ljh", "setJiaoDuByQuxian: 超出阈值");
            jiaoduSelectedId = 0;
            // Writing the reset back keeps the saved angle in step with the spinner. For example,
            // if the stored index is 5 and the selected list has 4 entries, 5 >= 4 and both become
            // 0.
            GangJinGJInfo.getInstance().setBJiaoDu((byte) jiaoduSelectedId);//修改保存的数据
        }
        sp_JiaoDu.setSelection(jiaoduSelectedId, true);
    }

    public void hideTanhuaFrag() {
        // Hiding happens only when the fragment is visible, but the recalculation always runs so
        // the carbonation values just saved reach the list and the strength rows.
        if(frag_TanHua != null && frag_TanHua.isVisible()) { hideFragment(frag_TanHua); }
        updateValue();//碳化已保存, 重新计算并更新列表和强度
    }

    //更新强度
    private void updateCaculQD() {
        // With no rebound data, the method returns early and the strength views keep whatever they
        // showed before.
        if (m_HTDataList == null || m_HTDataList.size() <= 0) {
            return;
        }
        //更新碳化数据
        m_fTanHuaAvg = GangJinGJInfo.getInstance().getFTanHuaAvg();
        //更新强度数据
        if (m_HTDataList != null && m_HTDataList.size() > 0) {
            m_fQDMin = GangJinGJInfo.getInstance().getFQDMin();//强度最小值
            m_fQDAvg = GangJinGJInfo.getInstance().getFQDPingJun();//强度平均值
            m_fQDBiaoCha = GangJinGJInfo.getInstance().getFQDBiaoCha();//强度标准差
            m_fQDTsDing = GangJinGJInfo.getInstance().getFQDTsDing();//强度推定
        }
        //数值小于0时显示--
        if (m_fTanHuaAvg >= 0) {
            tv_tanHuaAvg.setText(m_fTanHuaAvg + "");
        } else {
            tv_tanHuaAvg.setText("--");
        }

        if (m_fQDMin >= 0) {
            tv_QDMin.setText(m_fQDMin + "");
        } else {
            tv_QDMin.setText("--");
        }

        if (m_fQDAvg >= 0) {
            tv_QDAvg.setText(m_fQDAvg + "");
        } else {
            tv_QDAvg.setText("--");
        }
        //标准差
        if (m_fQDBiaoCha >= 0) {
            tv_QDBZC.setText(m_fQDBiaoCha + "");
        } else {
            tv_QDBZC.setText("--");
        }
        //推定强度
        if (m_fQDTsDing >= 0) {
            tv_tuiDingQD.setText(m_fQDTsDing + "");
        } else {
            tv_tuiDingQD.setText("--");
        }

        // The adapter gets the lists from the last calculation, and the chart then draws the same
        // rebound list.
        updateAnalyzeDataAdapter();//更新回弹适配器
        mHTAnalyzeView.setData(m_HTDataList);

    }

    //更新回弹综合数据区
    private void updateAnalyzeDataAdapter() {
        // The adapter is null only before the first updateValue call has created it.
        if (m_Adt_Act_HuiTan_Analyze != null) {
            m_Adt_Act_HuiTan_Analyze.setData(m_HTDataList, m_THDataList);
        }
    }


    private ArrayAdapter<String> getSpAdapter(String[] strings) {
        // item_gjinfomore_spinner draws the closed spinner and item_gjinfomore_spinnerlist draws
        // each drop-down row.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Act_HuiTanInfo.this, R.layout.item_gjinfomore_spinner, strings);
        adapter.setDropDownViewResource(R.layout.item_gjinfomore_spinnerlist);
        return adapter;
    }

    private void resetRadioButtonImage(int drawableId, RadioButton radioButton) {
        Drawable drawable = getResources().getDrawable(drawableId);
        drawable.setBounds(0, 0, 50, 50);
        radioButton.setCompoundDrawables(drawable, null, null, null);
    }

    public void refreshInfoList(ArrayList<short[]> XListData, ArrayList<short[]> YListData, int type) {}

    public void initZViewDraw(ArrayList<short[]> mXListData, ArrayList<short[]> mYListData, ArrayList<short[]> mBxAllListData, int mnDataType) {
    }

    /**
     * These flags track whether each collapsible section is open. The rebound data section starts
     * as open (true) and the other two start closed.
     */
    boolean mbShowGJMore = false;
    boolean mbShowTestPara = false;
    boolean mbShowTestData = true;


    //构件信息
    private void showGJMore() {
        // Each toggle swaps the arrow text and the section's visibility together: "∧" is shown
        // while the section is open and "∨" while it is closed.
        if (mbShowGJMore) {
            tv_GJinGjInfoGJIMore.setText("∨");
            ll_gigoujian_more.setVisibility(View.GONE);
            mbShowGJMore = false;
        } else {
            tv_GJinGjInfoGJIMore.setText("∧");
            ll_gigoujian_more.setVisibility(View.VISIBLE);
            mbShowGJMore = true;
        }
    }

    //检测参数
    private void showTestPara() {
        if (mbShowTestPara) {
            tv_GJinGjInfoJCCMore.setText("∨");
            ll_gigoujianper_more.setVisibility(View.GONE);
            mbShowTestPara = false;
        } else {
            tv_GJinGjInfoJCCMore.setText("∧");
            ll_gigoujianper_more.setVisibility(View.VISIBLE);
            mbShowTestPara = true;
        }
    }

    //回弹测点数据
    private void showTestData() {
        if (mbShowTestData) {
            tv_GJinGjTestData.setText("∨");
            ll_gjingjtestinfo_more.setVisibility(View.GONE);
            mbShowTestData = false;
        } else {
            tv_GJinGjTestData.setText("∧");
            ll_gjingjtestinfo_more.setVisibility(View.VISIBLE);
            mbShowTestData = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address and coordinates are reread each time the activity comes back to the
        // foreground, for example after the location screen started from onClick closes.
        tv_infoMoreLocation.setText(GangJinGJInfo.getInstance().getStrAddr());//地址
        tv_infoMoreLocationJ.setText("经度：" + GangJinGJInfo.getInstance().getDJingDu()); // 经度
        tv_infoMoreLocationW.setText("纬度：" + GangJinGJInfo.getInstance().getDWeiDu());

        // An open upload dialog refreshes its data when the activity resumes.
        if(mDlg_UploadPrgress != null && mDlg_UploadPrgress.isShowing() ){
            mDlg_UploadPrgress.refreshData();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    private void initListener() {
        /* 在回弹分析图上滑动时，禁止外层ScrollView拦截触摸事件 */
        mHTAnalyzeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Only move events stop the outer NestedScrollView from taking the
                        // gesture. Returning false leaves the event to the analysis view's own
                        // handling.
                        nsv_GJinGjInfo.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /*******************************************************************************************************************/

    /*
    下面为按钮方法
     */
    private void back(){
        // Closes this screen; it is used by the back button, after delete and after save.
        finish();
    }
    private void delete(){
        // 先确认是否要删除
        Dlg_Alert dlg_alert = new Dlg_Alert(this, "确定要删除此构件？", true, new Dlg_Alert.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    DaoUtils.getSingleTon().deleteGJGouJian(GangJinGJInfo.getInstance());
                    dialog.dismiss();
                    back();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dlg_alert.show();
    }

    private void save(){
        // The project name and then the component number are checked first; if either is empty,
        // save returns before anything is written.
        String strProName = et_proName.getText().toString(); // 工程名称
        if (TextUtils.isEmpty(strProName)) {
            showToast("工程名称不能为空");
            return;
        }

        String strGjgjNO = et_gj_number.getText().toString(); // 构件编号
        if (TextUtils.isEmpty(strGjgjNO)) {
            showToast("构件编号不能为空");
            return;
        }

        String strWeitNo = et_GJinGjInfoWTNum.getText().toString();//委托编号
        String strProjAddr = et_infoMoreProAddress.getText().toString();//工程地址
        String strWeitoUDate = tv_infoMoreWTDate.getText().toString(); // 获得委托日期
        String location = tv_infoMoreLocation.getText().toString(); //设置地址

        //委托信息
        GangJinGJInfo.getInstance().setStrWeiTuoNO(strWeitNo);//委托信息
        GangJinGJInfo.getInstance().setStrProjAddr(strProjAddr);//工程地址
        GangJinGJInfo.getInstance().setProName(strProName);//工程名称
        GangJinGJInfo.getInstance().setStrWeiTuoDate(strWeitoUDate);//委托日期
        GangJinGJInfo.getInstance().setStrAddr(location); // 设置地址

        String strGjgjName = et_gj_name.getText().toString(); // 构件名称
        // The spinner positions are stored as bytes, the same form initGJInfo reads back into
        // setSelection.
        byte bGjType =  (byte) sp_GJType.getSelectedItemPosition();//构件类型
        byte bSheJiLevel =  (byte) sp_SheiJiGJQD.getSelectedItemPosition();//设计等级
        byte bCeMian = (byte) sp_ceMian.getSelectedItemPosition();//测面
        byte bQuXian = (byte) sp_quXian.getSelectedItemPosition();//曲线
        String strAvgTanHua = tv_tanHuaAvg.getText().toString();//平均碳化值
        byte  bBengSong =  (byte) sp_benSong.getSelectedItemPosition();//本送回弹仪
        String strfloor = et_louCeng.getText().toString();//楼层
        byte bJiaoDu =  (byte) sp_JiaoDu.getSelectedItemPosition();//角度
        String strLvDing = et_LvDing.getText().toString();//率订
        byte lvDing;
        // An empty field is saved as 0. Byte.valueOf accepts only whole numbers from -128 to 127;
        // other text is refused with a message and nothing is saved.
        if(TextUtils.isEmpty(strLvDing)){
            lvDing = 0 ;
        }else {
            try {
                lvDing= Byte.valueOf(strLvDing);
            } catch (NumberFormatException e) {
                showToast("率定值须为不大于127的整数");
                return;
            }
        }

        String jzDate = tv_JiaoZhu_Date.getText().toString();//浇筑日期
        String testDate = tv_Test_Date.getText().toString();//检测日期

        //设置构件信息
        GangJinGJInfo.getInstance().setStrGjNo(strGjgjNO);//构件编号
        GangJinGJInfo.getInstance().setStrGjName(strGjgjName);//构件名称
        GangJinGJInfo.getInstance().setBLeiXing(bGjType);//构件类型
        GangJinGJInfo.getInstance().setBSheJiQiangDu(bSheJiLevel);//设计等级
        GangJinGJInfo.getInstance().setBCeMian(bCeMian);//测面
        GangJinGJInfo.getInstance().setBQuXian(bQuXian);//曲线

        //没有碳化值时界面显示为--，此时保留原值
        float fTanHuaAvg = "--".equals(strAvgTanHua) ? GangJinGJInfo.getInstance().getFTanHuaAvg() : Float.valueOf(strAvgTanHua);
        GangJinGJInfo.getInstance().setFTanHuaAvg(fTanHuaAvg);//碳化均值
        GangJinGJInfo.getInstance().setBBengSong(bBengSong);//本送
        GangJinGJInfo.getInstance().setStrFloor(strfloor);//楼层
        GangJinGJInfo.getInstance().setBJiaoDu(bJiaoDu);//角度
        GangJinGJInfo.getInstance().setBLvDing(lvDing);//率订
        GangJinGJInfo.getInstance().setStrJZTime(jzDate);//浇筑日期
        GangJinGJInfo.getInstance().setStrTestTime(testDate);//检测日期


        // The updated singleton is written through DaoUtils and the screen then closes, so
        // anything not set above is saved as it already was.
        DaoUtils.getSingleTon().updateGjGouJianHuitan(GangJinGJInfo.getInstance());
        showToast("保存成功");
        back();

    }


    private void upLoad(){
        // The check stops a second upload dialog from opening while one is showing.
        if(mDlg_UploadPrgress == null || !mDlg_UploadPrgress.isShowing()){
            List<GangJinGJInfo> listGJ = new ArrayList<>();
            // Only this one record is put in a list and marked as selected before it is passed to
            // the upload dialog.
            GangJinGJInfo.getInstance().setBSelect(true);//视为选中
            listGJ.add(GangJinGJInfo.getInstance());

            mDlg_UploadPrgress = new Dlg_GJUpLoadPrgress(this,listGJ, 1);
            mDlg_UploadPrgress.setOnCloseListener(new Dlg_GJUpLoadPrgress.OnCloseHTUploadDlgListener() {
                @Override
                public void onClick( boolean confirm) {
                    if(confirm){
                        showToast("上传成功");
                    }
                }
            });

            // Touches outside the window cannot close the dialog; its close listener shows the
            // success toast only when confirm is true.
            mDlg_UploadPrgress.setCanceledOnTouchOutside(false);//不可点击窗口外部
            mDlg_UploadPrgress.show();
        }
    }


    /**
     * 显示时间选择器
     * @param textView 显示所选日期的控件
     */
    public void showDataPicker(final TextView textView) {
        String date = Util_DateFormat.getInstance().dateFormat3(new Date());
        // The date text is split on "-" and read as year, month and day to set the picker's
        // initial date.
        String[] da = date.split("-");

        DatePickerDialog m_DatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String years = String.valueOf(view.getYear());
                int months = view.getMonth();
                int day = view.getDayOfMonth();
                String strData = "";
                // DatePicker months start at 0, so one is added, and parts below 10 get a leading
                // "0". For example, month index 2 and day 5 become "-03-05", while month index 11
                // becomes "-12".
                if ((months + 1) / 10 == 0) {
                    if (day / 10 == 0) {
                        strData = years + "-0" + (months + 1) + "-0" + day;
                    } else {
                        strData = years + "-0" + (months + 1) + "-" + day;
                    }
                } else {
                    if (day / 10 == 0) {
                        strData = years + "-" + (months + 1) + "-0" + day;
                    } else {
                        strData = years + "-" + (months + 1) + "-" + day;
                    }
                }
                textView.setText(strData);
            }
        }, Integer.valueOf(da[0]), Integer.valueOf(da[1]) - 1, Integer.valueOf(da[2]));
        // A non-cancelable dialog cannot be closed with the back key; it closes only through its
        // buttons.
        m_DatePickerDialog.setCancelable(false);
        m_DatePickerDialog.show();
    }


    /**
     * The ViewBinder attaches listeners that call this method for the views listed here, and the
     * switch below dispatches on the id of the clicked view.
     */
    @OnClick({R.id.ll_GJinGjBack, R.id.bt_JiaoZhu_Date, R.id.bt_Test_Date,
            R.id.tv_GJinGjInfoGJIMore,
            R.id.tv_GJinGjInfoSave,R.id.tv_GJinGjInfoUpLoad,R.id.tv_GJinGjInfodel,R.id.cb_tuichu,
            R.id.title2, //剔除

            //回弹测点数据
            R.id.tv_GJinGjTestData,
            R.id.tv_GJinGjInfoJCCMore, R.id.iv_infoMoreCheckDate,
            R.id.iv_infoMoreLocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_GJinGjBack://返回
                back();
                break;
            case R.id.tv_GJinGjInfodel://删除
                delete();
                break;
            case R.id.title2://剔除
            case R.id.cb_tuichu: {
                // The flag is flipped, and the image shows the new state. For example, if isTC was
                // true, the flag becomes false and checkbox_false is drawn.
                boolean isTC = GangJinGJInfo.getInstance().getBTiChuData();
                GangJinGJInfo.getInstance().setBTiChuData(!isTC);
                if(isTC){
                    cb_tuichu.setBackgroundResource(R.mipmap.checkbox_false);
                }else{
                    cb_tuichu.setBackgroundResource(R.mipmap.checkbox_all_true);
                }
                // This only redraws the list rows; no recalculation of strength runs here.
                m_Adt_Act_HuiTan_Analyze.notifyDataSetChanged();
                break;
            }
            case R.id.tv_GJinGjInfoGJIMore://构件信息
                showGJMore();
                break;
            case R.id.tv_GJinGjInfoJCCMore://检测参数
                showTestPara();
                break;

            case R.id.tv_GJinGjInfoSave:
                save();
                break;
            case R.id.tv_GJinGjInfoUpLoad:
                upLoad();
                break;
            case R.id.tv_GJinGjTestData://回弹测点数据
                showTestData();
                break;

            case R.id.iv_infoMoreLocation: {
                Intent locationIntent2 = new Intent(this, Act_DingWei.class);
                locationIntent2.putExtra("type", 200);
                this.startActivity(locationIntent2);
                break;
            }
            case R.id.bt_JiaoZhu_Date:
                showDataPicker(tv_JiaoZhu_Date);
                break;
            case R.id.bt_Test_Date:
                showDataPicker(tv_Test_Date);
                break;
            case R.id.iv_infoMoreCheckDate:
            case R.id.tv_infoMoreWTDate:
                showDataPicker(tv_infoMoreWTDate);
                break;

        }
    }


    //下拉框选择后保存参数并重新计算
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // ArrayAdapter returns the position as the item id, so each getSelectedItemId cast stores
        // the same index that save stores.
        switch (parent.getId()) {
            case R.id.sp_GJType: {
                Log.d("ljh", "onItemSelected: sp_GJType");
                byte bGjType = (byte)sp_GJType.getSelectedItemId();//构件类型
                GangJinGJInfo.getInstance().setBLeiXing(bGjType);//保存
                break;
            }
            case R.id.sp_SheiJiGJQD: {
                Log.d("ljh", "onItemSelected: sp_SheiJiGJQD");
                byte bSheJiLevel = (byte)sp_SheiJiGJQD.getSelectedItemId();//设计等级
                GangJinGJInfo.getInstance().setBSheJiQiangDu(bSheJiLevel);//保存
                break;
            }
            case R.id.sp_ceMian: {
                Log.d("ljh", "onItemSelected: sp_ceMian");
                byte bCeMian = (byte)sp_ceMian.getSelectedItemId();//测面
                GangJinGJInfo.getInstance().setBCeMian(bCeMian);//保存
                break;
            }
            case R.id.sp_quXian: {//切换曲线后重设角度选项
                Log.d("ljh", "onItemSelected: sp_quXian");
                // The curve is saved before setJiaoDuByQuxian reads it back, and a change of curve
                // can reset the saved angle to 0.
                byte bQuXian = (byte) sp_quXian.getSelectedItemId();
                GangJinGJInfo.getInstance().setBQuXian(bQuXian);//保存
                //根据曲线设置角度选项
                setJiaoDuByQuxian(GangJinGJInfo.getInstance().getBQuXian());
                break;
            }
            case R.id.sp_benSong: {
                Log.d("ljh", "onItemSelected: sp_benSong");
                byte bengsong =  (byte) sp_benSong.getSelectedItemId();
                GangJinGJInfo.getInstance().setBBengSong(bengsong);//保存
                break;
            }
            case R.id.sp_JiaoDu: {
                Log.d("ljh", "onItemSelected: sp_JiaoDu");
                jiaoduSelectedId = (int) sp_JiaoDu.getSelectedItemId();//角度
                GangJinGJInfo.getInstance().setBJiaoDu((byte) jiaoduSelectedId);//保存
                break;
            }
            default:

                break;
        }

        //更新碳化、强度、回弹数据
        calculationData();//重新计算数据
        updateValue();//更新碳化、强度、回弹数据

    }




    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onModifynPos(int nHTDataListPos, int nHTPos) {
        mnHTDataListPos = nHTDataListPos;
        mnHTPos = nHTPos;

        // The keyboard opens only when both positions fall inside the current list and that area's
        // readings, and it is pre-filled with the current reading.
        if (m_HTDataList != null && nHTDataListPos < m_HTDataList.size() && nHTPos < m_HTDataList.get(nHTDataListPos).bArrHuiTan.length) {
            String[] rangValue = new String[]{"18","83"} ;//回弹值的输入范围
            showKeyBoard("回弹值", m_HTDataList.get(nHTDataListPos).bArrHuiTan[nHTPos] +"",null, INPUT_HUITAN_VALUE, rangValue,true,true);
        }

    }

    /**
     * 显示/控制键盘
     *
     */
    private void showKeyBoard(String strKeyTitle, String strValue,String[] strType, int nEtType,String[] strRangValue,boolean bMinus, boolean bPoint) {
        // Only one keyboard dialog is open at a time. A new dialog is built each time, and its
        // title and OK listener are set after show.
        if (mKeyboardDialog == null || !mKeyboardDialog.isShowing()) {
            mKeyboardDialog = new Dlg_Comm_Keyboard(this, nEtType,strValue,strType,strRangValue, false,false);
            mKeyboardDialog.show();
            mKeyboardDialog.SetKeyTitle(strKeyTitle);
            mKeyboardDialog.OnKeyOkListener(this);
        }
    }

    @Override
    public void onKeyOk(int nByte) {
        if (nByte == INPUT_HUITAN_VALUE) {
            try {
                Log.d("ljh", "onKeyOk:  更改的测区是"+mnHTDataListPos+ " 更改的位置是 "+mnHTPos);
                // Text that is not an integer throws NumberFormatException, which is caught at the
                // end, so the readings stay unchanged.
                int rval = Integer.valueOf(mKeyboardDialog.getEdValue()); // 回弹值

                // The flat index is the sum of the reading counts of all earlier areas plus
                // mnHTPos. For example, with 16 readings per area, area 2 and position 3 give 16 +
                // 16 + 3 = 35.
                if (mnHTDataListPos < m_Adt_Act_HuiTan_Analyze.getItemCount() && mnHTPos < m_HTDataList.get(mnHTDataListPos).bArrHuiTan.length) {
                    byte[] allGjHtData = GangJinGJInfo.getInstance().getBArrHuiTanData();//构件全部回弹数据
                    int index = 0; //算出allGjHtData的具体位置
                    for(int i = 0;i<m_HTDataList.size();i++){
                        if(i < mnHTDataListPos){
                            index += m_HTDataList.get(i).bArrHuiTan.length;
                        }else if(i == mnHTDataListPos){
                            for(int j = 0;j<m_HTDataList.get(i).bArrHuiTan.length;j++){
                                if(j == mnHTPos){
                                    index += j;
                                    Log.d("ljh", "onKeyOk:  更改的index "+index);
                                    break;
                                }
                            }
                            break;
                        }
                    }


                    // This bounds check keeps the write inside the singleton's flat array of
                    // rebound readings.
                    if(index < allGjHtData.length) {
                        byte rvalOld = allGjHtData[index];//原值
                        allGjHtData[index] = (byte) rval;
                        Log.d("ljh", "onKeyOk:  更改的原值是 " + rvalOld + "   更改之后的值是 " + rval);

                        // The edited array is written back to the singleton, and updateValue then
                        // recalculates so the list, strengths and chart show the change.
                        GangJinGJInfo.getInstance().setBArrHuiTanData(allGjHtData);//然后更新回弹数据

                        updateValue();//更新列表和强度
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}

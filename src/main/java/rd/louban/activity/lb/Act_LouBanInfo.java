/*
 * Shows and edits one stored record held in the LouBanInfo singleton. onCreate binds the views and
 * calls initView, which fills the project and component widgets. initView then runs calculatePara
 * to write the statistics into the Bean_LoadGJInfo singleton, and initTestInfo to show those
 * statistics, the per-point list and the two custom views. Editing a point runs from the list
 * adapter's onModifynPos to a keyboard dialog whose onKeyOk rewrites that point's bytes and reruns
 * recountPara, calculatePara and initTestInfo in that order. save copies the widgets back into the
 * singleton, recounts and persists through DaoUtils, while delete, upload, the date pickers, the
 * location screen and three collapsible sections are driven from onClick.
 */
package rd.louban.activity.lb;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import rd.common.activity.Act_Picture;
import rd.common.base.Base_Activity;
import rd.common.db.DaoUtils;
import rd.common.dialog.Dlg_Alert;
import rd.common.utils.Util_BytesTransUtil;
import rd.common.utils.Util_DateFormat;
import rd.louban.R;
import rd.louban.adapter.Adt_Act_HuiTan_Analyze;
import rd.louban.adapter.louban.Adt_Frag_LouBan_GJData;
import rd.louban.bean.LouBanInfo;
import rd.louban.bean.louban.Bean_LoadGJInfo;
import rd.louban.constant.Const_TestPara;
import rd.louban.dialog.Dlg_Comm_Keyboard;
import rd.louban.dialog.louban.Dlg_LBUploadPrgress;
import rd.louban.presenter.louban.Per_Act_LouBanInfo;
import rd.louban.utils.Math_RDCalculate;
import rd.louban.zview.Zview_LBTongJiView;
import rd.louban.zview.Zview_SingleGJView;

/**
 * Acts as its own listener for the three spinners, the keyboard dialog's OK key and both adapter
 * callbacks, so every edit is applied to the current singleton record on this object.
 */
public class Act_LouBanInfo extends Base_Activity<Act_LouBanInfo, Per_Act_LouBanInfo>
        implements  AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener,
        Adt_Act_HuiTan_Analyze.HTValModifyCallback, Dlg_Comm_Keyboard.Lis_Common_Keyboard_KeyOk ,
        Adt_Frag_LouBan_GJData.HDValModifyCallback{

    @BindView(R.id.ll_GJinGjBack)
    LinearLayout ll_GJinGjBack;
    @BindView(R.id.iv_GJinGjBack)
    ImageView iv_GJinGjBack;
    @BindView(R.id.tv_GJinGjBack)
    TextView tv_GJinGjBack;

    @BindView(R.id.nsv_GJinGjInfo)
    NestedScrollView nsv_GJinGjInfo;
    // 构件信息
    @BindView(R.id.ll_gigoujian_more)
    LinearLayout ll_gigoujian_more;
    @BindView(R.id.et_GJinGjInfoWTNum)
    EditText et_GJinGjInfoWTNum;
    @BindView(R.id.et_proName)
    EditText et_proName;
    @BindView(R.id.et_infoMoreProAddress)
    EditText et_infoMoreProAddress;
    @BindView(R.id.tv_infoMoreWTDate)
    TextView tv_infoMoreWTDate;
    /**
     * Bound as a Button; a tap opens the date picker that writes into tv_infoMoreWTDate.
     */
    @BindView(R.id.iv_infoMoreCheckDate)
    Button iv_infoMoreCheckDate;
    @BindView(R.id.tv_infoMoreLocation)
    TextView tv_infoMoreLocation;
    /**
     * A tap opens Act_DingWei; the location texts around it are refreshed from the singleton in
     * onResume when this screen comes back.
     */
    @BindView(R.id.iv_infoMoreLocation)
    Button iv_infoMoreLocation;
    @BindView(R.id.tv_infoMoreLocationJ)
    TextView tv_infoMoreLocationJ;
    @BindView(R.id.tv_infoMoreLocationW)
    TextView tv_infoMoreLocationW;

    /**
     * Collapsible section toggled by tv_GJinGjInfoJCCMore through showTestPara, which treats it as
     * hidden while mbShowTestPara is false.
     */
    @BindView(R.id.ll_gigoujianper_more)
    LinearLayout ll_gigoujianper_more;
    @BindView(R.id.tv_GJinGjInfoGJIMore)
    TextView tv_GJinGjInfoGJIMore;
    @BindView(R.id.et_gj_name)
    EditText et_gj_name;
    @BindView(R.id.et_zx_num)
    EditText et_zx_num;
    /**
     * Its position is the stored component type index: initGJInfo selects it, and both
     * onItemSelected and save write it back.
     */
    @BindView(R.id.sp_GJType)
    Spinner sp_GJType;
    @BindView(R.id.tv_cd_num)
    TextView tv_cd_num;
    @BindView(R.id.tv_jd)
    TextView tv_jd;
    /**
     * Its background is set in initGJInfo from the stored angle byte: 0 gives iv_pianzuo, any
     * other value iv_pianyou.
     */
    @BindView(R.id.img_jd)
    ImageView img_jd;
    @BindView(R.id.et_lc)
    EditText et_lc;
    @BindView(R.id.et_sjhd)
    EditText et_sjhd;
    @BindView(R.id.et_lh)
    EditText et_lh;
    @BindView(R.id.sp_sjqd)
    Spinner sp_sjqd;
    @BindView(R.id.et_dyh)
    EditText et_dyh;
    @BindView(R.id.et_zpc)
    EditText et_zpc;
    @BindView(R.id.et_fpc)
    EditText et_fpc;
    @BindView(R.id.sp_gjfb)
    Spinner sp_gjfb;
    @BindView(R.id.et_gjzj)
    EditText et_gjzj;
    @BindView(R.id.tv_JiaoZhu_Date)
    TextView tv_JiaoZhu_Date;
    @BindView(R.id.bt_JiaoZhu_Date)
    Button bt_JiaoZhu_Date;
    @BindView(R.id.tv_Test_Date)
    TextView tv_Test_Date;
    @BindView(R.id.bt_Test_Date)
    Button bt_Test_Date;
    @BindView(R.id.tv_DevNo)
    TextView tv_DevNo;

    // 测试结果
    @BindView(R.id.rc_anaylze_data)
    RecyclerView rc_anaylze_data;
    /**
     * A tap target that toggles ll_gjingjtestinfo_more through showTestData.
     */
    @BindView(R.id.tv_GJinGjTestData)
    TextView tv_GJinGjTestData;
    @BindView(R.id.ll_gjingjtestinfo_more)
    LinearLayout ll_gjingjtestinfo_more;

    // 测试参数
    @BindView(R.id.tv_GJinGjInfoJCCMore)
    TextView tv_GJinGjInfoJCCMore;
    /**
     * The m_tv_ statistics fields are written only by initTestInfo, from Bean_LoadGJInfo and from
     * the record itself.
     */
    @BindView(R.id.tv_CeDianNum)
    TextView m_tv_CeDianNum;
    @BindView(R.id.tv_SheJiHD)
    TextView m_tv_SheJiHD;
    @BindView(R.id.tv_HDMax)
    TextView m_tv_HDMax;
    @BindView(R.id.tv_HDAvg)
    TextView m_tv_HDAvg;
    @BindView(R.id.tv_HDMin)
    TextView m_tv_HDMin;
    @BindView(R.id.tv_CeDianHeGeLv1)
    TextView m_tv_CeDianHeGeLv1;
    @BindView(R.id.tv_TongJi_ZPCLv)
    TextView m_tv_TongJi_ZPCLv;
    @BindView(R.id.tv_TongJi_FPCLv)
    TextView m_tv_TongJi_FPCLv;
    @BindView(R.id.tv_TongJi_HeGeLv)
    TextView m_tv_TongJi_HeGeLv;
    @BindView(R.id.tv_CeDianAllNum)
    TextView m_tv_CeDianAllNum;
    @BindView(R.id.tv_CeDianHeGeLv2)
    TextView m_tv_CeDianHeGeLv2;
    @BindView(R.id.tv_HeGeDianNum)
    TextView m_tv_HeGeDianNum;
    @BindView(R.id.tv_FPCChaoBiaoLv)
    TextView m_tv_FPCChaoBiaoLv;
    @BindView(R.id.tv_ZPCChaoBiaoLv)
    TextView m_tv_ZPCChaoBiaoLv;
    @BindView(R.id.tv_HDBZC)
    TextView m_tv_HDBZC;


    // 测试
    @BindView(R.id.Zview_SingleGJView)
    Zview_SingleGJView m_Zview_SingleGJView;

    // 统计
    @BindView(R.id.Zview_LBTongJiView)
    Zview_LBTongJiView m_Zview_LBTongJiView ;

    /**
     * Copies of the record's values taken in initGJInfo and used only to fill the widgets; save
     * reads the widgets, not these fields.
     */
    private String mStrGjName = "" ;
    private String mStrZhouXianNum = "" ;
    private int mNLeiXing = 0 ;
    private int mNCeDianNum = 0 ;

    private byte mBCeLiangJiaoDu = 0 ;
    private String mStrFloor ;
    private int mNSheJiHD = 0;
    private String mStrLouHao ;
    private int mNSheJiQD = 0 ;
    private String mStrDanYuanHao ;
    private int nZhengPianCha ;
    private int nFuPianCha ;
    /**
     * Text placed in tv_JiaoZhu_Date; save writes back whatever that text view holds at the time.
     */
    private String m_strJZTime = "";
    private  String m_strTestTime = "";

    /**
     * Everything after the first ten characters of the stored test time; save appends it to the
     * date shown, so this part survives a date change.
     */
    private String m_strTestTimeSFM ;

    /**
     * Created once in initTestInfo and handed the refreshed record with setData on later calls.
     */
    private  Adt_Frag_LouBan_GJData mAdt_Frag_LouBan_GJData ;
    /**
     * The dialog opened for editing a point; onKeyOk reads its value, so it must be the dialog
     * that raised the callback.
     */
    private Dlg_Comm_Keyboard mKeyboardDialog ;
    /**
     * Kept so upLoad can refuse to open a second progress dialog while one is showing.
     */
    private Dlg_LBUploadPrgress mDlg_UploadPrgress ;
    /**
     * The same object as LouBanInfo.getInstance(), fetched in initView and again in initGJInfo; if
     * it is null, initView leaves the widgets unfilled.
     */
    private LouBanInfo mLouBanInfo ;

    /**
     * Expanded-state flags for the three collapsible sections; each show method flips its flag
     * together with the arrow text, so a flag must match its section's real visibility.
     */
    boolean mbShowGJMore = false ;
    boolean mbShowTestPara = false;
    boolean mbShowTestData = true ;

    /**
     * Positions last reported through the Adt_Act_HuiTan_Analyze callback onModifynPos(int, int).
     */
    private  int mnHTDataListPos ;
    private  int mnHTPos ;

    private byte style ;

    private final static int INPUT_HUITAN_VALUE = 0x0b ;

    /**
     * Formats the picked date the same way showDataPicker does, but always writes into
     * tv_infoMoreWTDate.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The date is read back from the picker view, not from the callback arguments;
            // getMonth counts from 0, hence the +1 below.
            String strYear = String.valueOf(view.getYear());
            int nMonth = view.getMonth();
            int nDay = view.getDayOfMonth();
            String strData;
            // 当小于10时，在其前面添加0
            if ((nMonth + 1) / 10 == 0) {
                // Days below 10 get a leading zero as well, so month index 2 with day 5 gives
                // year-03-05.
                if (nDay / 10 == 0) {
                    strData = strYear + "-" + "0" + (nMonth + 1) + "-" + "0" + nDay;
                } else {
                    strData = strYear + "-" + "0" + (nMonth + 1) + "-" + nDay;
                }
            } else {
                if (nDay / 10 == 0) {
                    strData = strYear + "-" + (nMonth + 1) + "-" + "0" + nDay;
                } else {
                    strData = strYear + "-" + (nMonth + 1) + "-" + nDay;
                }
            }
            tv_infoMoreWTDate.setText(strData);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_louban_info ;
    }

    @Override
    protected Per_Act_LouBanInfo createPresenter() {
        return new Per_Act_LouBanInfo() ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted, not called directly, so the scroll to the top runs after the rest of onCreate
        // and the pending layout.
        nsv_GJinGjInfo.post(new Runnable() {
            @Override
            public void run() {
                nsv_GJinGjInfo.scrollTo(0, 0);
            }
        });

        // Fills the @BindView fields and click handlers through Act_LouBanInfo$$ViewBinder;
        // initView must come after this because it writes into those fields.
        ButterKnife.bind(this);

        initView() ;
        // This picture button is wired by hand, outside the @OnClick list, and opens Act_Picture
        // with no extras.
        findViewById(R.id.tv_GJinGjInfoPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Act_LouBanInfo.this, Act_Picture.class));
            }
        });
    }

    /**
     * Derives the statistics for the one record in mLouBanInfo and stores them in Bean_LoadGJInfo,
     * which initTestInfo reads afterwards. The maximum, the minimum and the in-tolerance count
     * come from the record's stored values, while the over and under counts and the average come
     * from decoding the test data, so recountPara must run first after any edit.
     */
    private void calculatePara() {
        int nCeDianAllNum = 0 ;
        int nCeDianHeGeCount = 0 ;
        int nGJHeGeCount = 0 ;
        int nFZPCChaoBianCount = 0;
        int nFFPCChaoBianCount = 0 ;
        int  nMaxHD = 0 ;
        // Start values chosen so the first comparison replaces them: 0 for the maximum and 10000
        // for the minimum; a record whose minimum is 10000 or more leaves 10000.
        int  nMinHD = 10000 ;
        int  nAvgHD = 0 ;
        // With a single record these end up as design + positive tolerance and design − negative
        // tolerance.
        int  nZPCMaxHD = -10000 ;
        int  nFPCMinHD = 10000 ;
        byte[] byteData = null ;
        List<Integer> listAllHouDuData = new ArrayList<Integer>() ;
        // Returning here leaves every Bean_LoadGJInfo value from an earlier call unchanged.
        if (mLouBanInfo == null)
        {
            return ;
        }
        {
            // The component pass count here is only 0 or 1, because one record is examined; it is
            // divided by the size of listAllGJ below.
            if (mLouBanInfo.getNGouJianHeGeFlag() == 1) {
                nGJHeGeCount++;
            }
            nCeDianAllNum += mLouBanInfo.getNCeDianNum() ;
            nCeDianHeGeCount += mLouBanInfo.getNCeDianHeGeCount();
            byte[] byteTestData = mLouBanInfo.getBArrTestData();
            // Sized by the point count, not by the data length. Bytes beyond count × 4 are read
            // but not stored. With too few bytes, the trailing entries stay 0 and add nothing to
            // the sums, while the average still divides by the full point count.
            int[] nHouDu = new int[mLouBanInfo.getNCeDianNum()];
            {
                {
                    if (nMaxHD < mLouBanInfo.getNMaxHD()) {
                        nMaxHD = mLouBanInfo.getNMaxHD();
                    }
                    if (nMinHD > mLouBanInfo.getNMinHD()) {
                        nMinHD = mLouBanInfo.getNMinHD();
                    }

                    // Example: design 120 with positive tolerance 8 and negative tolerance 5 gives
                    // the limits 128 and 115.
                    if (nZPCMaxHD < mLouBanInfo.getNSheJiHD() + mLouBanInfo.getNZhengPianCha()) {
                        nZPCMaxHD = mLouBanInfo.getNSheJiHD() + mLouBanInfo.getNZhengPianCha();
                    }
                    if (nFPCMinHD > mLouBanInfo.getNSheJiHD() - mLouBanInfo.getNFuPianCha()) {
                        nFPCMinHD = mLouBanInfo.getNSheJiHD() - mLouBanInfo.getNFuPianCha();
                    }

                    if (byteTestData != null) {
                        // 每4个字节为一个测点的厚度值
                        for (int j = 0; j < byteTestData.length; j++) {
                            // A fresh 4-byte buffer starts at each multiple of 4, and the group is
                            // decoded when its fourth byte (j % 4 == 3) arrives, so a trailing
                            // group shorter than 4 bytes is never decoded.
                            if (j % 4 == 0) {
                                byteData = new byte[4];
                            }
                            byteData[j % byteData.length] = byteTestData[j];
                            if (j % byteData.length == byteData.length - 1) {
                                // j / 4 is the point index; bytes 8 to 11, for example, form point
                                // 2.
                                if (j / byteData.length < nHouDu.length) {
                                    nHouDu[j / byteData.length] = Util_BytesTransUtil.getInstance().getInt(byteData, true);
                                    // The comparisons are strict: with limits 115 and 128, a value
                                    // of 130 counts as over, 112 as under, and 115 or 128 as
                                    // neither.
                                    if (nHouDu[j / byteData.length] > mLouBanInfo.getNSheJiHD() + mLouBanInfo.getNZhengPianCha()) {
                                        nFZPCChaoBianCount++;
                                    } else if (nHouDu[j / byteData.length] < mLouBanInfo.getNSheJiHD() - mLouBanInfo.getNFuPianCha()) {
                                        nFFPCChaoBianCount++;
                                    }
                                    nAvgHD += nHouDu[j / byteData.length];
                                    listAllHouDuData.add(nHouDu[j / byteData.length]);
                                }
                            }
                        }
                        // Stored so onModifynPos can show a point's current value in the keyboard
                        // dialog; nothing is stored when the record has no test data.
                        mLouBanInfo.setnArrHouDuData(nHouDu);
                    }
                }
            }
        }

        // 统计信息
        if (nCeDianAllNum != 0) {
            // The rates are written only when there are points, so a record with zero points keeps
            // the previous rates in the singleton.
            Bean_LoadGJInfo.getInstance().nCeDianAllNum = nCeDianAllNum;
            Bean_LoadGJInfo.getInstance().nCeDianHeGeCount = nCeDianHeGeCount;
            // 保留三位小数
            Bean_LoadGJInfo.getInstance().fCeDianHeGeLv = (float)Math_RDCalculate.getInstance().carry((float)nCeDianHeGeCount / (float)nCeDianAllNum, 3);
            // The denominator is the size of listAllGJ in Bean_LoadGJInfo, which this method does
            // not fill.
            Bean_LoadGJInfo.getInstance().fGJHeGeLv = (float)Math_RDCalculate.getInstance().carry((float)nGJHeGeCount / (float) Bean_LoadGJInfo.getInstance().listAllGJ.size(), 3);

            Bean_LoadGJInfo.getInstance().nZPCChaoBianCount = nFZPCChaoBianCount;
            Bean_LoadGJInfo.getInstance().nFPCChaoBianCount = nFFPCChaoBianCount;
            // Example: 16 points with 12 in tolerance and 2 over give a pass rate of 0.75 and an
            // over rate of 0.125.
            Bean_LoadGJInfo.getInstance().fZPCChaoBianLV = (float)Math_RDCalculate.getInstance().carry((float) nFZPCChaoBianCount / (float) nCeDianAllNum, 3);
            // The under rate is the remainder 1 − pass rate − over rate, not nFFPCChaoBianCount
            // divided by the points; for the example above it is 0.125.
            Bean_LoadGJInfo.getInstance().fFPCChaoBianLV = (float)Math_RDCalculate.getInstance().carry(1f - (Bean_LoadGJInfo.getInstance().fCeDianHeGeLv) - (Bean_LoadGJInfo.getInstance().fZPCChaoBianLV), 3);
        }

        Bean_LoadGJInfo.getInstance().nMaxHD = nMaxHD ;
        Bean_LoadGJInfo.getInstance().nMinHD = nMinHD ;
        // Integer division truncates, so a sum of 1925 over 16 points gives 120; zero points give
        // 0.
        Bean_LoadGJInfo.getInstance().nAvgHD = nCeDianAllNum != 0 ? nAvgHD / nCeDianAllNum : 0 ;
        Bean_LoadGJInfo.getInstance().nZPCMaxHD =  nZPCMaxHD;
        Bean_LoadGJInfo.getInstance().nFPCMinHD = nFPCMinHD ;
        Bean_LoadGJInfo.getInstance().nAllGJNum = Bean_LoadGJInfo.getInstance().listAllGJ.size() ;
        // Computed from the decoded values and the truncated integer average stored just above.
        Bean_LoadGJInfo.getInstance().fHDBZC = Math_RDCalculate.getInstance().calculateBZC(listAllHouDuData, Bean_LoadGJInfo.getInstance().nAvgHD);
    }

    /**
     * Makes the record's in-tolerance count, max and min, which calculatePara reads, follow its
     * points, design thickness and tolerances after this screen changed one of them.
     */
    private void recountPara() {
        // Every value starts at 0, so a record with no points ends with count, maximum and minimum
        // all 0.
        int nHeGeCount = 0;
        int nMaxHD = 0;
        int nMinHD = 0;
        for (int i = 0; i < mLouBanInfo.getNCeDianNum(); i++) {
            // Point i occupies bytes i*4 to i*4+3 of the test data, the same layout calculatePara
            // decodes.
            int nHouDu = Util_BytesTransUtil.getInt(Util_BytesTransUtil.GetPartByte(mLouBanInfo.getBArrTestData(), i * 4, 4), true);
            // Inclusive limits, the complement of calculatePara's strict over/under checks: with
            // design 120 and tolerances 8 and 5, any value from 115 to 128 counts as in tolerance.
            if (nHouDu >= mLouBanInfo.getNSheJiHD() - mLouBanInfo.getNFuPianCha() && nHouDu <= mLouBanInfo.getNSheJiHD() + mLouBanInfo.getNZhengPianCha()) {
                nHeGeCount++;
            }
            // The first point seeds both the maximum and the minimum, so the 0 start values never
            // win.
            nMaxHD = i == 0 ? nHouDu : Math.max(nMaxHD, nHouDu);
            nMinHD = i == 0 ? nHouDu : Math.min(nMinHD, nHouDu);
        }
        mLouBanInfo.setNCeDianHeGeCount(nHeGeCount);
        mLouBanInfo.setNMaxHD(nMaxHD);
        mLouBanInfo.setNMinHD(nMinHD);
    }

    /**
     * Order matters: the two fill methods load the widgets, then calculatePara must refresh
     * Bean_LoadGJInfo before initTestInfo reads it.
     */
    private void initView() {
        mLouBanInfo =  LouBanInfo.getInstance() ;
        if (mLouBanInfo != null)
        {
            initProjectInfo() ;
            initGJInfo();
            calculatePara() ;
            initTestInfo() ;

        }
    }

    /**
     * Writes the Bean_LoadGJInfo statistics and the record's own point count and design thickness
     * into the text views; the rates are stored as fractions and shown as percentages.
     */
    private void initTestInfo()
    {

        m_tv_CeDianNum.setText(""+mLouBanInfo.getNCeDianNum());
        m_tv_SheJiHD.setText(""+mLouBanInfo.getNSheJiHD());
        m_tv_HDMax.setText("" + Bean_LoadGJInfo.getInstance().nMaxHD);
        m_tv_HDAvg.setText("" + Bean_LoadGJInfo.getInstance().nAvgHD);
        m_tv_HDMin.setText("" + Bean_LoadGJInfo.getInstance().nMinHD);
        // Each fraction is multiplied by 100 and carried to one decimal, so 0.5 is shown as 50.0.
        m_tv_CeDianHeGeLv1.setText("" + Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fCeDianHeGeLv*100, 1));
        m_tv_TongJi_ZPCLv.setText("" + Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fZPCChaoBianLV*100, 1));
        // The under rate appears twice on screen, here and in m_tv_FPCChaoBiaoLv, and the pass
        // rate appears three times.
        m_tv_TongJi_FPCLv.setText("" + Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fFPCChaoBianLV*100, 1));
        m_tv_TongJi_HeGeLv.setText("" + Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fCeDianHeGeLv*100, 1));
        m_tv_CeDianAllNum.setText("" + Bean_LoadGJInfo.getInstance().nCeDianAllNum);
        m_tv_CeDianHeGeLv2.setText("" + Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fCeDianHeGeLv*100, 1));
        m_tv_HeGeDianNum.setText("" + Bean_LoadGJInfo.getInstance().nCeDianHeGeCount);
        m_tv_ZPCChaoBiaoLv.setText(""+ Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fZPCChaoBianLV*100, 1));
        m_tv_FPCChaoBiaoLv.setText(""+ Math_RDCalculate.getInstance().carry(Bean_LoadGJInfo.getInstance().fFPCChaoBianLV*100, 1));
        m_tv_HDBZC.setText("" + Bean_LoadGJInfo.getInstance().fHDBZC);

        // The adapter is built once with this activity as its listener for point edits; later
        // calls hand it the refreshed record instead of replacing it.
        if (mAdt_Frag_LouBan_GJData == null)
        {
            mAdt_Frag_LouBan_GJData = new Adt_Frag_LouBan_GJData(this , mLouBanInfo, 0) ;
            mAdt_Frag_LouBan_GJData.setHDValModifyListener(this);
            rc_anaylze_data.setLayoutManager(new LinearLayoutManager(this));
            rc_anaylze_data.setAdapter(mAdt_Frag_LouBan_GJData);
        }
        else
        {
            mAdt_Frag_LouBan_GJData.setData(mLouBanInfo);
        }

        // The single-record view is given the record itself, while the statistics view is only
        // redrawn.
        m_Zview_SingleGJView.setData(mLouBanInfo);
        m_Zview_LBTongJiView.invalidate();
    }

    /**
     * save writes the same four widgets back through the matching setters, so tv_infoMoreWTDate
     * round-trips the project note and et_infoMoreProAddress round-trips getStrXiangMuName.
     */
    private void  initProjectInfo()
    {
        et_GJinGjInfoWTNum.setText(mLouBanInfo.getStrWeiTuoNO());
        et_proName.setText( mLouBanInfo.getStrProjName());
        et_infoMoreProAddress.setText(mLouBanInfo.getStrXiangMuName());
        tv_infoMoreWTDate.setText(mLouBanInfo.getStrProjNote());
        tv_infoMoreLocation.setText(mLouBanInfo.getStrDingWeiAddr());
        // onResume repeats these lines, so a location chosen in Act_DingWei shows up when this
        // screen returns.
        tv_infoMoreLocationJ.setText("经度：" + LouBanInfo.getInstance().getDJingDu());
        tv_infoMoreLocationW.setText("纬度：" + LouBanInfo.getInstance().getDWeiDu());
    }

    /**
     * Copies the record into the member fields, then fills the widgets and spinners from those
     * copies.
     */
    private void initGJInfo()
    {
        mLouBanInfo = LouBanInfo.getInstance() ;
        if (mLouBanInfo != null) {
                mStrGjName = mLouBanInfo.getStrGjName();
                mStrZhouXianNum = mLouBanInfo.getStrZhouXianNo();
                mNLeiXing = mLouBanInfo.getNGJType();
                mNCeDianNum = mLouBanInfo.getNCeDianNum();
                mBCeLiangJiaoDu = mLouBanInfo.getBCeLiangJiaoDu();
                mStrFloor = mLouBanInfo.getStrLouCeng();
                mNSheJiHD = mLouBanInfo.getNSheJiHD();
                mStrLouHao = mLouBanInfo.getStrLouHao();
                mNSheJiQD = mLouBanInfo.getNSheJiQD();
                mStrDanYuanHao = mLouBanInfo.getStrDanYuanHao();
                nZhengPianCha = mLouBanInfo.getNZhengPianCha();
                nFuPianCha = mLouBanInfo.getNFuPianCha();
                m_strJZTime = mLouBanInfo.getStrJZTime() ;
                // The test time is split at character 10: the first ten characters go to
                // tv_Test_Date and the rest to m_strTestTimeSFM, so a 19-character value splits
                // into 10 + 9; a value of 10 characters or fewer leaves the rest empty.
                m_strTestTime = mLouBanInfo.getStrTestTime().trim();
                if (m_strTestTime.length() > 10)
                {
                    m_strTestTimeSFM = mLouBanInfo.getStrTestTime().trim().substring(10, m_strTestTime.length());
                }
                else
                {
                    m_strTestTimeSFM = "";
                }
        }

        et_gj_name.setText( "" + mStrGjName);
        et_zx_num.setText("" + mStrZhouXianNum);
        // Stored indices are used directly as spinner positions, so they must lie within the
        // Const_TestPara arrays; the listener attached next writes any later selection straight
        // into the singleton.
        sp_GJType.setAdapter(getSpAdapter(Const_TestPara.LB_GJTYPE));
        sp_GJType.setSelection(mNLeiXing, true);
        sp_GJType.setOnItemSelectedListener(this);
        tv_cd_num.setText(""+mNCeDianNum);
        if (mBCeLiangJiaoDu == 0)
        {
            img_jd.setBackgroundResource(R.mipmap.iv_pianzuo);
        }
        else
        {
            img_jd.setBackgroundResource(R.mipmap.iv_pianyou);
        }
        et_lc.setText("" + mStrFloor);
        et_sjhd.setText("" + mNSheJiHD);
        et_lh.setText("" + mStrLouHao);
        sp_sjqd.setAdapter(getSpAdapter(Const_TestPara.LB_QD_LEVEL));
        sp_sjqd.setSelection(mNSheJiQD, true);
        sp_sjqd.setOnItemSelectedListener(this);
        et_dyh.setText("" + mStrDanYuanHao);
        et_zpc.setText("" + nZhengPianCha);
        et_fpc.setText("" + nFuPianCha);
        tv_JiaoZhu_Date.setText(m_strJZTime);
        if (m_strTestTime.length() > 10) {
            tv_Test_Date.setText("" + m_strTestTime.substring(0, 10));
        }
        else
        {
            tv_Test_Date.setText("" + m_strTestTime);
        }

        if (mLouBanInfo != null)
        {
            // The device number is trimmed before display; it is not written back by save.
            tv_DevNo.setText(mLouBanInfo.getStrDevNo().trim());
        }
        sp_gjfb.setAdapter(getSpAdapter(Const_TestPara.LB_GJ_FB));
        sp_gjfb.setSelection(LouBanInfo.getInstance().getRebarDense(), true);
        sp_gjfb.setOnItemSelectedListener(this);


        et_gjzj.setText("" + (int)LouBanInfo.getInstance().getZhiJing());

    }

    private void updateAnalyzeDataAdapter()
    {
    }

    /**
     * All three spinners use the same pair of item layouts; with an ArrayAdapter the item id
     * equals the position, which onItemSelected relies on.
     */
    private ArrayAdapter<String> getSpAdapter(String[] strings)
    {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_gjinfomore_spinner , strings);
        adapter.setDropDownViewResource(R.layout.item_gjinfomore_spinnerlist);
        return adapter ;
    }

    /**
     * 设置按钮资源图片
     */
    private void resetRadioButtonImage(int icon, RadioButton rb) {
        // The bounds are set explicitly because setCompoundDrawables draws with the drawable's own
        // bounds, here a 50 × 50 box on the left side.
        Drawable drawable = getResources().getDrawable(icon);
        drawable.setBounds(0, 0, 50, 50);
        rb.setCompoundDrawables(drawable, null, null, null);
    }


    public void refreshInfoList(final ArrayList<short[]> XListData, final ArrayList<short[]> YListData, final int type)
    {
    }

    public void initZViewDraw(final ArrayList<short[]> mXListData, final ArrayList<short[]> mYListData,
                              final ArrayList<short[]> mBxAllListData, final int mnDataType)
    {
    }

    /**
     * ∨ marks the collapsed state and ∧ the expanded one; the flag, the arrow and the visibility
     * change together on every call.
     */
    private void showGJMore()
    {
        if (mbShowGJMore)
        {
            tv_GJinGjInfoGJIMore.setText("∨");
            ll_gigoujian_more.setVisibility(View.GONE);
            mbShowGJMore = false ;
        }
        else {
            tv_GJinGjInfoGJIMore.setText("∧");
            ll_gigoujian_more.setVisibility(View.VISIBLE);
            mbShowGJMore = true ;
        }
    }

    /**
     * Toggles ll_gigoujianper_more, the section under the JCC arrow.
     */
    private void  showTestPara()
    {
        if (mbShowTestPara)
        {
            tv_GJinGjInfoJCCMore.setText("∨");
            ll_gigoujianper_more.setVisibility(View.GONE);
            mbShowTestPara = false ;
        }
        else {
            tv_GJinGjInfoJCCMore.setText("∧");
            ll_gigoujianper_more.setVisibility(View.VISIBLE);
            mbShowTestPara = true ;
        }
    }

    /**
     * mbShowTestData starts true, so the first tap collapses this section.
     */
    private void  showTestData()
    {
        if (mbShowTestData)
        {
            tv_GJinGjTestData.setText("∨");
            ll_gjingjtestinfo_more.setVisibility(View.GONE);
            mbShowTestData = false ;
        }
        else {
            tv_GJinGjTestData.setText("∧");
            ll_gjingjtestinfo_more.setVisibility(View.VISIBLE);
            mbShowTestData = true ;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, which covers the return from Act_DingWei started in onClick; it
        // reads the singleton directly.
        tv_infoMoreLocation.setText(LouBanInfo.getInstance().getStrDingWeiAddr());
        tv_infoMoreLocationJ.setText("经度：" + LouBanInfo.getInstance().getDJingDu());
        tv_infoMoreLocationW.setText("纬度：" +LouBanInfo.getInstance().getDWeiDu());
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    private void initListener() {

    }

    /**
     * Only finishes the screen; nothing is saved.
     */
    private void back() {
        finish();
    }

    /**
     * Deletion happens only on confirm: the record is removed through DaoUtils and the screen
     * closes, while cancelling just dismisses the dialog.
     */
    private void delete() {
        Dlg_Alert dlg_alert = new Dlg_Alert(this, "确定要删除此构件？", true, new Dlg_Alert.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    DaoUtils.getSingleTon().deleteLBGJ(LouBanInfo.getInstance());
                    dialog.dismiss();
                    back();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dlg_alert.show();
    }

    /**
     * Three text fields are required and checked in order; the first empty one shows a toast and
     * returns before anything is written to the singleton.
     */
    private void save() {

        // 1.项目相关信息
        String strProName = et_proName.getText().toString();
        if (TextUtils.isEmpty(strProName)) {
            showToast("工程名称不能为空");
            return;
        }


        String strGjName = et_gj_name.getText().toString();
        if (TextUtils.isEmpty(strGjName)) {
            showToast("构件名称不能为空");
            return;
        }

        String strZxNum = et_zx_num.getText().toString();
        if (TextUtils.isEmpty(strZxNum)) {
            showToast("轴线编号不能为空");
            return;
        }

        // These project fields are copied even when they are empty.
        String strWeiTuoNum =  et_GJinGjInfoWTNum.getText().toString();
        String strProNote = et_infoMoreProAddress.getText().toString() ;

        LouBanInfo.getInstance().setStrWeiTuoNO(strWeiTuoNum);
        LouBanInfo.getInstance().setStrXiangMuName(strProNote);
        LouBanInfo.getInstance().setStrProjNote(tv_infoMoreWTDate.getText().toString());
        LouBanInfo.getInstance().setStrProjName(strProName);

        // Spinner positions are narrowed to byte before they are stored.
        byte bTypeIdex = (byte)sp_GJType.getSelectedItemPosition();
        byte bQDIndex = (byte)sp_sjqd.getSelectedItemPosition();
        byte bRFIndex = (byte)sp_gjfb.getSelectedItemPosition();
        String strSJHD = et_sjhd.getText().toString();
        String strLC = et_lc.getText().toString();
        String strLH = et_lh.getText().toString();
        String strDYH = et_dyh.getText().toString() ;
        String strZPC = et_zpc.getText().toString();
        String strFPC = et_fpc.getText().toString();
        String strZJ = et_gjzj.getText().toString();
        String strJZDate = tv_JiaoZhu_Date.getText().toString() ;
        String strTestDate = tv_Test_Date.getText().toString() ;


        LouBanInfo.getInstance().setStrGjName(strGjName);
        LouBanInfo.getInstance().setStrZhouXianNo(strZxNum);
        LouBanInfo.getInstance().setNGJType(bTypeIdex);
        LouBanInfo.getInstance().setStrLouCeng(strLC);
        LouBanInfo.getInstance().setStrLouHao(strLH);
        // Empty numeric fields become 0; non-numeric text makes Integer.parseInt throw
        // NumberFormatException before anything is persisted.
        LouBanInfo.getInstance().setNSheJiHD( TextUtils.isEmpty(strSJHD)? 0 : Integer.parseInt(strSJHD));
        LouBanInfo.getInstance().setNSheJiQD(bQDIndex);
        LouBanInfo.getInstance().setStrDanYuanHao(strDYH);
        LouBanInfo.getInstance().setNZhengPianCha(TextUtils.isEmpty(strZPC)? 0 : Integer.parseInt(strZPC));
        LouBanInfo.getInstance().setNFuPianCha(TextUtils.isEmpty(strFPC)? 0 : Integer.parseInt(strFPC));
        // The diameter is parsed and then cast to byte, so an entry above 127 wraps; 200, for
        // example, becomes -56.
        LouBanInfo.getInstance().setZhiJing((byte)(TextUtils.isEmpty(strZJ)? 0 : Integer.parseInt(strZJ)));
        LouBanInfo.getInstance().setRebarDense(bRFIndex);
        LouBanInfo.getInstance().setStrJZTime(strJZDate);
        // Appends the part of the test time split off in initGJInfo to the date shown, so picking
        // a new date keeps that part.
        LouBanInfo.getInstance().setStrTestTime(strTestDate + m_strTestTimeSFM);
        // Recounting before persisting keeps the stored in-tolerance count, maximum and minimum in
        // line with the new design thickness and tolerances.
        recountPara();

        DaoUtils.getSingleTon().updateLBGjInfo(LouBanInfo.getInstance());

        showToast("保存成功");
        // The screen closes after a successful save.
        back();

    }

    private void upLoad() {
        // Returns silently when there is no record or while the progress dialog is showing, so
        // repeated taps start only one upload.
        if (mLouBanInfo == null) {
            return;
        }
        if (mDlg_UploadPrgress != null && mDlg_UploadPrgress.isShowing()) {
            return;
        }
        ArrayList<LouBanInfo> listGJ = new ArrayList<>();
        // The record is marked selected and passed alone in a list, with the value 1, to
        // Dlg_LBUploadPrgress.
        mLouBanInfo.setBSelect(true);
        listGJ.add(mLouBanInfo);
        mDlg_UploadPrgress = new Dlg_LBUploadPrgress(this, listGJ, 1);
        mDlg_UploadPrgress.setOnCloseListener(new Dlg_LBUploadPrgress.OnCloseHTUploadDlgListener() {
            @Override
            public void onCloseLBUploadDlg(boolean confirm) {
                // The screen closes only when the dialog reports confirm as false; a true result
                // keeps it open.
                if (!confirm) {
                    back();
                }
            }
        });
        mDlg_UploadPrgress.setCanceledOnTouchOutside(false);
        mDlg_UploadPrgress.show();
    }

    /**
     * Opens a picker that starts at today's date and writes the picked date as year-MM-DD into the
     * given view.
     */
    public void showDataPicker(final TextView textView) {        //日期控件初始化
        // dateFormat3 must yield three dash-separated numbers, read as year, month and day;
        // Integer.valueOf throws on any other text, and a shorter split throws
        // ArrayIndexOutOfBoundsException.
        String[] strDate = Util_DateFormat.getInstance().dateFormat3(new Date()).split("-");
        // The month argument is strDate[1] − 1 because DatePickerDialog counts months from 0.
        DatePickerDialog m_DatePickerDialog = new DatePickerDialog(Act_LouBanInfo.this
                , new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String strYear = String.valueOf(view.getYear());
                int nMonth = view.getMonth();
                int nDay = view.getDayOfMonth();
                String strData = "";
                // 当小于10时，在其前面添加0
                if ((nMonth + 1) / 10 == 0) {
                    // Example: month index 10 with day 7 gives year-11-07, where only the day is
                    // padded.
                    if (nDay / 10 == 0) {
                        strData = strYear + "-" + "0" + (nMonth + 1) + "-" + "0" + nDay;
                    } else {
                        strData = strYear + "-" + "0" + (nMonth + 1) + "-" + nDay;
                    }
                } else {
                    if (nDay / 10 == 0) {
                        strData = strYear + "-" + (nMonth + 1) + "-" + "0" + nDay;
                    } else {
                        strData = strYear + "-" + (nMonth + 1) + "-" + nDay;
                    }
                }
                textView.setText(strData);
            }
        }
                , Integer.valueOf(strDate[0])
                , Integer.valueOf(strDate[1]) - 1
                , Integer.valueOf(strDate[2]));

        // Not cancelable, so the back key does not close it; the dialog closes through its own
        // buttons.
        m_DatePickerDialog.setCancelable(false);
        m_DatePickerDialog.show();
    }

    @OnClick({R.id.ll_GJinGjBack, R.id.tv_GJinGjInfoSave, R.id.tv_GJinGjInfoUpLoad,
            R.id.tv_GJinGjInfodel, R.id.tv_GJinGjInfoGJIMore , R.id.iv_infoMoreCheckDate , R.id.iv_infoMoreLocation ,
            R.id.tv_GJinGjInfoJCCMore, R.id.tv_GJinGjTestData, R.id.bt_JiaoZhu_Date , R.id.bt_Test_Date})
        public void onClick(View v)
        {
        // The view binder attaches a debounced listener for each id in the @OnClick list, and this
        // switch picks the action by id.
        switch (v.getId())
        {
            case R.id.ll_GJinGjBack:
                back();
                break;
            case R.id.tv_GJinGjInfoSave:
                save();
                break;
            case R.id.tv_GJinGjInfoUpLoad:
                upLoad();
                break;
            case R.id.tv_GJinGjInfodel:
                delete();
                break;
            case R.id.tv_GJinGjInfoGJIMore:
                showGJMore();
                break;
            case R.id.tv_GJinGjInfoJCCMore:
                showTestPara();
                break;
            case R.id.tv_GJinGjTestData:
                showTestData();
                break;
            case R.id.bt_JiaoZhu_Date:
                 // Each date button writes into the text view next to it, and save later reads
                 // those text views.
                 showDataPicker(tv_JiaoZhu_Date);
                break;
            case R.id.bt_Test_Date:
                 showDataPicker(tv_Test_Date);
                break;
            case R.id.iv_infoMoreCheckDate:
            case R.id.tv_infoMoreWTDate:
                 showDataPicker(tv_infoMoreWTDate);
                break;
            case R.id.iv_infoMoreLocation:
                // Starts the location screen with type 200; no result is read here, and onResume
                // picks up the new location from the singleton.
                Intent mIntent = new Intent(this, Act_DingWei.class);
                mIntent.putExtra("type", 200);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Selections are written into the singleton at once, so the in-memory record changes even
        // if the screen is left without saving; only save persists them.
        switch (adapterView.getId()){
            case R.id.sp_GJType:
                // With the ArrayAdapter from getSpAdapter the item id equals the position, which
                // is then narrowed to byte.
                byte type = (byte) sp_GJType.getSelectedItemId();
                LouBanInfo.getInstance().setNGJType(type);
                break;
            case R.id.sp_gjfb:
                byte gjfb = (byte) sp_gjfb.getSelectedItemId();
                LouBanInfo.getInstance().setRebarDense(gjfb);
                break;
            case R.id.sp_sjqd:
                byte sjqd = (byte) sp_sjqd.getSelectedItemId();
                LouBanInfo.getInstance().setNSheJiQD(sjqd);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onModifynPos(int nHTDataListPos, int nHTPos) {
        // Only records the positions reported by the Adt_Act_HuiTan_Analyze callback.
        mnHTDataListPos = nHTDataListPos ;
        mnHTPos = nHTPos ;
    }

    private void showKeyBoard(String strKeyTitle
                ,String strValue, final String[] strType, int nEtType, String[] strRangValue, boolean bMinus, boolean bPoint)
    {
        // A new dialog opens only when none is showing, so a request while one is open is ignored;
        // nEtType carries the point index that comes back to onKeyOk.
        if (mKeyboardDialog == null || !mKeyboardDialog.isShowing()) {
            mKeyboardDialog = new Dlg_Comm_Keyboard(Act_LouBanInfo.this , nEtType , strValue, strType, strRangValue, false, false);
            mKeyboardDialog.show();
            mKeyboardDialog.SetKeyTitle(strKeyTitle);
            mKeyboardDialog.OnKeyOkListener(Act_LouBanInfo.this);
        }
    }

    /**
     * Order matters: recountPara refreshes the record's in-tolerance count, maximum and minimum
     * from the new bytes, calculatePara rebuilds Bean_LoadGJInfo and the decoded point array, and
     * initTestInfo redraws the screen.
     */
    @Override
    public void onKeyOk(int nByte) {
        // nByte是被修改测点的序号, 厚度按calculatePara读取的格式写回测试数据
        byte[] bArrHouDu = Util_BytesTransUtil.getBytes(Integer.parseInt(mKeyboardDialog.getEdValue()));
        // The offset is the point index × the encoded length, so with 4 bytes point 3 is written
        // to bytes 12 to 15; an index past the end of the data makes arraycopy throw.
        System.arraycopy(bArrHouDu, 0, mLouBanInfo.getBArrTestData(), nByte * bArrHouDu.length, bArrHouDu.length);
        recountPara();
        calculatePara();
        initTestInfo();
    }

    @Override
    public void onModifynPos(int nPosition) {
        // Called by Adt_Frag_LouBan_GJData with the tapped point; the current value comes from the
        // decoded array that calculatePara stored, and 1 and 9999 are passed as the range strings.
        showKeyBoard("厚度", "" + mLouBanInfo.getnArrHouDuData()[nPosition], null, nPosition,
                new String[]{"1", "9999"}, false, false);
    }
}

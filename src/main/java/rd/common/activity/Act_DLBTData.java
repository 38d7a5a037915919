/*
 * Downloads selected file records from a Bluetooth-connected device and stores them in the local
 * database. The activity registers as the bound BlueService's read listener and drives a fixed
 * sequence by setting request codes. First come the root folder names, then each folder's file
 * names one folder at a time, then file data for every selected entry. Each reply arrives in a
 * readBT* callback, which issues the next request. mnHuoQuStatus records the screen phase, and
 * swichUI maps it to the visibility and enabled state of the download, continue, stop and
 * selection controls. Each received payload is parsed, inserted and counted toward a percentage.
 * Reaching 100 shows a toast and then leaves through back(). Service callbacks post their UI work
 * with runOnUiThread.
 */
package rd.common.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import rd.common.Thread.Bt_ReadDataThread;
import rd.common.ZView.ZView_Act_Title1;
import rd.common.adapter.Adt_Bt_GyGjFile;
import rd.common.adapter.Adt_Bt_GyProFile;
import rd.common.base.Base_Activity;
import rd.common.bean.Bean_BTFolderInfo;
import rd.common.bluetooth.BlueService;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.broadcast.BTReceiver;
import rd.common.db.DaoUtils;
import rd.common.dialog.Dlg_AlertManager;
import rd.common.presenter.Per_Act_DLBTData;
import rd.common.utils.Util_ThreadSleep;
import rd.louban.R;
import rd.louban.bean.LouBanInfo;

public class Act_DLBTData extends Base_Activity<Act_DLBTData, Per_Act_DLBTData>
        implements View.OnClickListener,BlueService.Lns_BTStatusListener ,Adt_Bt_GyProFile.Lns_Bt_DLGJListener
        ,BlueService.Lns_ReadBTDataListener{
    /**
     * These are the values of mnHuoQuStatus that swichUI reads. They are screen phases, kept
     * separate from the Bt_ReadDataThread request codes passed to setnTeZhengCode.
     */
    private static final int BT_GET_FILE_DATA_START = 2;
    private static final int BT_GET_FILE_DATA_STOP = 3;
    private static final int BT_GET_FILE_NAME_END = 1;
    private static final int BT_GET_FILE_NAME_START = 0;
    /**
     * Number of non-empty file payloads received. It is the numerator of the download percentage;
     * a new download starts it at 0 and Continue keeps it.
     */
    private int mnDLfileCout;
    @BindView(R.id.zview_Act_Title1)
    ZView_Act_Title1 m_zview_Act_Title1;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_GjNameTitle)
    TextView m_tv_GjNameTitle;
    @BindView(R.id.tv_dlProgress)
    TextView m_tv_dlProgress;
    @BindView(R.id.pb_gj_progress)
    ProgressBar m_pb_gj_progress;
    @BindView(R.id.ll_gj_progress)
    LinearLayout m_ll_gj_progress;
    @BindView(R.id.lv_ProJ)
    ListView m_lv_ProJ;
    @BindView(R.id.lv_gj)
    ListView m_lv_gj;
    @BindView(R.id.cb_proj_allSelect)
    CheckBox m_cb_proj_allSelect;
    @BindView(R.id.ll_proj_allSelect)
    LinearLayout m_ll_proj_allSelect;
    @BindView(R.id.ll_downLoadIng)
    LinearLayout m_ll_downLoadIng;
    @BindView(R.id.bt_download)
    Button m_bt_download;
    @BindView(R.id.bt_continue)
    Button m_bt_continue;
    @BindView(R.id.bt_stop)
    Button m_bt_stop;


    /**
     * Holds the folders reported by the device. Each folder's mstrArrFileGJ holds its file
     * entries, and each entry carries a bGjSel flag. The readBT* callbacks replace the whole list,
     * and readBTRootDirName hands the new list to the folder adapter.
     */
    private List<Bean_BTFolderInfo> m_DLAllProJNameList = new ArrayList<>();
    private ProgressDialog mGetProgressDialog;
    private BTReceiver mBTReceiver;
    /**
     * Index of the folder whose files are shown. Folder taps and readBTFileDirName set it, and
     * showGJListByProJ reads it.
     */
    private int mnProjPos;
    private int mnGjPos;
    private Adt_Bt_GyProFile m_ProFileAdapter;
    private Adt_Bt_GyGjFile m_GjFileAdapter;
    /**
     * Mirrors the all-select checkbox. choiceAllOrNot flips it, and setAllCheckBoxSelect
     * recomputes it from the folders' nIsSelect.
     */
    private boolean m_bSelAll=false;

    private int mnHuoQuStatus = BT_GET_FILE_NAME_START;// 0未获取过数据   // 1 获取完成
    // 2 下载     // 3暂停

    private Animation mRotateAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.act_dlbtdata;
    }

    @Override
    protected Per_Act_DLBTData createPresenter() {
        return new Per_Act_DLBTData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        InitView();
        // The listener and the root-folder request are set only when the service is bound; the
        // reply arrives in readBTRootDirName.
        if(BlueServiceManager.bindService !=null){
            BlueServiceManager.bindService.setReadBTDataListener(this);
            BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_ROOT_DIR_NAME);
        }
        // The receiver delivers the Lns_BTStatusListener callbacks, such as btConnectStatus, and
        // onDestroy unregisters it.
        mBTReceiver = new BTReceiver(this);
        mBTReceiver.setListener(this);
    }

    /**
     * Both back controls go through back(), so the device request is stopped before the screen
     * closes.
     */
    private void initTitle(){
        m_zview_Act_Title1.setTitle("读取仪表");
        m_zview_Act_Title1.setBackVisible(true);
        if(BlueServiceManager.bindService !=null) {
            setBtBtnImg();
        }
        m_zview_Act_Title1.setTvBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        m_zview_Act_Title1.setBtBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
        m_zview_Act_Title1.setFunctionOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Act_DLBTData.this, Act_BlueTooth.class);
                // REORDER_TO_FRONT brings an existing Bluetooth screen forward instead of stacking
                // a new one.
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
            }
        });
    }

    /**
     * Connection flag 2 picks the clicked icon and any other value the normal one; btConnectStatus
     * refreshes it.
     */
    private void setBtBtnImg(){
        if(BlueService.mbBTSocketConnflag == 2) {
            m_zview_Act_Title1.setFunctionVisible(true, R.mipmap.btn_bluetooth_click, "",
                    getResources().getDimension(R.dimen.xhdpi_35dp), getResources().getDimension(R.dimen.xhdpi_32dp));
        }
        else{
            m_zview_Act_Title1.setFunctionVisible(true, R.mipmap.btn_bluetooth_normal, "",
                    getResources().getDimension(R.dimen.xhdpi_35dp), getResources().getDimension(R.dimen.xhdpi_32dp));
        }
    }

    /**
     * The stop code is sent and the listener detached before finishing, so no later reply calls
     * into the closed screen. The caller receives result code 10 with an empty intent.
     */
    private void back(){
        if(BlueServiceManager.bindService !=null){
            BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_DATA_STOP);
            BlueServiceManager.bindService.setReadBTDataListener(null);
        }
        Intent intent = new Intent();
        setResult(10, intent);
        finish();
    }

    /**
     * On first creation the folder list is still empty, so no file adapter is made here.
     * m_GjFileAdapter stays null until showGJListByProJ first runs.
     */
    private void InitView(){
        if (mGetProgressDialog == null) {
            mGetProgressDialog = new ProgressDialog(this);
        }
        m_tv_dlProgress.setText("0");
        if(m_lv_ProJ != null) {
            m_ProFileAdapter = new Adt_Bt_GyProFile(this, 0, m_DLAllProJNameList);
            m_ProFileAdapter.setDLGJListener(this);
            m_lv_ProJ.setAdapter(m_ProFileAdapter);
        }
        if(m_lv_gj != null){
            if(m_DLAllProJNameList != null && m_DLAllProJNameList.size() > 0) {
                m_GjFileAdapter = new Adt_Bt_GyGjFile(this, 0, m_DLAllProJNameList.get(0));
                m_GjFileAdapter.setDLGJListener(this);
                m_lv_gj.setAdapter(m_GjFileAdapter);
            }
        }
        m_lv_ProJ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mnProjPos = position;
                showGJListByProJ(m_DLAllProJNameList.get(mnProjPos),mnProjPos);
                // The spinner stays visible while the tapped folder's file list is still empty and
                // the download is not paused; otherwise it is hidden.
                if ((mnHuoQuStatus != BT_GET_FILE_DATA_STOP) && (m_DLAllProJNameList.get(mnProjPos) != null)
                        && m_DLAllProJNameList.get(mnProjPos).mstrArrFileGJ.size() == 0) {
                    m_ll_gj_progress.setVisibility(View.VISIBLE);
                } else {
                    m_ll_gj_progress.setVisibility(View.GONE);
                }

            }
        });

        m_lv_gj.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mnGjPos = position;
                m_GjFileAdapter.SetSelectPos(mnGjPos);
            }
        });

        // The rotation animation runs on the spinner for the life of the screen.
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.dlfile_dialog_progress);
        m_pb_gj_progress.startAnimation(mRotateAnimation);
    }

    /**
     * Callers set mnProjPos to nPos first, because the emptiness check reads the folder at
     * mnProjPos. A fresh file adapter is built for each folder shown, and its checkboxes are
     * enabled regardless of phase.
     */
    private void showGJListByProJ(Bean_BTFolderInfo btSocketProjInfo,int nPos) {
        if ((mnHuoQuStatus != BT_GET_FILE_DATA_STOP) && (btSocketProjInfo != null)
                && m_DLAllProJNameList.get(mnProjPos).mstrArrFileGJ.size() == 0) {
            m_lv_gj.setVisibility(View.GONE);
        } else {
            m_lv_gj.setVisibility(View.VISIBLE);
        }
        m_GjFileAdapter = new Adt_Bt_GyGjFile(this, 0, btSocketProjInfo);
        m_GjFileAdapter.setCheckBoxEnable(true);
        m_GjFileAdapter.setDLGJListener(this);
        m_lv_gj.setAdapter(m_GjFileAdapter);
        m_ProFileAdapter.SetSelectPos(nPos);
    }

    // 更新适配器
    private void updateAdapter() {
        // Both adapters are checked for null because either may not exist yet, for example before
        // any folder has been shown.
        if (m_ProFileAdapter != null) {
            m_ProFileAdapter.notifyDataSetChanged();
        }
        if (m_GjFileAdapter != null) {
            m_GjFileAdapter.notifyDataSetChanged();
        }
    }

    // 切换UI
    public void swichUI() {
        if (mnHuoQuStatus == BT_GET_FILE_NAME_START) {
            if (m_ll_gj_progress.getVisibility() == View.GONE) {
                m_ll_gj_progress.setVisibility(View.VISIBLE);
            }

            m_ll_downLoadIng.setVisibility(View.GONE);
            m_bt_download.setVisibility(View.VISIBLE);
            setDowLoadBtEnable(false);
            m_bt_continue.setVisibility(View.GONE);
        } else if (mnHuoQuStatus == BT_GET_FILE_NAME_END) {
            m_ll_downLoadIng.setVisibility(View.GONE);
            m_bt_download.setVisibility(View.VISIBLE);
            setDowLoadBtEnable(true);
            m_bt_continue.setVisibility(View.GONE);
            if (m_ll_gj_progress.getVisibility() == View.VISIBLE) {
                m_ll_gj_progress.setVisibility(View.GONE);
            }
        } else if (mnHuoQuStatus == BT_GET_FILE_DATA_START) {
            m_ll_downLoadIng.setVisibility(View.VISIBLE);
            m_bt_download.setVisibility(View.GONE);
            setDowLoadBtEnable(true);
            m_bt_continue.setVisibility(View.GONE);
        } else if (mnHuoQuStatus == BT_GET_FILE_DATA_STOP) {
            m_ll_downLoadIng.setVisibility(View.GONE);
            m_bt_download.setVisibility(View.GONE);
            setDowLoadBtEnable(true);
            m_bt_continue.setVisibility(View.VISIBLE);
        }
    }

    // /////////////////////////////////////////// 自定义方法
    // 设置按键是否可用
    private void setDowLoadBtEnable(boolean btEnable) {
        if (btEnable) {
            m_bt_download.setEnabled(true);
            m_bt_download.setAlpha(1.0f);

            // 全选按钮可用
            m_ll_proj_allSelect.setEnabled(true);
            m_cb_proj_allSelect.setEnabled(true);
            m_cb_proj_allSelect.setAlpha(1.0f);

            // 设置多选按钮可点击
            if (m_ProFileAdapter != null) {
                m_ProFileAdapter.setCheckBoxEnable(true);
            }
            if (m_GjFileAdapter != null) {
                m_GjFileAdapter.setCheckBoxEnable(true);
            }
        } else {
            m_bt_download.setEnabled(false);
            m_bt_download.setAlpha(0.4f);

            // 全选按钮置灰
            m_ll_proj_allSelect.setEnabled(false);
            m_cb_proj_allSelect.setEnabled(false);
            m_cb_proj_allSelect.setAlpha(0.4f);

            // 禁用多选按钮
            if (m_ProFileAdapter != null) {
                m_ProFileAdapter.setCheckBoxEnable(false);
            }
            if (m_GjFileAdapter != null) {
                m_GjFileAdapter.setCheckBoxEnable(false);
            }
        }
    }

    // /////////////////////////////////////////// 系统回调

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key, with repeat count 0, calls back(), so
        // holding the key does not repeat it. The event still reaches super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                back();
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBTReceiver.unRegisterListener();
        // Closed without back(), e.g. by the system: the service must not call into this screen.
        if (BlueServiceManager.bindService != null && BlueServiceManager.bindService.getReadBTDataListener() == this) {
            BlueServiceManager.bindService.setReadBTDataListener(null);
        }
    }

    // 开始下载所选构件
    private void downLoadFileData(boolean bIsContinue){
        if (!bIsContinue) {
            m_nDownSelGJNum = getSelectGJNum();
            mnDLfileCout = 0;
        }
        // 没有选择项目
        if (getSelectGJNum() == 0) {
            // The selection is counted again here, so Continue with nothing selected also shows
            // the alert and sends no request.
            Dlg_AlertManager.getInstance().alertDialog(this,"请勾选所需下载构件。");
            return;
        }
        // 切换UI
        swichUI();
        // Requests file data; each payload arrives in readBTFileData.
        BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_FILE_DATA);
    }

    // 下载的构件数目
    private int m_nDownSelGJNum;

    /**
     * Counts selected entries across all folders and returns 0 for an empty list.
     */
    private int getSelectGJNum() {
        int nSelectNum = 0;
        for (int i = 0; i < m_DLAllProJNameList.size(); i++) {
            for (int j = 0; j < m_DLAllProJNameList.get(i).mstrArrFileGJ.size(); j++) {
                if (m_DLAllProJNameList.get(i).mstrArrFileGJ.get(j).bGjSel) {
                    nSelectNum++;
                }
            }
        }
        return nSelectNum;
    }

    // 设置全选按钮
    @Override
    public void setAllCheckBoxSelect() {
        if (getAllSelectStart()) {
            m_bSelAll = true;
            m_cb_proj_allSelect.setChecked(true);
        } else {
            m_bSelAll = false;
            m_cb_proj_allSelect.setChecked(false);
        }
        updateAdapter();
    }

    // 获取所选项目的状态 true为全部选中状态
    public boolean getAllSelectStart() {
        boolean bFlag = true;
        for (int i = 0; i < m_DLAllProJNameList.size(); i++) {
            Bean_BTFolderInfo bTSocketProjInfo = m_DLAllProJNameList.get(i);
            if (bTSocketProjInfo.nIsSelect < 2) {
                bFlag = false;
                break;
            }
        }
        return bFlag;
    }

    // 初始化构件选择状态
    @Override
    public void initGjCheckBoxSelect(boolean flag) {
        if(m_GjFileAdapter !=null){
            m_GjFileAdapter.initSelect(flag);
        }
    }

    @Override
    @OnClick({R.id.bt_download, R.id.bt_continue, R.id.bt_stop,
            R.id.ll_proj_allSelect,R.id.cb_proj_allSelect})
    public void onClick(View view) {
        // The status is set before downLoadFileData because swichUI inside it reads the new phase.
        // Stop switches the UI first and then sends the stop request.
        switch (view.getId()) {
            case R.id.bt_download:
                mnHuoQuStatus = BT_GET_FILE_DATA_START;
                downLoadFileData(false);
                break;
            case R.id.bt_continue:
                mnHuoQuStatus = BT_GET_FILE_DATA_START;
                downLoadFileData(true);
                break;
            case R.id.bt_stop:
                mnHuoQuStatus = BT_GET_FILE_DATA_STOP;
                swichUI();
                BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_DATA_STOP);
                break;
            case R.id.ll_proj_allSelect:
            case R.id.cb_proj_allSelect:
                choiceAllOrNot();
                break;
            default:
                break;
        }
    }

    /**
     * Refuses while the download button is disabled. Otherwise it sets every folder's nIsSelect to
     * 0 or 2 and every entry's bGjSel to match, so getAllSelectStart agrees with the checkbox.
     */
    private void choiceAllOrNot() {
        if (!m_bt_download.isEnabled()) {
            showToast("下载未完成");
            return;
        }
        if (m_bSelAll) {
            for (int i = 0; i < m_DLAllProJNameList.size(); i++) {
                m_DLAllProJNameList.get(i).nIsSelect = 0;
                for (int j = 0; j < m_DLAllProJNameList.get(i).mstrArrFileGJ.size(); j++) {
                    m_DLAllProJNameList.get(i).mstrArrFileGJ.get(j).bGjSel = false;
                }
            }
            m_cb_proj_allSelect.setChecked(false);
            m_bSelAll = false;
        } else {
            for (int i = 0; i < m_DLAllProJNameList.size(); i++) {
                m_DLAllProJNameList.get(i).nIsSelect = 2;
                for (int j = 0; j < m_DLAllProJNameList.get(i).mstrArrFileGJ.size(); j++) {
                    m_DLAllProJNameList.get(i).mstrArrFileGJ.get(j).bGjSel = true;
                }
            }
            m_cb_proj_allSelect.setChecked(true);
            m_bSelAll = true;
        }
        updateAdapter();
    }

    /**
     * The status listener requires these callbacks; this screen takes no action on them.
     */
    @Override
    public void btStatus(boolean bStatus) {

    }

    @Override
    public void btFound(BluetoothDevice device) {

    }

    @Override
    public void btDiscoveryFinished() {

    }

    @Override
    public void btAclDisconnected() {

    }

    @Override
    public void btConnectStatus() {
        // The callback can arrive off the UI thread, so all view work is posted. At flag 2 the
        // phase resets to 0, which greys the download controls.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(BlueServiceManager.bindService !=null) {
                    setBtBtnImg();
                    if(BlueService.mbBTSocketConnflag == 2){
                        mnHuoQuStatus = BT_GET_FILE_NAME_START;
                        swichUI();

                    }
                }
            }
        });
    }

    @Override
    public void readBTRootDirName(final List<Bean_BTFolderInfo> projInfoList) {
        m_DLAllProJNameList = projInfoList;
        if(m_DLAllProJNameList != null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                if(m_ProFileAdapter !=null) {
                    m_ProFileAdapter.setData(projInfoList);
                    BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_FILE_DIR_NAME);
                }
                }
            });

        }
    }

    /**
     * nFolderIndex is the folder just listed. Each index below size-1 asks for the next folder. For 3
     * folders, indexes 0 and 1 request more, and index 2 sets status 1.
     */
    @Override
    public void readBTFileDirName(List<Bean_BTFolderInfo> projInfoList,int nFolderIndex) {
        // mnProjPos is set before the runnable is posted, and the runnable reads the field when it
        // runs. The next folder is requested straight from this callback thread, while the UI
        // update is posted.
        m_DLAllProJNameList = projInfoList;
        if(m_DLAllProJNameList != null){
            mnProjPos = nFolderIndex;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showGJListByProJ(m_DLAllProJNameList.get(mnProjPos),mnProjPos);
                    m_ProFileAdapter.SetSelectPos(mnProjPos);
                    m_lv_ProJ.smoothScrollToPosition(mnProjPos);
                }
            });

            if(nFolderIndex < (m_DLAllProJNameList.size()-1)){//不是最后一个文件夹
                BlueServiceManager.bindService.setnTeZhengCode(Bt_ReadDataThread.BT_GET_FILE_DIR_NAME);
            }
            else {
                // The phase changes here, but swichUI is posted, so the controls update on the UI
                // thread.
                mnHuoQuStatus = BT_GET_FILE_NAME_END;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swichUI();

                    }
                });

            }


        }
    }

    @Override
    public void readBTFileData(byte[] bArrFileData) {
        // Null or empty payloads are not counted and never reach the database.
        if(bArrFileData != null && bArrFileData.length > 0){
            mnDLfileCout++;
            // Float division keeps fractions from truncating to 0. With 3 selected, the counts 1,
            // 2 and 3 give 33, 66 and 100.
            final int nProgress = (int) ((mnDLfileCout / ((float)m_nDownSelGJNum)) * 100);
            LouBanInfo louBanInfo = new LouBanInfo();
            louBanInfo.parse(bArrFileData);
            louBanInfo.setLGjId(null);
            // Each parsed record is inserted as soon as it arrives, so a stopped download keeps
            // what was received.
            DaoUtils.getSingleTon().insertLBGouJianInfo(louBanInfo);
            Log.d("ble", "插入数据成功: " + mnDLfileCout + "  总数 = " + m_nDownSelGJNum);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  if(nProgress == 100){
                      Toast.makeText(Act_DLBTData.this,"下载完成框，2秒后关闭",Toast.LENGTH_SHORT).show();
                  }
                    if(m_tv_dlProgress != null){
                        m_tv_dlProgress.setText(""+ nProgress);
                    }

                }
            });
            //如果100 延时2秒
            if(nProgress == 100){
                // The 2000 value matches the toast text. back() is posted only after this call,
                // and only at 100, which closes the screen with result 10.
                Util_ThreadSleep.getInstance().SetSleepTime(2000);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(nProgress == 100){
                        back();

                    }

                }
            });
        }
    }
}

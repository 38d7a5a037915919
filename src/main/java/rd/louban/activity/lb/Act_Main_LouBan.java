/*
 * Main list screen for LouBanInfo records. For its whole lifetime it stays bound to BlueService
 * and publishes the bound instance in BlueServiceManager.bindService; it also sets up the list, a
 * type spinner and the action buttons. The presenter holds the data and selection state (m_ListGJ,
 * each item's selection), and this activity only mirrors the rows in mList. refreshDataList and
 * changeAllChoiceView are the public ways to update the list and the select-all box. Deleting,
 * uploading, a spinner choice and each later resume all end with clearAllChoice and
 * updateGJBylimit so the shown list is rebuilt.
 */
package rd.louban.activity.lb;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import rd.common.base.Base_Activity;
import rd.common.bluetooth.BlueService;
import rd.common.bluetooth.BlueServiceManager;
import rd.common.dialog.Dlg_Alert;
import rd.common.dialog.Dlg_ModelSwitch;
import rd.louban.R;
import rd.louban.bean.Bean_GJLimit;
import rd.louban.bean.LouBanInfo;
import rd.louban.constant.Const_TestPara;
import rd.louban.dialog.louban.Dlg_LBGJPiChuLi;
import rd.louban.dialog.louban.Dlg_LBUploadPrgress;
import rd.louban.presenter.louban.Per_Act_LouBanList;

/**
 * 主界面: 楼板数据列表
 */
public class Act_Main_LouBan extends Base_Activity<Act_Main_LouBan, Per_Act_LouBanList>
        implements View.OnClickListener {
    private CheckBox cb_AllChoice;
    /**
     * The adapter reads this list; refreshDataList replaces its contents.
     */
    private final ArrayList<LouBanInfo> mList = new ArrayList<>();
    private BaseAdapter mAdapter;

    /**
     * BlueServiceManager.bindService is null until onServiceConnected runs and again after a
     * disconnect, so whoever reads it must check for null.
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to BlueService.MyBinder works only when the service runs in this process.
            BlueServiceManager.bindService = ((BlueService.MyBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BlueServiceManager.bindService = null;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.act_main_louban;
    }

    @Override
    protected Per_Act_LouBanList createPresenter() {
        return new Per_Act_LouBanList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter's database is set up here, before onResume first asks for list data.
        mPresenter.initDb();
        // BIND_AUTO_CREATE starts the service if it is not running; the connection arrives later,
        // so the service is not available yet while initView runs.
        bindService(new Intent(this, BlueService.class), mConnection, Context.BIND_AUTO_CREATE);
        initView();
    }

    private void initView() {
        cb_AllChoice = (CheckBox) findViewById(R.id.cb_AllChoice);
        cb_AllChoice.setOnClickListener(this);
        findViewById(R.id.bt_Delete).setOnClickListener(this);
        findViewById(R.id.bt_ReadGauge).setOnClickListener(this);
        findViewById(R.id.bt_ReadModel).setOnClickListener(this);
        findViewById(R.id.bt_Upload).setOnClickListener(this);
        findViewById(R.id.bt_PRule).setOnClickListener(this);

        ListView lv_Data = (ListView) findViewById(R.id.lv_Data);
        mAdapter = new LouBanAdapter();
        lv_Data.setAdapter(mAdapter);
        lv_Data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped row goes to the dialog; only after a successful load is the presenter
                // told the position and the detail screen opened.
                new Dlg_LBGJPiChuLi(Act_Main_LouBan.this, false, mList.get(position), new Dlg_LBGJPiChuLi.LoadDataRecall() {
                    @Override
                    public void onLoadSucess() {
                        mPresenter.setInfoData(position);
                        startActivity(new Intent(Act_Main_LouBan.this, Act_LouBanInfo.class));
                    }
                }).show();
            }
        });

        // Index 0 is an extra entry for all types, so spinner position p maps to LB_GJTYPE[p - 1];
        // e.g. with 3 types the array has 4 entries.
        String[] strArrType = new String[Const_TestPara.LB_GJTYPE.length + 1];
        strArrType[0] = "全部类型";
        System.arraycopy(Const_TestPara.LB_GJTYPE, 0, strArrType, 1, Const_TestPara.LB_GJTYPE.length);
        Spinner sp_Type = (Spinner) findViewById(R.id.sp_Type);
        sp_Type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, strArrType));
        sp_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Marks only entry position - 1 as selected. Position 0 gives -1, which matches no
                // entry, so all end up unselected; position 2 selects entry 1.
                for (int i = 0; i < Bean_GJLimit.getInstance().testTypeList.size(); i++) {
                    Bean_GJLimit.getInstance().testTypeList.get(i).bSelect = (i == position - 1);
                }
                // Rebuilds the shown list from the new type choice.
                mPresenter.updateGJBylimit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While m_ListGJ is still null the full list is loaded; once it exists, each resume clears
        // every tick and reapplies the type filter instead.
        if (mPresenter.m_ListGJ == null) {
            mPresenter.refreshListData();
        } else {
            mPresenter.clearAllChoice(false);
            mPresenter.updateGJBylimit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bind from onCreate; without it the ServiceConnection would leak.
        unbindService(mConnection);
    }

    /**
     * Copies into mList instead of keeping list, so the adapter keeps the same backing list;
     * notifyDataSetChanged then redraws the rows.
     */
    public void refreshDataList(ArrayList<LouBanInfo> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void changeAllChoiceView(boolean bAllChoice) {
        // setChecked does not fire the OnClickListener, so setting the box here does not call
        // choiceAll again.
        cb_AllChoice.setChecked(bAllChoice);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_AllChoice:
                mPresenter.choiceAll();
                break;
            case R.id.bt_Delete:
                // Needs at least one ticked item; with none a toast is shown and no dialog opens.
                if (!mPresenter.isHaveChoice()) {
                    showToast("请勾选要删除的数据");
                    break;
                }
                new Dlg_Alert(this, "确定删除所选数据？", true, new Dlg_Alert.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // Only a confirmed press deletes; afterwards selection is cleared and the
                        // list is rebuilt.
                        if (confirm) {
                            mPresenter.delChoiceData();
                            mPresenter.clearAllChoice(false);
                            mPresenter.updateGJBylimit();
                        }
                    }
                }).show();
                break;
            case R.id.bt_Upload:
                if (!mPresenter.isHaveChoice()) {
                    showToast("请勾选要上传的数据");
                    break;
                }
                // The dialog gets the presenter's full list and the number of ticked items.
                Dlg_LBUploadPrgress dlg_upload = new Dlg_LBUploadPrgress(this, mPresenter.m_ListGJ, mPresenter.getSelectGJNum());
                dlg_upload.setOnCloseListener(new Dlg_LBUploadPrgress.OnCloseHTUploadDlgListener() {
                    @Override
                    public void onCloseLBUploadDlg(boolean bCancel) {
                        // Runs whatever bCancel is, so ticks are cleared and the list rebuilt
                        // after a cancelled upload too.
                        mPresenter.clearAllChoice(false);
                        mPresenter.updateGJBylimit();
                    }
                });
                // A touch outside does not close the upload dialog, so the close callback above is
                // its way out.
                dlg_upload.setCanceledOnTouchOutside(false);
                dlg_upload.show();
                break;
            case R.id.bt_PRule:
                startActivity(new Intent(this, Act_LBSetPRule.class));
                break;
            case R.id.bt_ReadGauge:
                mPresenter.jumpToGJRead();
                break;
            case R.id.bt_ReadModel:
                // The close listener only dismisses the dialog, whether or not confirm is set.
                new Dlg_ModelSwitch(this, new Dlg_ModelSwitch.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Rows mirror mList one to one; the item id is just the position.
     */
    private class LouBanAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A row layout is inflated only when no recycled view is given; a reused row still
            // shows old values, so every field below is set again.
            if (convertView == null) {
                convertView = LayoutInflater.from(Act_Main_LouBan.this).inflate(R.layout.item_main_louban, parent, false);
            }
            // The project and name texts are trimmed; an upload status of 2 shows the uploaded
            // text, and any other value shows the not-uploaded text.
            LouBanInfo info = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_ItemProj)).setText(info.getStrProjName().trim());
            ((TextView) convertView.findViewById(R.id.tv_ItemGj)).setText(info.getStrGjName().trim());
            ((TextView) convertView.findViewById(R.id.tv_ItemTime)).setText(info.getStrTestTime());
            ((TextView) convertView.findViewById(R.id.tv_ItemUpload)).setText(info.getNUpLoadStatu() == 2 ? "已上传" : "未上传");
            CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_ItemSelect);
            // Set on every bind because a recycled row keeps the previous item's checked state.
            cb.setChecked(info.getBSelect());
            // A new listener each bind replaces the one left from the row's previous position;
            // choiceItem receives only the position.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.choiceItem(position);
                }
            });
            return convertView;
        }
    }
}

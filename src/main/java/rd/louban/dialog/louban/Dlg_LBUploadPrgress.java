/*
 * Shows a full-screen dialog that uploads a list of LouBanInfo items to a server picked from a
 * spinner, with a progress bar and an item count. Tapping upload starts a Thread_UploadLBToRD that
 * reports each result through uploadResult, which posts messages to MyHandler. MyHandler updates
 * the counters and views on the main thread. On full success it shows a status text and dismisses
 * after two seconds; on failure it shows a red status. Detaching from the window stops the thread,
 * unbinds the views, tells the close listener whether Cancel was pressed and drops pending
 * messages.
 */
package rd.louban.dialog.louban;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rd.common.ZView.ZView_SpinnerAdapter;
import rd.common.bean.ServerInfo;
import rd.common.constant.Const_Para;
import rd.common.db.DaoUtils;
import rd.common.uploadsocket.ClasNetConfig;
import rd.common.utils.Util_Display;
import rd.louban.R;
import rd.louban.bean.LouBanInfo;
import rd.louban.thread.UploadCallBack;
import rd.louban.thread.louban.Thread_UploadLBToRD;

/**
 * The dialog is its own click, spinner-selection and upload-result listener, so all three kinds of
 * event arrive at this one instance.
 */
public class Dlg_LBUploadPrgress extends Dialog implements View.OnClickListener, AdapterView.OnItemSelectedListener, UploadCallBack {

    private Context mContext;

    @BindView(R.id.sp_ServerSet)
    Spinner m_sp_ServerSet;
    private ZView_SpinnerAdapter m_SpAdapter;
    private String[] mstrArrServerName;
    private int mnSelPos;
    @BindView(R.id.tv_uploadStatu)
    TextView m_tv_uploadStatu;
    @BindView(R.id.pgb_uploadProgress)
    ProgressBar m_pgb_uploadProgress;
    @BindView(R.id.tv_uploadProgress)
    TextView m_tv_uploadProgress;
    @BindView(R.id.bt_Cancel)
    Button m_bt_Cancel;
    @BindView(R.id.bt_upload)
    Button m_bt_upload;
    @BindView(R.id.bt_ServerSet)
    Button m_bt_ServerSet;
    private ArrayList<LouBanInfo> m_ListGJ;
    /**
     * Progress is mnCurrent as a percentage of mnTotal, and it first reaches 100 when mnCurrent
     * equals mnTotal. Success therefore depends on the caller's total matching the number of
     * successes the thread reports.
     */
    private int mnTotal = 0;
    private int mnCurrent = 0;
    private int mnProgress = 0;
    private List<ServerInfo> mServerInfoList;
    private MyHandler mHandler;
    private Unbinder mBind;
    /**
     * Message codes for MyHandler. Each uploadResult call becomes either a progress code or a fail
     * code, and the success code is posted only by the handler itself.
     */
    private static final int HANDLER_UPLOAD_FAIL = 2;
    private static final int HANDLER_UPLOAD_SUCESS = 1;
    private static final int HANDLER_UPLOAD_PRGRESS = 0;
    private Thread_UploadLBToRD mThread_UploadLBToRD;
    private boolean mUploadIng = false;
    private OnCloseHTUploadDlgListener m_Listener;
    /**
     * Reported to the close listener on detach. Cancel sets it to true and upload sets it to
     * false.
     */
    boolean mbIsCancel = false;

    public Dlg_LBUploadPrgress(Context context, ArrayList<LouBanInfo> listGJ, int nTotal) {
        super(context);
        mContext = context;
        this.m_ListGJ = listGJ;
        this.mnTotal = nTotal;
    }

    public void setOnCloseListener(OnCloseHTUploadDlgListener listener){
        m_Listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the no-title request comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dlg_lb_uploadprogress);
        super.onCreate(savedInstanceState);
        // Binding after setContentView lets ButterKnife find the layout's views. mHandler is
        // created here, so uploadResult and onDetachedFromWindow both rely on onCreate having run.
        mBind = ButterKnife.bind(this);
        mHandler = new MyHandler(mContext);
    }

    private void initServerSel(){
        // Reloads the server list from the database on every call. If several entries are flagged
        // selected, the last one wins; if none is flagged, mnSelPos keeps its previous value,
        // starting at 0.
        this.mServerInfoList = DaoUtils.getSingleTon().queryLBServerInfo();
        if(this.mServerInfoList!= null){
            mstrArrServerName = new String[this.mServerInfoList.size()];
            for(int i=0; i<this.mServerInfoList.size(); i++){
                mstrArrServerName[i] = this.mServerInfoList.get(i).getStrServerName();
                if(this.mServerInfoList.get(i).getBselect()){
                    mnSelPos = i;
                }
            }
        }
        // The adapter and spinner are set up only on the first call. Later focus gains only reload
        // mServerInfoList and mnSelPos.
        if(m_SpAdapter == null){
            m_SpAdapter = new ZView_SpinnerAdapter(mContext, android.R.layout.simple_spinner_item, mstrArrServerName);
            setSpinner(m_SpAdapter, m_sp_ServerSet, mnSelPos);
        }
    }

    /**
     * This runs every time the dialog regains focus. Each time, the bar and the text show the
     * current progress and count.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            initServerSel();
            InitProgressBar();
        }
    }

    private void setSpinner(ZView_SpinnerAdapter adapter, Spinner spinner, int nPosition) {
        adapter.setStrTitle("");
        adapter.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
        adapter.setTextSize(Util_Display.px2sp(mContext, mContext.getResources().getDimensionPixelSize(R.dimen.xhdpi_18sp)));
        adapter.setTextGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // The adapter and the spinner both get nPosition, so the adapter's marked row and the
        // spinner's shown item start out the same.
        adapter.setSelection(nPosition);
        spinner.setOnItemSelectedListener(this);
        spinner.setAdapter(adapter);
        spinner.setSelection(nPosition);
    }

    private void InitProgressBar(){
        m_pgb_uploadProgress.setIndeterminate(false);
        m_pgb_uploadProgress.setMax(100);
        // Uses the stored counters rather than zero, so regaining focus mid-upload redraws the
        // current state. Example: with mnCurrent 2 and mnTotal 5, mnProgress is 40, so the bar
        // sits at 40 of 100 and the text reads 2/5 followed by the unit suffix.
        m_pgb_uploadProgress.setProgress(mnProgress);
        m_tv_uploadProgress.setText(mnCurrent + "/" + mnTotal + "构件");

    }

    private void uploadData(){
        // The status text is cleared before the checks, so tapping upload after a failure hides
        // the old message even when no thread is started.
        mUploadIng = false;
        m_tv_uploadStatu.setVisibility(View.GONE);
        m_tv_uploadStatu.setText("");
        if (this.mServerInfoList == null || this.mServerInfoList.size() == 0) {
            return;
        }
        // A thread is started only when the selected server's name equals the first entry of
        // Const_Para.STR_SERVER_TYPE. For any other server the tap does nothing.
        if(this.mServerInfoList.get(mnSelPos).getStrServerName().equals(Const_Para.STR_SERVER_TYPE[0])){
            // A new thread is made only if none exists or the previous one has ended, so taps
            // during an upload don't start a second one.
            if(mThread_UploadLBToRD == null || !mThread_UploadLBToRD.isAlive()){
                mThread_UploadLBToRD = new Thread_UploadLBToRD(mContext, m_ListGJ, mServerInfoList.get(mnSelPos));
                // The callback is registered before start, so the first result already reaches
                // uploadResult.
                mThread_UploadLBToRD.setUploadCallBack(this);
                mThread_UploadLBToRD.start();
                mUploadIng = true;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the server spinner updates mnSelPos. The adapter is told as well, so its marked row
        // follows the choice.
        if(parent.getId() == R.id.sp_ServerSet){
            mnSelPos = position;
            if(m_SpAdapter != null){
                m_SpAdapter.setSelection(mnSelPos);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Only the first Back press cancels, not auto-repeats. mbIsCancel is left as it was, so the
     * close listener sees its last value. Returning false in every case leaves the key unconsumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // cancel() dismisses the dialog, which leads to onDetachedFromWindow and the close
            // callback.
            cancel();
            return false;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // closeUploadThread is called on any thread that was ever created, even one that has
        // finished.
        if (mThread_UploadLBToRD != null) {
            mThread_UploadLBToRD.closeUploadThread();
        }
        // Unbinding nulls the view fields that MyHandler writes to. The pending messages are
        // removed afterwards, so none is handled against nulled views.
        mBind.unbind();
        if(m_Listener!= null){
            // The listener gets true only when Cancel triggered the close. An auto-close after
            // success reports false, because the upload tap set the flag to false.
            m_Listener.onCloseLBUploadDlg(mbIsCancel);
        }
        mHandler.removeMessages(HANDLER_UPLOAD_PRGRESS);
        mHandler.removeMessages(HANDLER_UPLOAD_SUCESS);
        mHandler.removeMessages(HANDLER_UPLOAD_FAIL);
    }

    class MyHandler extends Handler {

        WeakReference weakReference;

        public MyHandler(Context context) {
            weakReference = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // Handler's default constructor uses the looper of the thread that built it. That is
            // the UI thread in onCreate, so the views are touched only there, although the results
            // come from the upload thread.
            switch (msg.what) {
                case HANDLER_UPLOAD_PRGRESS:
                    mnCurrent++;
                    // Integer division floors the percentage. With mnTotal 3, successive successes
                    // give 33, 66 and then 100, which triggers the success text and the delayed
                    // close.
                    mnProgress = mnCurrent*100/mnTotal;
                    m_pgb_uploadProgress.setProgress(mnProgress);
                    m_tv_uploadProgress.setText(mnCurrent + "/" + mnTotal + "构件");
                    if(mnProgress == 100){
                        m_tv_uploadStatu.setVisibility(View.VISIBLE);
                        m_tv_uploadStatu.setTextColor(Color.BLACK);
                        m_tv_uploadStatu.setText("上传成功，2s后关闭");
                        mUploadIng = false;
                        // close the dialog two seconds after the last item is uploaded
                        mHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCESS, 2000);
                    }
                    break;
                case HANDLER_UPLOAD_SUCESS:
                    dismiss();
                    break;
                case HANDLER_UPLOAD_FAIL:
                    // The red failure text stays shown until the next upload tap clears it in
                    // uploadData.
                    m_tv_uploadStatu.setVisibility(View.VISIBLE);
                    m_tv_uploadStatu.setTextColor(Color.RED);
                    mUploadIng = false;
                    m_tv_uploadStatu.setText("上传失败");
            }
        }
    }

    @Override
    @OnClick({R.id.bt_Cancel, R.id.bt_upload, R.id.bt_ServerSet})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_Cancel:
                // The flag is set before dismiss so that the detach callback reports a cancel.
                mbIsCancel = true;
                dismiss();
                break;
            case R.id.bt_upload:
                mbIsCancel = false;
                uploadData();
                break;
            case R.id.bt_ServerSet:
                showServerSet();
                break;
        }
    }

    /**
     * 服务器地址设置: 修改并保存IP与端口
     */
    private void showServerSet() {
        final EditText et_ServerIP = new EditText(mContext);
        // Both fields are prefilled from the current static ClasNetConfig values.
        et_ServerIP.setText(ClasNetConfig.IP);
        final EditText et_ServerPort = new EditText(mContext);
        et_ServerPort.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_ServerPort.setText(String.valueOf(ClasNetConfig.Port));
        LinearLayout ll_Server = new LinearLayout(mContext);
        ll_Server.setOrientation(LinearLayout.VERTICAL);
        ll_Server.addView(et_ServerIP);
        ll_Server.addView(et_ServerPort);
        new AlertDialog.Builder(mContext).setTitle("服务器设置").setView(ll_Server)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strPort = et_ServerPort.getText().toString().trim();
                        String strIP = et_ServerIP.getText().toString().trim();
                        // Empty input, or input longer than five digits, becomes 0 and fails the
                        // range check; the length cap also keeps parseInt from overflowing.
                        // Example: 8080 passes, 70000 parses but exceeds 65535, and 123456 becomes
                        // 0; any failure closes the dialog without saving.
                        int nPort = strPort.isEmpty() || strPort.length() > 5 ? 0 : Integer.parseInt(strPort);
                        if (strIP.isEmpty() || nPort < 1 || nPort > 65535) {
                            return;
                        }
                        // The address is saved through ClasNetConfig's static setter. The
                        // spinner's ServerInfo entries are not changed here.
                        ClasNetConfig.setServer(strIP, nPort);
                    }
                }).show();
    }

    @Override
    public void uploadResult(boolean bSatus) {
        // Called from the upload thread, so it only posts a message. Each success counts as one
        // item.
        if(bSatus){
            mHandler.sendEmptyMessage(HANDLER_UPLOAD_PRGRESS);
        }else{
            mHandler.sendEmptyMessage(HANDLER_UPLOAD_FAIL);
        }
    }

    /**
     * Implemented by the opener to learn that the dialog has closed and whether the user cancelled
     * it.
     */
    public interface OnCloseHTUploadDlgListener{
        public void onCloseLBUploadDlg(boolean bCancel);
    }
}

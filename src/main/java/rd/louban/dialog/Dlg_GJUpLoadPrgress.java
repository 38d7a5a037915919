/*
 * Uploads records one after another: upload(i) sends record i and each callback starts upload(i +
 * 1), so at most one request is in flight. Unselected records are skipped; a success marks the
 * record with status 2, saves it through DaoUtils and advances the progress count, and a failure
 * or error only clears mbAllStored. After the last index the status text and listener report
 * whether every attempted upload succeeded. The chain starts in onCreate, when the dialog is first
 * shown.
 */
package rd.louban.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import rd.common.db.DaoUtils;
import rd.common.uploadhttp.Util_NetWorks;
import rd.louban.R;
import rd.louban.bean.Bean_ZJJGGJ_UploadResult;
import rd.louban.bean.GangJinGJInfo;

/**
 * 回弹记录上传: 逐条以JSON上传勾选的记录, 显示进度与结果, 存上的记录标为已上传
 */
public class Dlg_GJUpLoadPrgress extends Dialog implements View.OnClickListener {
    public interface OnCloseHTUploadDlgListener {
        void onClick(boolean confirm);
    }

    private final List<GangJinGJInfo> mListGJ;
    /**
     * Used only for display; the bar fills when the success count reaches it.
     */
    private final int mnTotal;
    private int mnCurrent = 0;
    /**
     * Starts true, so an empty list, or one with nothing selected, ends as success and reports
     * true.
     */
    private boolean mbAllStored = true;
    private OnCloseHTUploadDlgListener mListener;
    private ProgressBar pgb_GJUpload;
    private TextView tv_GJUploadProgress;
    private TextView tv_GJUploadStatu;

    public Dlg_GJUpLoadPrgress(Context context, List<GangJinGJInfo> listGJ, int nTotal) {
        super(context);
        mListGJ = listGJ;
        mnTotal = nTotal;
    }

    public void setOnCloseListener(OnCloseHTUploadDlgListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_gj_uploadprogress);
        super.onCreate(savedInstanceState);
        pgb_GJUpload = (ProgressBar) findViewById(R.id.pgb_GJUpload);
        tv_GJUploadProgress = (TextView) findViewById(R.id.tv_GJUploadProgress);
        tv_GJUploadStatu = (TextView) findViewById(R.id.tv_GJUploadStatu);
        findViewById(R.id.bt_GJUploadClose).setOnClickListener(this);
        refreshData();
        upload(0);
    }

    /** 显示当前进度 */
    public void refreshData() {
        // The floor of 1 keeps a zero total from setting a zero maximum.
        pgb_GJUpload.setMax(Math.max(mnTotal, 1));
        pgb_GJUpload.setProgress(mnCurrent);
        tv_GJUploadProgress.setText(mnCurrent + "/" + mnTotal + "构件");
    }

    private void upload(final int nIndex) {
        if (nIndex >= mListGJ.size()) {
            tv_GJUploadStatu.setText(mbAllStored ? "上传成功" : "上传失败");
            if (mListener != null) {
                mListener.onClick(mbAllStored);
            }
            return;
        }
        final GangJinGJInfo info = mListGJ.get(nIndex);
        // Skipping recurses at once, one stack frame per unselected record.
        if (!info.getBSelect()) {
            upload(nIndex + 1);
            return;
        }
        Util_NetWorks.uploadZJJGHTAndGJ(toJson(info), new Observer<Bean_ZJJGGJ_UploadResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Bean_ZJJGGJ_UploadResult result) {
                // Only a successful result counts toward mnCurrent, so the label shows saved
                // records, not attempts.
                if (result.success) {
                    info.setNUpLoadStatu(2);
                    DaoUtils.getSingleTon().updateHTGjInfo(info);
                    mnCurrent++;
                    refreshData();
                } else {
                    mbAllStored = false;
                }
                // The next record starts only from onNext or onError; a call that ends with
                // onComplete alone would stop the chain here.
                upload(nIndex + 1);
            }

            @Override
            public void onError(Throwable e) {
                mbAllStored = false;
                upload(nIndex + 1);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** 记录的主要字段与各测区的回弹读数、碳化数据 */
    private static String toJson(GangJinGJInfo info) {
        Map<String, Object> map = new HashMap<>();
        map.put("strDevNo", info.getStrDevNo());
        map.put("strWeiTuoNO", info.getStrWeiTuoNO());
        map.put("proName", info.getProName());
        map.put("strGjNo", info.getStrGjNo());
        map.put("strGjName", info.getStrGjName());
        map.put("strTestTime", info.getStrTestTime());
        map.put("bValidCeQu", info.getBValidCeQu());
        map.put("fTanHuaAvg", info.getFTanHuaAvg());
        List<Integer> readings = new ArrayList<>();
        // Each byte is widened with its sign, so a byte 0xC8 is sent as -56.
        for (byte b : info.getBArrHuiTanData()) {
            readings.add((int) b);
        }
        map.put("huiTan", readings);
        // Gson writes a byte array as a JSON array of numbers.
        map.put("tanHua", info.getBArrTanHuaData());
        return new Gson().toJson(map);
    }

    @Override
    public void onClick(View v) {
        // Only dismisses; requests already sent still run their callbacks.
        dismiss();
    }
}

/*
 * RecyclerView adapter with one row per Bean_HuiTanInfo. Each row shows its zone number, each
 * value of bArrHuiTan as its own clickable text, then fHTAvg, fCeQuQiangDu and fTanHuaAvg from the
 * Bean_HuiTanTanHuaInfo at the same index. Any negative value shows as "--". Clicking a value
 * reports the row and value index through HTValModifyCallback, and setData swaps both lists and
 * redraws every row.
 */
package rd.louban.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rd.louban.R;
import rd.louban.bean.Bean_HuiTanInfo;
import rd.louban.bean.Bean_HuiTanTanHuaInfo;

/**
 * 回弹综合数据: 一行一个测区, 16个回弹值、均值、强度与碳化; 点一个回弹值报告测区与位置
 */
public class Adt_Act_HuiTan_Analyze extends RecyclerView.Adapter<Adt_Act_HuiTan_Analyze.MyViewHolder> {
    public interface HTValModifyCallback {
        /**
         * nHTDataListPos is the row in the first list; nHTPos is the index within that row's
         * bArrHuiTan.
         */
        void onModifynPos(int nHTDataListPos, int nHTPos);
    }

    private final Context mContext;
    private List<Bean_HuiTanInfo> mHTDataList;
    /**
     * Paired with the first list by index; it may be null or shorter.
     */
    private List<Bean_HuiTanTanHuaInfo> mTHDataList;
    private HTValModifyCallback mListener;

    public Adt_Act_HuiTan_Analyze(Context context, List<Bean_HuiTanInfo> htDataList, List<Bean_HuiTanTanHuaInfo> thDataList) {
        mContext = context;
        mHTDataList = htDataList;
        mTHDataList = thDataList;
    }

    public void setData(List<Bean_HuiTanInfo> htDataList, List<Bean_HuiTanTanHuaInfo> thDataList) {
        mHTDataList = htDataList;
        mTHDataList = thDataList;
        notifyDataSetChanged();
    }

    public void setHTValModifyListener(HTValModifyCallback listener) {
        mListener = listener;
    }

    private static String show(float fValue) {
        // Any negative value shows as "--"; e.g. -1 gives "--", 35.5 gives "35.5".
        return fValue < 0 ? "--" : String.valueOf(fValue);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adt_act_huitan_analyze, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Bean_HuiTanInfo info = mHTDataList.get(position);
        // Zone numbers start at 1, so row 0 shows "1".
        holder.tv_Zone.setText(String.valueOf(position + 1));
        // A recycled row still holds its old value views, so they are removed first; without this
        // the values would pile up.
        holder.ll_Readings.removeAllViews();
        for (int i = 0; i < info.bArrHuiTan.length; i++) {
            // A final copy of the index so each click listener keeps its own value.
            final int nHTPos = i;
            TextView tv = new TextView(mContext);
            tv.setText(info.bArrHuiTan[i] < 0 ? "--" : String.valueOf(info.bArrHuiTan[i]));
            tv.setPadding(4, 0, 4, 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still counts;
                    // with none set a click does nothing.
                    if (mListener != null) {
                        mListener.onModifynPos(position, nHTPos);
                    }
                }
            });
            holder.ll_Readings.addView(tv);
        }
        holder.tv_HTAvg.setText(show(info.fHTAvg));
        holder.tv_QiangDu.setText(show(info.fCeQuQiangDu));
        // Falls back to "--" when the second list is null or has no entry for this row, so lists
        // of unequal length do not throw.
        holder.tv_TanHua.setText(mTHDataList != null && position < mTHDataList.size()
                ? show(mTHDataList.get(position).fTanHuaAvg) : "--");
    }

    @Override
    public int getItemCount() {
        // A null first list shows as empty.
        return mHTDataList == null ? 0 : mHTDataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_Zone;
        final LinearLayout ll_Readings;
        final TextView tv_HTAvg;
        final TextView tv_QiangDu;
        final TextView tv_TanHua;

        MyViewHolder(View view) {
            super(view);
            tv_Zone = (TextView) view.findViewById(R.id.tv_Zone);
            ll_Readings = (LinearLayout) view.findViewById(R.id.ll_Readings);
            tv_HTAvg = (TextView) view.findViewById(R.id.tv_HTAvg);
            tv_QiangDu = (TextView) view.findViewById(R.id.tv_QiangDu);
            tv_TanHua = (TextView) view.findViewById(R.id.tv_TanHua);
        }
    }
}

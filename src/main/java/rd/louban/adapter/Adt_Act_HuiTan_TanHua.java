/*
 * ListView adapter with one row per Bean_HuiTanTanHuaInfo: three readings from fArrData, a zone
 * number and the average. It tracks one selected row and one cell index, 0 to 2 for a single
 * reading or 3 for the zone cell, which highlights the whole row. Clicking any cell selects it and
 * redraws the list.
 */
package rd.louban.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rd.louban.R;
import rd.louban.bean.Bean_HuiTanTanHuaInfo;

/**
 * 碳化读数: 一行一个测区的3个读数与均值. 选中一个读数(0..2)时输入只写它, 选中测区号(3)时3个读数一起写
 */
public class Adt_Act_HuiTan_TanHua extends BaseAdapter {
    private final Context mContext;
    private final List<Bean_HuiTanTanHuaInfo> mList;
    /**
     * Selected row; starts at the first row.
     */
    private int mnSelectPos = 0;
    /**
     * Cell index, 0..2 for one reading or 3 for the whole row; starting at 3 highlights every cell
     * of row 0.
     */
    private int mnTanHuaIndex = 3;

    public Adt_Act_HuiTan_TanHua(Context context, List<Bean_HuiTanTanHuaInfo> list, int nQuXian) {
        mContext = context;
        mList = list;
    }

    public void setSelect(int nPos) {
        // Changes the row but keeps the cell index; e.g. with index 1 on row 0, setSelect(2)
        // selects the second reading of row 2.
        setnTanHuaIndex(nPos, mnTanHuaIndex);
    }

    public int getnSelectPos() {
        return mnSelectPos;
    }

    public int getnTanHuaIndex() {
        return mnTanHuaIndex;
    }

    public void setnTanHuaIndex(int nPos, int nIndex) {
        mnSelectPos = nPos;
        mnTanHuaIndex = nIndex;
        // Redraws every row so the highlight follows the new choice.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static String show(float fValue) {
        return fValue < 0 ? "--" : String.valueOf(fValue);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adt_act_huitan_tanhua, parent, false);
        }
        Bean_HuiTanTanHuaInfo info = mList.get(position);
        // This order sets the cell indexes: 0..2 are the readings and 3 is the zone cell, matching
        // mnTanHuaIndex.
        int[] cells = {R.id.tv_TH1, R.id.tv_TH2, R.id.tv_TH3, R.id.tv_THZone};
        for (int i = 0; i < cells.length; i++) {
            final int nIndex = i;
            TextView tv = (TextView) convertView.findViewById(cells[i]);
            // The three readings show "--" when negative; the zone cell shows position + 1.
            tv.setText(i < 3 ? show(info.fArrData[i]) : String.valueOf(position + 1));
            // A cell is lit when its row is selected and either the whole row (index 3) or this
            // exact cell is chosen; e.g. index 3 lights all four cells, index 1 only the second
            // reading.
            boolean bSelected = position == mnSelectPos && (mnTanHuaIndex == 3 || mnTanHuaIndex == i);
            // The background is set both ways because a recycled view keeps its old color.
            tv.setBackgroundColor(bSelected ? Color.LTGRAY : Color.TRANSPARENT);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setnTanHuaIndex(position, nIndex);
                }
            });
        }
        ((TextView) convertView.findViewById(R.id.tv_THAvg)).setText(show(info.fTanHuaAvg));
        return convertView;
    }
}

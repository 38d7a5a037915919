/*
 * Shows measurement records as table rows, each record a short array whose layout depends on type.
 * For two of the types each row decodes a 16-bit position from two bytes, a spacing as the gap to
 * the previous record and a thickness; another type reads position and thickness from different
 * slots; the remaining type groups records in threes and shows each group's average. Every
 * thickness or average is checked against a band around a design value taken from GangJinGJInfo
 * and marked √ in white or × in red. setData replaces both lists and the type together and redraws
 * everything.
 */
package rd.louban.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import rd.louban.R;
import rd.louban.bean.GangJinGJInfo;
import rd.louban.constant.Const_TestPara;

public class Adt_Act_GJGouJianInfo extends RecyclerView.Adapter<Adt_Act_GJGouJianInfo.MyHolder> {
    private Context mContext;
    /**
     * Row layout inflated for every row, whatever the type.
     */
    private int mnResource;
    private LayoutInflater mInflater;
    /**
     * Read for every type; mYListData is read only when type is GJ_DATA_TYPE_WG.
     */
    private ArrayList<short[]> mXListData;
    private ArrayList<short[]> mYListData;
    /**
     * Group average of the current bind, recomputed from scratch for each JGJ row; not meaningful
     * between binds.
     */
    private int jgjAvg = 0;
    private int type;
    /**
     * Row background chosen during the bind and applied at its end.
     */
    private int mnBgColor = 0;

    public Adt_Act_GJGouJianInfo(Context context, int resource) {
        mContext = context;
        mnResource = resource;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * The lists are kept by reference, not copied, so later changes to them show only after
     * another notify.
     */
    public void setData(ArrayList<short[]> mXListData, ArrayList<short[]> mYListData, int type) {
        this.type = type;
        this.mXListData = mXListData;
        this.mYListData = mYListData;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mnResource, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Nothing is drawn until at least one list is set.
        if (mXListData == null && mYListData == null) return;
        int weizhiX = 0;
        int houduX = 0;
        int jianjuX = 0;
        boolean isHeGeX = false;
        int weizhiY = 0;
        int houduY = 0;
        int jianjuY = 0;
        boolean isHeGeY = false;
        short[] sDataX = null;
        // sDataX stays null past the end of the X list, which happens for WG when the Y list is
        // longer; that row then shows zeros and a red × for X.
        if (position < mXListData.size()) {
            sDataX = mXListData.get(position);
        }
        // Pass band runs from design thickness minus the negative deviation up to design plus the
        // positive deviation, both ends included; e.g. design 25, +10, −7 gives 18 to 35.
        int pNum = GangJinGJInfo.getInstance().getNDeviationP() + GangJinGJInfo.getInstance().getNXShejiHouDu();
        int nNum = GangJinGJInfo.getInstance().getNXShejiHouDu() - GangJinGJInfo.getInstance().getNDeviationN();
        if (type == Const_TestPara.GJ_DATA_TYPE_HD || type == Const_TestPara.GJ_DATA_TYPE_WG) {
            if (sDataX != null) {
                // Position is big-endian over the low bytes of elements 0 and 1; 1 and 44 give 256
                // + 44 = 300.
                weizhiX = (((sDataX[0] << 8) & 0x0000ff00) + (sDataX[1] & 0x000000ff));
                if (position == 0) {
                    // The first record has no predecessor, so its spacing is its distance from
                    // zero.
                    jianjuX = weizhiX;
                } else {
                    // Later records show the gap from the previous record's position, e.g. 300
                    // after 250 gives 50.
                    jianjuX = (((sDataX[0] << 8) & 0x0000ff00) + (sDataX[1] & 0x000000ff) - (((mXListData.get(position - 1)[0] << 8) & 0x0000ff00) + (mXListData.get(position - 1)[1] & 0x000000ff)));
                }
                // Element 3's low byte is the thickness; element 2 is not read in this branch.
                houduX = sDataX[3] & 0x000000ff;
                isHeGeX = !(houduX > pNum) && !(houduX < nNum);
            }
            // The Y column is filled only for WG, and only while the Y list has a record at this
            // row.
            if (type == Const_TestPara.GJ_DATA_TYPE_WG && position < mYListData.size()) {
                short[] sDataY = mYListData.get(position);
                weizhiY = (((sDataY[0] << 8) & 0x0000ff00) + (sDataY[1] & 0x000000ff));
                if (position == 0) {
                    jianjuY = weizhiY;
                } else {
                    jianjuY = (((sDataY[0] << 8) & 0x0000ff00) + (sDataY[1] & 0x000000ff) - (((mYListData.get(position - 1)[0] << 8) & 0x0000ff00) + (mYListData.get(position - 1)[1] & 0x000000ff)));
                }
                houduY = sDataY[3] & 0x000000ff;
                isHeGeY = !(houduY > pNum) && !(houduY < nNum);
            }
        } else if (type == Const_TestPara.GJ_DATA_TYPE_JGJ) {
            // The group average is computed from the group's first row on every bind, so each row
            // of a group shows its own group's value whichever row is bound first.
            int nGroupStart = position - position % 3;
            // Reset per bind because the field would otherwise carry the previous row's sum.
            jgjAvg = 0;
            int num = 0;//用来记录下有效数据区间
            // Reads the group's three rows. The count trimmed to a multiple of three keeps
            // that within the list.
            for (int i = 0; i < 3; i++) {
                // Element 2's low byte is each row's thickness reading; e.g. row 4 reads rows 3, 4
                // and 5.
                int houdu1 = mXListData.get(nGroupStart + i)[2] & 0x000000ff;
                if (houdu1 != 0) {
                    num++;
                }
                jgjAvg += houdu1;
            }
            // Zeros are left out of the divisor: 30, 0, 34 gives 64 / 2 = 32. If all three are
            // zero, 0.0 / 0 is NaN and Math.round returns 0.
            jgjAvg = (int) Math.round(jgjAvg * 1.0 / num);
            isHeGeX = !(jgjAvg > pNum) && !(jgjAvg < nNum);
        } else if (type == Const_TestPara.GJ_DATA_TYPE_BX) {
            if (sDataX != null) {
                // Here element 1 holds the position as a whole value and element 0's low byte the
                // thickness.
                weizhiX = sDataX[1];
                if (position == 0) {
                    jianjuX = weizhiX;
                } else {
                    jianjuX = sDataX[1] - mXListData.get(position - 1)[1];
                }
                houduX = sDataX[0] & 0x000000ff;
                isHeGeX = !(houduX > pNum) && !(houduX < nNum);
            }
        }
        if (type == Const_TestPara.GJ_DATA_TYPE_JGJ) {
            if (sDataX != null) {
                holder.tv_adt_GJInfoNum.setText(((position - 1) / 3 + 1) + "-" + ((position - 1) % 3 +1));
                holder.et_adt_GJInfoHD1.setText((sDataX[0] & 0x000000ff) + "");
                holder.et_adt_GJInfoHD2.setText((sDataX[1] & 0x000000ff) + "");
                holder.et_adt_GJInfoHDAvg.setText(((sDataX[0] & 0x000000ff) + (sDataX[1] & 0x000000ff)) / 2 + "");
                if (position % 3 == 1) {
                    holder.et_adt_GJInfoHDX.setText(jgjAvg + "");
                    if (isHeGeX) {
                        holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    } else {
                        holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
                    }
                    holder.adt_GJInfoHGX.setText(isHeGeX ? "√" : "×");
                } else {
                    holder.et_adt_GJInfoJJX.setText("");
                    holder.adt_GJInfoHGX.setText("");
                }
                // JGJ backgrounds alternate per group of three rather than per row, so positions 0
                // to 2 share one shade and 3 to 5 the other.
                if (position / 3 % 2 == 0) {
                    mnBgColor = ContextCompat.getColor(mContext, R.color.color_313131);
                } else {
                    mnBgColor = ContextCompat.getColor(mContext, R.color.color_1E1E1E);
                }
                // The label is group then row within group, both counted from 1; position 4 reads
                // 2-2.
                holder.tv_adt_GJInfoNum.setText(position / 3 + 1 + "-" + (position % 3 + 1));
                holder.et_adt_GJInfoHD1.setText((sDataX[0] & 0x000000ff) + "");
                holder.et_adt_GJInfoHD2.setText((sDataX[1] & 0x000000ff) + "");
                // The two readings' average uses integer division, so 31 and 32 show 31.
                holder.et_adt_GJInfoHDAvg.setText(((sDataX[0] & 0x000000ff) + (sDataX[1] & 0x000000ff)) / 2 + "");
                holder.et_adt_GJInfoHDX.setText(jgjAvg + "");
                if (isHeGeX) {
                    holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
                }
                holder.adt_GJInfoHGX.setText(isHeGeX ? "√" : "×");
            }
        } else {
            // Row numbers below 10 get a leading zero: position 8 reads 09, position 9 reads 10.
            holder.tv_adt_GJInfoNum.setText(position < 9 ? "0" + (position + 1) : (position + 1) + "");
            holder.et_adt_GJInfoPoX.setText(weizhiX + "");
            holder.et_adt_GJInfoHDX.setText(houduX + "");
            holder.et_adt_GJInfoJJX.setText(jianjuX + "");
            if (isHeGeX) {
                holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            } else {
                holder.adt_GJInfoHGX.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
            }
            holder.adt_GJInfoHGX.setText(isHeGeX ? "√" : "×");
            if (type == Const_TestPara.GJ_DATA_TYPE_WG) {
                holder.et_adt_GJInfoPoY.setText(weizhiY + "");
                holder.et_adt_GJInfoHDY.setText(houduY + "");
                holder.et_adt_GJInfoJJY.setText(jianjuY + "");
                if (isHeGeY) {
                    holder.adt_GJInfoHGY.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                } else {
                    holder.adt_GJInfoHGY.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
                }
                holder.adt_GJInfoHGY.setText(isHeGeY ? "√" : "×");
            }
            // Other types alternate shades per row.
            if (position % 2 == 0) {
                mnBgColor = ContextCompat.getColor(mContext, R.color.color_313131);
            } else {
                mnBgColor = ContextCompat.getColor(mContext, R.color.color_1E1E1E);
            }
        }
        holder.ll_Item.setBackgroundColor(mnBgColor);
    }

    @Override
    public int getItemCount() {
        // For WG the table is as long as the longer of the two lists, so no record of either axis
        // is dropped.
        if (mYListData != null && type == Const_TestPara.GJ_DATA_TYPE_WG) {
            return mXListData.size() > mYListData.size() ? (mXListData != null ? mXListData.size() : 0) : (mYListData != null ? mYListData.size() : 0);
        } else if (type == Const_TestPara.GJ_DATA_TYPE_JGJ) {
            // Drops a trailing incomplete group, so 7 records give 6 rows.
            return mXListData != null ? mXListData.size() -  mXListData.size() % 3 : 0;
        } else {
            return mXListData != null ? mXListData.size() : 0;
        }
    }

    /**
     * Holds every column for all types; each bind sets only the columns its type uses.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_Item;
        TextView tv_adt_GJInfoNum;
        TextView et_adt_GJInfoHD1;
        TextView et_adt_GJInfoHD2;
        TextView et_adt_GJInfoHDAvg;
        TextView et_adt_GJInfoHDX;
        TextView et_adt_GJInfoPoX;
        TextView et_adt_GJInfoJJX;
        TextView adt_GJInfoHGX;
        TextView et_adt_GJInfoPoY;
        TextView et_adt_GJInfoHDY;
        TextView et_adt_GJInfoJJY;
        TextView adt_GJInfoHGY;

        public MyHolder(View itemView) {
            super(itemView);
            ll_Item = (LinearLayout) itemView.findViewById(R.id.ll_Item);
            tv_adt_GJInfoNum = (TextView) itemView.findViewById(R.id.tv_adt_GJInfoNum);
            et_adt_GJInfoHD1 = (TextView) itemView.findViewById(R.id.et_adt_GJInfoHD1);
            et_adt_GJInfoHD2 = (TextView) itemView.findViewById(R.id.et_adt_GJInfoHD2);
            et_adt_GJInfoHDAvg = (TextView) itemView.findViewById(R.id.et_adt_GJInfoHDAvg);
            et_adt_GJInfoHDX = (TextView) itemView.findViewById(R.id.et_adt_GJInfoHDX);
            et_adt_GJInfoPoX = (TextView) itemView.findViewById(R.id.et_adt_GJInfoPoX);
            et_adt_GJInfoJJX = (TextView) itemView.findViewById(R.id.et_adt_GJInfoJJX);
            adt_GJInfoHGX = (TextView) itemView.findViewById(R.id.adt_GJInfoHGX);
            et_adt_GJInfoPoY = (TextView) itemView.findViewById(R.id.et_adt_GJInfoPoY);
            et_adt_GJInfoHDY = (TextView) itemView.findViewById(R.id.et_adt_GJInfoHDY);
            et_adt_GJInfoJJY = (TextView) itemView.findViewById(R.id.et_adt_GJInfoJJY);
            adt_GJInfoHGY = (TextView) itemView.findViewById(R.id.adt_GJInfoHGY);
        }
    }
}

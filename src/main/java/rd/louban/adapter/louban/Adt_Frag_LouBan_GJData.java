/*
 * A RecyclerView adapter that lists the int array from a LouBanInfo's getnArrHouDuData(), one row
 * per entry. Each row shows the entry's 1-based index, the value, its difference from
 * getNSheJiHD(), that difference as a percentage, and a √ or × tolerance mark. setData swaps in a
 * new LouBanInfo and redraws all rows, and setSelect stores a position and redraws only when the
 * array is non-empty. Tapping a row's value cell passes that row's current adapter position to the
 * callback set through setHDValModifyListener.
 */
package rd.louban.adapter.louban;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import rd.louban.R;
import rd.louban.bean.LouBanInfo;
import rd.louban.utils.Math_RDCalculate;

public class Adt_Frag_LouBan_GJData extends RecyclerView.Adapter<Adt_Frag_LouBan_GJData.MyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private LouBanInfo m_louBanGJInfo;
    private int []m_nHouDu;
    private int mnPosition = 0;
    private double mdXiangDuiPianCha;
    /**
     * Stays null until setHDValModifyListener is called, and value-cell clicks do nothing while it
     * is null.
     */
    public HDValModifyCallback m_listener = null;
    public interface HDValModifyCallback{
        void onModifynPos(int nPos);
    }
    public Adt_Frag_LouBan_GJData(Context context, LouBanInfo louBanInfo, int nPos)
    {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        m_louBanGJInfo = louBanInfo;
        m_nHouDu = m_louBanGJInfo.getnArrHouDuData();
        mnPosition = nPos;

    }

    public void setHDValModifyListener(HDValModifyCallback callback){

        m_listener = callback;
    }
    public void setData(LouBanInfo louBanInfo){

        m_louBanGJInfo = louBanInfo;
        m_nHouDu = m_louBanGJInfo.getnArrHouDuData();
        notifyDataSetChanged();
    }
    public void setSelect(int nPos){
        if (m_nHouDu!=null && m_nHouDu.length>0){
            mnPosition = nPos;
            notifyDataSetChanged();
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate custom Item
        View view = mLayoutInflater.inflate(R.layout.adt_frag_louban_gjdata, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // position + 1 is added as ints before "" is appended, so row 0 shows "1".
        holder.tv_Index.setText(position+1+"");
        holder.tv_HouDu.setText(m_nHouDu[position]+"");
        holder.tv_PianCha.setText((m_nHouDu[position]-m_louBanGJInfo.getNSheJiHD())+"");
        // The float cast makes the division floating-point. For example, value 103 with
        // getNSheJiHD() 100 gives 3 / 100 * 100 = 3.0, which goes to carry(..., 2) and then gets a
        // "%" appended.
        mdXiangDuiPianCha = Math_RDCalculate.getInstance().carry((float) (m_nHouDu[position] - m_louBanGJInfo.getNSheJiHD()) / m_louBanGJInfo.getNSheJiHD() * 100,2);

        holder.tv_XiangDuiPianCha.setText(mdXiangDuiPianCha+"%");
        // Both bounds are inclusive. With getNSheJiHD() 100, getNFuPianCha() 5 and
        // getNZhengPianCha() 10, values 95 to 110 get √ and values 94 or 111 get ×.
        if (m_nHouDu[position] >= m_louBanGJInfo.getNSheJiHD()-m_louBanGJInfo.getNFuPianCha() &&
                m_nHouDu[position] <= m_louBanGJInfo.getNSheJiHD()+m_louBanGJInfo.getNZhengPianCha()){
            holder.tv_HeGe.setText("√");

        } else {

            holder.tv_HeGe.setText("×");
        }

        holder.tv_HouDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_listener != null) {
                    // getAdapterPosition() is read at click time instead of capturing position,
                    // because holders are reused and a bound index can go stale after inserts or
                    // removals.
                    m_listener.onModifynPos(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array yields zero rows, so nothing is bound before data arrives.
        return m_nHouDu == null? 0 :m_nHouDu.length ;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Index;
        TextView tv_HouDu;
        TextView tv_PianCha;
        TextView tv_XiangDuiPianCha;
        TextView tv_HeGe;

        public MyViewHolder(View view) {
            super(view);

            tv_Index             = (TextView) view.findViewById(R.id.tv_Index);
            tv_HouDu             = (TextView) view.findViewById(R.id.tv_HouDu);
            tv_PianCha           = (TextView) view.findViewById(R.id.tv_PianCha);
            tv_XiangDuiPianCha   = (TextView) view.findViewById(R.id.tv_XiangDuiPianCha);
            tv_HeGe              = (TextView) view.findViewById(R.id.tv_HeGe);

        }
    }
}

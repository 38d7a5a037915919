/*
 * Shows one row per Bean_LBSetPRuleList with its name and two numeric cells, and highlights the
 * single cell whose index equals the stored choice. Clicking a cell only reports its index and
 * value through OnClickPosition; the highlight moves only after the caller passes a new index to
 * setChoicePosition or setData.
 */
package rd.louban.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import rd.louban.R;
import rd.louban.bean.Bean_LBSetPRuleList;

/**
 * 允许偏差列表: 一行一种构件, 正偏差格序号为 行*2, 负偏差格为 行*2+1; 选中的格子高亮
 */
public class Adt_Act_LBSetPRule extends RecyclerView.Adapter<Adt_Act_LBSetPRule.MyViewHolder> {
    public interface OnClickPosition {
        void onPosition(int choicePosition, int value);
    }

    private final Context mContext;
    private List<Bean_LBSetPRuleList> mData;
    /**
     * -1 matches no cell, since cell indices start at 0, so nothing is highlighted until a choice
     * is set.
     */
    private int mnChoicePosition = -1;
    private OnClickPosition mListener;

    public Adt_Act_LBSetPRule(Context context) {
        mContext = context;
    }

    /**
     * Replaces the list reference and the choice together and redraws every row; a null list shows
     * zero rows through getItemCount.
     */
    public void setData(List<Bean_LBSetPRuleList> data, int choicePosition) {
        mData = data;
        mnChoicePosition = choicePosition;
        notifyDataSetChanged();
    }

    public void setChoicePosition(int choicePosition) {
        mnChoicePosition = choicePosition;
        notifyDataSetChanged();
    }

    public void setOnClickPosition(OnClickPosition listener) {
        mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lbsetprule, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Bean_LBSetPRuleList bean = mData.get(position);
        holder.tv_RuleName.setText(bean.getName());
        bindCell(holder.tv_RulePlus, position * 2, bean.getzPiancha());
        bindCell(holder.tv_RuleMinus, position * 2 + 1, bean.getfPianCha());
    }

    /**
     * A caller can recover the row as nCell / 2 and the side from nCell % 2, e.g. cell 7 is row 3
     * on the minus side.
     */
    private void bindCell(TextView cell, final int nCell, final int nValue) {
        cell.setText(String.valueOf(nValue));
        cell.setSelected(nCell == mnChoicePosition);
        cell.setBackgroundColor(mContext.getResources().getColor(nCell == mnChoicePosition ? R.color.color_333333 : R.color.color_FFFFFF));
        cell.setTextColor(mContext.getResources().getColor(nCell == mnChoicePosition ? R.color.color_FFFFFF : R.color.color_000000));
        // A fresh listener per bind captures the value shown at that bind, so a recycled view
        // never reports an older row's value.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPosition(nCell, nValue);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_RuleName;
        final TextView tv_RulePlus;
        final TextView tv_RuleMinus;

        MyViewHolder(View view) {
            super(view);
            tv_RuleName = (TextView) view.findViewById(R.id.tv_RuleName);
            tv_RulePlus = (TextView) view.findViewById(R.id.tv_RulePlus);
            tv_RuleMinus = (TextView) view.findViewById(R.id.tv_RuleMinus);
        }
    }
}

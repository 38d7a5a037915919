/*
 * Lists instrument folders with their file counts, a highlighted row and a three-state checkbox
 * drawn from nIsSelect: checked for 2, unchecked at half alpha for 1, plain unchecked for 0.
 * Tapping a folder's box checks or clears all its files, then calls the listener, which the owning
 * screen implements to update the file list of the highlighted folder and its overall box.
 */
package rd.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import rd.common.bean.Bean_BTFolderInfo;
import rd.louban.R;

/**
 * 仪器上的文件夹(工程)列表, 勾选一个文件夹即勾选其全部构件
 */
public class Adt_Bt_GyProFile extends BaseAdapter {
    /**
     * setAllCheckBoxSelect follows every selection change; initGjCheckBoxSelect gets the new state
     * only when the tapped folder is the highlighted row.
     */
    public interface Lns_Bt_DLGJListener {
        void setAllCheckBoxSelect();

        void initGjCheckBoxSelect(boolean flag);
    }

    private final Context mContext;
    /**
     * setData replaces this reference, and the click handlers change the folder objects inside it
     * in place.
     */
    private List<Bean_BTFolderInfo> mList;
    private Lns_Bt_DLGJListener mListener;
    private int mnSelectPos;
    private boolean mbCheckBoxEnable = true;

    public Adt_Bt_GyProFile(Context context, int nSelectPos, List<Bean_BTFolderInfo> list) {
        mContext = context;
        mnSelectPos = nSelectPos;
        mList = list;
    }

    public void setDLGJListener(Lns_Bt_DLGJListener listener) {
        mListener = listener;
    }

    public void SetSelectPos(int nPos) {
        mnSelectPos = nPos;
        notifyDataSetChanged();
    }

    public void setCheckBoxEnable(boolean bEnable) {
        mbCheckBoxEnable = bEnable;
        notifyDataSetChanged();
    }

    public void setData(List<Bean_BTFolderInfo> list) {
        mList = list;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bt_file, parent, false);
        }
        final Bean_BTFolderInfo folder = mList.get(position);
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_Item);
        ((TextView) convertView.findViewById(R.id.tv_ItemName)).setText(folder.mFolderName);
        ((TextView) convertView.findViewById(R.id.tv_ItemInfo)).setText(folder.mstrArrFileGJ.size() + "");
        convertView.setBackgroundColor(position == mnSelectPos ? Color.LTGRAY : Color.TRANSPARENT);
        cb.setEnabled(mbCheckBoxEnable);
        cb.setChecked(folder.nIsSelect == 2);
        // The partial state has no checkbox of its own, so it shows as an unchecked box at half
        // alpha.
        cb.setAlpha(folder.nIsSelect == 1 ? 0.5f : 1.0f);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anything short of full, including partial, becomes full and only a full folder
                // clears: state 1 or 0 checks every file, state 2 clears them all.
                boolean bSelect = folder.nIsSelect != 2;
                folder.nIsSelect = bSelect ? 2 : 0;
                for (int i = 0; i < folder.mstrArrFileGJ.size(); i++) {
                    folder.mstrArrFileGJ.get(i).bGjSel = bSelect;
                }
                if (mListener != null) {
                    // The file-level reset runs only for the highlighted row; other folders just
                    // have their flags changed here.
                    if (position == mnSelectPos) {
                        mListener.initGjCheckBoxSelect(bSelect);
                    }
                    mListener.setAllCheckBoxSelect();
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}

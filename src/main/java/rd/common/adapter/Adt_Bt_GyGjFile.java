/*
 * Lists the component files of one instrument folder, each with a checkbox, and highlights the row
 * at the selected position. Tapping a file's box flips its flag, recounts the checked files to set
 * the folder's state, and calls setAllCheckBoxSelect on the listener so the owner can update its
 * overall box. The listener type comes from Adt_Bt_GyProFile, whose folder rows drive the other
 * direction by flipping every file in a folder.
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

import rd.common.bean.Bean_BTFolderInfo;
import rd.common.bean.Bean_BTGJFileInfo;
import rd.louban.R;

/**
 * 一个文件夹中的构件文件列表; 勾选后文件夹的状态为 0 未选 / 1 部分 / 2 全选
 */
public class Adt_Bt_GyGjFile extends BaseAdapter {
    private final Context mContext;
    private final Bean_BTFolderInfo mFolder;
    /**
     * Optional; without one, taps still update the flags and the folder state.
     */
    private Adt_Bt_GyProFile.Lns_Bt_DLGJListener mListener;
    /**
     * Row drawn light gray; changed through SetSelectPos, which redraws.
     */
    private int mnSelectPos;
    /**
     * When false every row's box is disabled, while initSelect can still change the flags.
     */
    private boolean mbCheckBoxEnable = true;

    public Adt_Bt_GyGjFile(Context context, int nSelectPos, Bean_BTFolderInfo folder) {
        mContext = context;
        mnSelectPos = nSelectPos;
        mFolder = folder;
    }

    public void setDLGJListener(Adt_Bt_GyProFile.Lns_Bt_DLGJListener listener) {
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

    /** 全部勾选或全部取消 */
    public void initSelect(boolean bSelect) {
        // Sets the file flags only and leaves nIsSelect as it was, so the caller has to keep the
        // folder state in step.
        for (Bean_BTGJFileInfo file : mFolder.mstrArrFileGJ) {
            file.bGjSel = bSelect;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null folder shows an empty list, so no row is ever requested for it.
        return mFolder == null ? 0 : mFolder.mstrArrFileGJ.size();
    }

    @Override
    public Object getItem(int position) {
        return mFolder.mstrArrFileGJ.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bt_file, parent, false);
        }
        final Bean_BTGJFileInfo file = mFolder.mstrArrFileGJ.get(position);
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.cb_Item);
        ((TextView) convertView.findViewById(R.id.tv_ItemName)).setText(file.strGjNoNew);
        ((TextView) convertView.findViewById(R.id.tv_ItemInfo)).setText(file.strGjFileTime);
        // Both colors are set because a recycled row may still carry the previous highlight.
        convertView.setBackgroundColor(position == mnSelectPos ? Color.LTGRAY : Color.TRANSPARENT);
        cb.setEnabled(mbCheckBoxEnable);
        cb.setChecked(file.bGjSel);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                file.bGjSel = !file.bGjSel;
                int nSel = 0;
                for (Bean_BTGJFileInfo f : mFolder.mstrArrFileGJ) {
                    if (f.bGjSel) {
                        nSel++;
                    }
                }
                // With 3 files, 0 checked gives 0, all 3 give 2, and 1 or 2 give 1; a folder with
                // no files has no rows to tap.
                mFolder.nIsSelect = nSel == 0 ? 0 : (nSel == mFolder.mstrArrFileGJ.size() ? 2 : 1);
                if (mListener != null) {
                    mListener.setAllCheckBoxSelect();
                }
                // Redraws so each box shows its bean flag again.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}

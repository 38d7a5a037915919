/*
 * Spinner adapter that puts a fixed title in front of the closed spinner's item text and applies a
 * chosen color, sp size and gravity to it. Drop-down rows keep the default style and only get a
 * selected flag for the position last passed to setSelection. The style setters take effect at the
 * next getView; setSelection redraws at once.
 */
package rd.common.ZView;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * 下拉框适配器: 可设标题前缀、文字颜色、大小与对齐, 下拉列表中标出当前选中项
 */
public class ZView_SpinnerAdapter extends ArrayAdapter<String> {
    private String mStrTitle = "";
    private int mnTextColor = 0xFF000000;
    private int mnTextSize = 14;
    /**
     * Zero until setTextGravity is called, which is Gravity.NO_GRAVITY.
     */
    private int mnGravity;
    /**
     * -1 matches no row, so no drop-down row is marked until setSelection runs.
     */
    private int mnSelection = -1;

    public ZView_SpinnerAdapter(Context context, int nResource, String[] strArrItems) {
        super(context, nResource, strArrItems);
    }

    public void setStrTitle(String strTitle) {
        mStrTitle = strTitle;
    }

    public void setTextColor(int nColor) {
        mnTextColor = nColor;
    }

    /** nSize: sp */
    public void setTextSize(int nSize) {
        mnTextSize = nSize;
    }

    public void setTextGravity(int nGravity) {
        mnGravity = nGravity;
    }

    public void setSelection(int nPosition) {
        mnSelection = nPosition;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs the item resource's root view to be a TextView, as ArrayAdapter requires
        // when no text field id is given.
        TextView tv = (TextView) super.getView(position, convertView, parent);
        // For example title "Floor " and item "3" display as "Floor 3".
        tv.setText(mStrTitle + getItem(position));
        tv.setTextColor(mnTextColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mnTextSize);
        tv.setGravity(mnGravity);
        return tv;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
        // Set on every call because drop-down rows are recycled and a reused view would otherwise
        // keep the previous row's selected state.
        tv.setSelected(position == mnSelection);
        return tv;
    }
}

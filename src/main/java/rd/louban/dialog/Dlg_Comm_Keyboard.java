/*
 * Shows a numeric text field preset to a starting value, with an optional allowed range shown
 * beneath it. On OK the text is parsed and checked against that range; a rejected value keeps the
 * dialog open with a warning, while an accepted one notifies the listener with the nEtType code
 * given at construction and then closes. The listener is not given the text, so it reads
 * getEdValue() itself.
 */
package rd.louban.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import rd.louban.R;

/**
 * 数值输入框: 标题、当前值、确定与取消; 超出给定范围的值不被接受
 */
public class Dlg_Comm_Keyboard extends Dialog implements View.OnClickListener {
    public interface Lis_Common_Keyboard_KeyOk {
        void onKeyOk(int nByte);
    }

    /**
     * Echoed back unchanged in onKeyOk so one listener can tell several fields apart.
     */
    private final int mnEtType;
    private final String mStrValue;
    private final String[] mStrArrRange;
    private final boolean mbMinus;
    private final boolean mbPoint;
    private String mStrTitle = "";
    private TextView tv_KeyTitle;
    private TextView tv_KeyRange;
    private EditText et_KeyValue;
    private Lis_Common_Keyboard_KeyOk mListener;

    /** strArrRange为{最小值, 最大值}, 为null时不限 */
    public Dlg_Comm_Keyboard(Context context, int nEtType, String strValue, String[] strArrType,
                             String[] strArrRange, boolean bMinus, boolean bPoint) {
        super(context);
        mnEtType = nEtType;
        mStrValue = strValue;
        mStrArrRange = strArrRange;
        mbMinus = bMinus;
        mbPoint = bPoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_comm_keyboard);
        super.onCreate(savedInstanceState);
        tv_KeyTitle = (TextView) findViewById(R.id.tv_KeyTitle);
        tv_KeyRange = (TextView) findViewById(R.id.tv_KeyRange);
        et_KeyValue = (EditText) findViewById(R.id.et_KeyValue);
        // Plain digits by default; the flags add a minus sign and a decimal point.
        int nInputType = InputType.TYPE_CLASS_NUMBER;
        if (mbMinus) {
            nInputType |= InputType.TYPE_NUMBER_FLAG_SIGNED;
        }
        if (mbPoint) {
            nInputType |= InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        et_KeyValue.setInputType(nInputType);
        et_KeyValue.setText(mStrValue);
        et_KeyValue.setSelection(et_KeyValue.getText().length());
        tv_KeyTitle.setText(mStrTitle);
        if (mStrArrRange != null) {
            tv_KeyRange.setText(mStrArrRange[0] + " ~ " + mStrArrRange[1]);
        }
        findViewById(R.id.bt_KeyOk).setOnClickListener(this);
        findViewById(R.id.bt_KeyCancel).setOnClickListener(this);
    }

    /**
     * Works before or after the dialog is shown: the title is stored for onCreate and also pushed
     * to the view if it already exists.
     */
    public void SetKeyTitle(String strTitle) {
        mStrTitle = strTitle;
        if (tv_KeyTitle != null) {
            tv_KeyTitle.setText(strTitle);
        }
    }

    public void OnKeyOkListener(Lis_Common_Keyboard_KeyOk listener) {
        mListener = listener;
    }

    /**
     * Reads the view, so it works only after onCreate has run.
     */
    public String getEdValue() {
        return et_KeyValue.getText().toString().trim();
    }

    /**
     * With range {"0", "50"}: "12.5" passes, "60" fails, and "" or "abc" fails through the parse
     * exception; with no range any parseable number passes.
     */
    private boolean isInRange(String strValue) {
        try {
            double dValue = Double.parseDouble(strValue);
            return mStrArrRange == null || (dValue >= Double.parseDouble(mStrArrRange[0])
                    && dValue <= Double.parseDouble(mStrArrRange[1]));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel skips this block and just dismisses.
        if (v.getId() == R.id.bt_KeyOk) {
            if (!isInRange(getEdValue())) {
                tv_KeyRange.setText("超出范围 " + (mStrArrRange == null ? "" : mStrArrRange[0] + " ~ " + mStrArrRange[1]));
                return;
            }
            if (mListener != null) {
                mListener.onKeyOk(mnEtType);
            }
        }
        dismiss();
    }
}

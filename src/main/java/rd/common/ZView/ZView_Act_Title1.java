/*
 * Builds a dark horizontal title bar in code from five child views: a back icon and a back label
 * on the left, a title that fills the remaining width, and a function slot on the right that shows
 * either an icon button or a text label. Callers set the title, show or hide the back pair and the
 * function slot, and attach a click listener to each child separately. The back pair and both
 * function children start hidden, so only the title shows until a setter turns the others on.
 */
package rd.common.ZView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import rd.louban.R;

/**
 * 标题栏: 返回按钮与文字、标题、右侧功能按钮(图标或文字)
 */
public class ZView_Act_Title1 extends LinearLayout {
    private final ImageButton bt_Back;
    private final TextView tv_Back;
    private final TextView tv_Title;
    private final ImageButton bt_Function;
    private final TextView tv_Function;

    public ZView_Act_Title1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x1E, 0x1E, 0x1E));
        bt_Back = new ImageButton(context);
        // The back button and both function children get ids from app resources so code holding
        // only the bar can find them; the back label and the title get none.
        bt_Back.setId(R.id.bt_TitleBack);
        bt_Back.setImageResource(android.R.drawable.ic_media_previous);
        tv_Back = text(context, "返回");
        tv_Title = text(context, "");
        tv_Title.setGravity(Gravity.CENTER);
        bt_Function = new ImageButton(context);
        bt_Function.setId(R.id.bt_TitleFunction);
        tv_Function = text(context, "");
        tv_Function.setId(R.id.tv_TitleFunction);
        addView(bt_Back);
        addView(tv_Back);
        // Zero width with weight 1 makes the title take all space the side controls leave, so its
        // centered text sits in the middle of that gap.
        addView(tv_Title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bt_Function);
        addView(tv_Function);
        // Hidden by default; Base_Activity.initBackTitle turns the back pair on for screens that
        // use it.
        setBackVisible(false);
        bt_Function.setVisibility(GONE);
        tv_Function.setVisibility(GONE);
    }

    /**
     * Shared factory for the three labels: white text with 16 pixels of padding on each side,
     * since setPadding takes pixels.
     */
    private static TextView text(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(16, 16, 16, 16);
        return tv;
    }

    public void setTitle(String strTitle) {
        tv_Title.setText(strTitle);
    }

    public void setBackVisible(boolean bVisible) {
        // Icon and label are switched together, and GONE lets hidden ones take no room so the
        // title widens.
        bt_Back.setVisibility(bVisible ? VISIBLE : GONE);
        tv_Back.setVisibility(bVisible ? VISIBLE : GONE);
    }

    public void setBtBackOnClick(View.OnClickListener listener) {
        bt_Back.setOnClickListener(listener);
    }

    public void setTvBackOnClick(View.OnClickListener listener) {
        tv_Back.setOnClickListener(listener);
    }

    public void setFunctionOnClick(View.OnClickListener listener) {
        bt_Function.setOnClickListener(listener);
    }

    public void setTvFunctionOnClick(View.OnClickListener listener) {
        tv_Function.setOnClickListener(listener);
    }

    /** nIconRes不为0时显示fWidth×fHeight的图标, 否则显示文字 */
    public void setFunctionVisible(boolean bVisible, int nIconRes, String strText, float fWidth, float fHeight) {
        // The icon wins whenever the slot is visible and a resource is given; for example (true,
        // 0, "text", 0, 0) shows only the label, and bVisible false hides both whatever the other
        // arguments are.
        boolean bIcon = bVisible && nIconRes != 0;
        bt_Function.setVisibility(bIcon ? VISIBLE : GONE);
        tv_Function.setVisibility(bVisible && !bIcon ? VISIBLE : GONE);
        if (bIcon) {
            bt_Function.setImageResource(nIconRes);
            // Width and height are truncated to whole pixels, so 48.7f becomes 48, and replace the
            // button's layout params.
            bt_Function.setLayoutParams(new LayoutParams((int) fWidth, (int) fHeight));
        }
        // The label text is updated in every mode, even when the label stays hidden.
        tv_Function.setText(strText);
    }
}

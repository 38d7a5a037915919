/*
 * Lets the user pick between single-point and batch read modes with two radio buttons, and saves
 * the choice to shared preferences under "strReadModel" as soon as it changes. initData loads the
 * stored mode and checks the matching button, which fires the change listener to refresh the
 * label. Yes is the only button and reports confirm=true to the listener; the back key does not
 * close the dialog.
 */
package rd.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import rd.common.utils.Util_Sp;
import rd.louban.R;

public class Dlg_ModelSwitch extends Dialog implements View.OnClickListener
{
	public interface OnCloseListener
	{
		void onClick(Dialog dialog, boolean confirm);
	}

	private Context					mContext				= null;
	
	private OnCloseListener			mListener;
	private TextView				tv_show_curr_model;
	private int	currModel=Util_Sp.READ_MODEL_OTHER;//当前模式0--批量，1--单点
	private RadioGroup radioGroup;
	private RadioButton rbDandian;
	private RadioButton rbPiliang;

	public Dlg_ModelSwitch(Context context, OnCloseListener listener)
	{
		super(context);
		mContext = context;
		this.mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dlg_model_switch);
		super.onCreate(savedInstanceState);
		tv_show_curr_model=findViewById(R.id.tv_show_curr_model);
		radioGroup=findViewById(R.id.radioGroup);
		rbDandian=findViewById(R.id.rb_dandian);
		rbPiliang=findViewById(R.id.rb_piliang);
		findViewById(R.id.bt_Yes).setOnClickListener(this);
		// Registered before initData runs, so the initial setChecked also updates the label and
		// writes the value back.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The group's checked button decides, not checkedId: anything other than
				// rb_dandian counts as batch.
				if (group.getCheckedRadioButtonId()==R.id.rb_dandian){
					currModel=Util_Sp.READ_MODEL_SINGLE;
				}else {
					currModel=Util_Sp.READ_MODEL_OTHER;
				}
				tv_show_curr_model.setText("当前模式："+(currModel==Util_Sp.READ_MODEL_OTHER?getContext().getResources().getString(R.string.str_piliang):getContext().getResources().getString(R.string.str_dandian)));
				Util_Sp.putIntToSp("strReadModel",currModel);
			}
		});
		initData();
	}

	private void initData() {
		currModel= Util_Sp.getSpInt("strReadModel");
		// Any stored value other than READ_MODEL_OTHER selects the single-point button, not just
		// READ_MODEL_SINGLE.
		if (currModel!=Util_Sp.READ_MODEL_OTHER) {
			rbDandian.setChecked(true);
		}else {
			rbPiliang.setChecked(true);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			return false;
		}
		return false;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// There is no cancel case, so confirm is always true here.
			case R.id.bt_Yes:
				if (mListener != null)
				{
					mListener.onClick(this, true);
				}
				break;
		}
	}
}

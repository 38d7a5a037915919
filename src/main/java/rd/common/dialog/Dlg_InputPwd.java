/*
 * Asks for a password in a titleless dialog and reports Yes or Cancel through OnCloseListener,
 * passing the dialog so the listener can read the typed text with getPwd and dismiss it.
 */
package rd.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import rd.louban.R;

public class Dlg_InputPwd extends Dialog implements View.OnClickListener
{
	public interface OnCloseListener
	{
		void onClick(Dialog dialog, boolean confirm);
	}

	private Context					mContext				= null;
	
	private OnCloseListener			mListener;
	
	private EditText				m_et_InputPwd			= null;

	public Dlg_InputPwd(Context context, OnCloseListener listener)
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
		setContentView(R.layout.dlg_inputpwd);
		super.onCreate(savedInstanceState);
		m_et_InputPwd = (EditText) findViewById(R.id.et_InputPwd);
		findViewById(R.id.bt_Yes).setOnClickListener(this);
		findViewById(R.id.bt_Cancel).setOnClickListener(this);
	}

	/**
	 * Works only after onCreate has bound the field, which is null before the dialog is first
	 * shown; returns the raw text, which may be empty.
	 */
	public String getPwd()
	{
		return m_et_InputPwd.getText().toString();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is not forwarded to Dialog's own handling, so the back key does not cancel this
		// dialog and only the buttons reach the listener.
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
			case R.id.bt_Yes:
				if (mListener != null)
				{
					mListener.onClick(this, true);
				}
				break;
			case R.id.bt_Cancel:
				if (mListener != null)
				{
					mListener.onClick(this, false);
				}
				break;
		}
	}
}

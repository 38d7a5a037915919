/*
 * Shows a titleless dialog with the fullscreen flag set, holding one message, a Yes button and an
 * optional Cancel button, and reports which button was tapped through OnCloseListener. onCreate
 * inflates the layout and then InitView binds the message and buttons, so the views exist only
 * after the dialog is first shown. The dialog never dismisses itself on a button tap; the listener
 * receives the dialog and decides.
 */
package rd.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import rd.louban.R;

public class Dlg_Alert extends Dialog implements View.OnClickListener
{
	/**
	 * Receives the dialog plus true for Yes or false for Cancel.
	 */
	public interface OnCloseListener
	{
		void onClick(Dialog dialog, boolean confirm);
	}

	private Context					mContext				= null;
	private String					m_strMessage			= "";
	
	private TextView				m_tv_message_value		= null;
	private Button					m_bt_yes				= null;
	private Button					m_bt_cancel				= null;
	
	private boolean					m_bCancel				= true;
	
	private OnCloseListener			listener;

	/**
	 * The themed constructor leaves the message empty, Cancel visible and no listener, so button
	 * taps do nothing.
	 */
	public Dlg_Alert(Context context, int theme)
	{
		super(context, theme);
		mContext = context;
	}

	public Dlg_Alert(Context context, String strMessage, boolean bCancel, OnCloseListener listener)
	{
		super(context);
		mContext = context;
		m_strMessage = strMessage;
		m_bCancel = bCancel;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The no-title feature has to be requested before setContentView, or the window throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dlg_alert);
		super.onCreate(savedInstanceState);
		InitView();
	}

	private void InitView()
	{
		m_tv_message_value = (TextView) findViewById(R.id.tv_message_value);
		if (m_tv_message_value != null)
			m_tv_message_value.setText("" + m_strMessage);
		
		m_bt_yes = (Button) findViewById(R.id.bt_yes);
		m_bt_yes.setOnClickListener(this);
		
		m_bt_cancel = (Button) findViewById(R.id.bt_cancel);
		m_bt_cancel.setOnClickListener(this);
		// GONE rather than INVISIBLE lets the layout reclaim the Cancel button's space when
		// bCancel is false.
		if (m_bCancel)
		{
			m_bt_cancel.setVisibility(View.VISIBLE);
		}
		else
		{
			m_bt_cancel.setVisibility(View.GONE);
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Only the first key-down of a back press cancels, and auto-repeat events are ignored;
		// cancel() runs the dialog's cancel path without calling OnCloseListener.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
		{
			cancel();
			return false;
		}
		return false;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.bt_yes:
				if (listener != null)
				{
					listener.onClick(this, true);
				}
				break;
			case R.id.bt_cancel:
				if (listener != null)
				{
					listener.onClick(this, false);
				}
				break;
		}
	}
}

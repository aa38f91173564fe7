/*
 * More tab whose four entries respond to touch events rather than clicks: About, dialer, call log
 * and exit. Back shows the same confirmation dialog that the exit entry uses, with listeners bound
 * to this activity.
 */
package com.TalraTec;

import android.app.Activity;
import android.os.Bundle;

import com.ablite.AB_Lite.R;

/**
 * The "more" tab: About, Dialer, Call Log and Exit.
 */
public class MoreActivity extends Activity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		findViewById(R.id.more_about).setOnTouchListener(new MoreAboutTouchListener(this));
		findViewById(R.id.more_dial).setOnTouchListener(new MoreDialTouchListener(this));
		findViewById(R.id.more_call_log).setOnTouchListener(new MoreCallLogTouchListener(this));
		findViewById(R.id.more_exit).setOnTouchListener(new MoreExitTouchListener(this));
	}
	
	public void onBackPressed()
	{
		MoreExitTouchListener.confirmExit(this, new MoreExitListener(this), new MoreDismissListener(this));
	}
}

/*
 * Reacts to every touch action, so one tap that dispatches down, move and up selects the call-log
 * tab three times.
 */
package com.TalraTec;

import android.view.MotionEvent;
import android.view.View;

/**
 * Switches to tab 1 and consumes the touch.
 */
class MoreCallLogTouchListener implements View.OnTouchListener
{
	final MoreActivity moreActivity;
	
	MoreCallLogTouchListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}
	
	
	public boolean onTouch(View v, MotionEvent event) {
		MainActivity.tabHost.setCurrentTab(1);
		return true;
	}
}

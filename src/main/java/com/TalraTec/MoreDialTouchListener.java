/*
 * Any touch event, not only the first press, calls the dialer's update and switches to tab index
 * 2; returning true consumes the whole gesture, so these run once per event.
 */
package com.TalraTec;

import android.view.MotionEvent;
import android.view.View;

class MoreDialTouchListener implements View.OnTouchListener
{
	final MoreActivity moreActivity;
	
	MoreDialTouchListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}

	
	public final boolean onTouch(View v, MotionEvent event)
	{
		MainActivity.dialer.update();
		MainActivity.tabHost.setCurrentTab(2);
		return true;
	}
}

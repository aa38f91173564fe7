package com.TalraTec;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

/**
 * Opens the About screen.
 */
class MoreAboutTouchListener implements View.OnTouchListener
{
	final MoreActivity moreActivity;
	
	MoreAboutTouchListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}
	
	
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN)
		{
			moreActivity.startActivity(new Intent(moreActivity.getApplicationContext(), About.class));
		}
		// Returning false leaves the touch to the view's own handling. Like any touch listener,
		// this runs for each event of a gesture, so only the press that starts a tap opens About.
		return false;
	}

}

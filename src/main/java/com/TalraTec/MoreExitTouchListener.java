package com.TalraTec;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;

import com.ablite.AB_Lite.R;

/**
 * Asks before exiting: "Yes" ends the process, "No" only closes the dialog.
 */
class MoreExitTouchListener implements View.OnTouchListener
{
	final MoreActivity moreActivity;
	
	MoreExitTouchListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}
	
	
	/**
	 * Runs for each touch event; only the press that starts a tap asks.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN)
			confirmExit(moreActivity, new MoreExitConfirmListener(this), new MoreExitCancelListener(this));
		// Returning false leaves the touch to the view's own handling.
		return false;
	}
	
	/**
	 * The exit dialog, also shown by the back key on the More, SMS and Settings tabs.
	 */
	static void confirmExit(Activity activity, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setCancelable(true);
		builder.setTitle("Confirmation");
		builder.setIcon(R.drawable.icon);
		builder.setInverseBackgroundForced(true);
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", yes);
		builder.setNegativeButton("No", no);
        builder.create().show();
	}
	
}

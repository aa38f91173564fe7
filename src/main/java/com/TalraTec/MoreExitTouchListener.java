package com.TalraTec;

import android.app.AlertDialog;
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
	 * Runs for each touch event, not once per tap.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		AlertDialog.Builder builder = new AlertDialog.Builder(moreActivity);
		builder.setCancelable(true);
		builder.setTitle("Confirmation");
		builder.setIcon(R.drawable.icon);
		builder.setInverseBackgroundForced(true);
		builder.setMessage("Do you want to exit?");
		builder.setPositiveButton("Yes", new MoreExitConfirmListener(this));
		builder.setNegativeButton("No", new MoreExitCancelListener(this));
        builder.create().show();
		// Returning false leaves the touch to the view's own handling.
		return false;
	}
	
}

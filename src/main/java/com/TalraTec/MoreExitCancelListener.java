/*
 * The No button of MoreExitTouchListener's exit confirmation: it closes the dialog and leaves the
 * app running.
 */
package com.TalraTec;

import android.content.DialogInterface;

class MoreExitCancelListener implements DialogInterface.OnClickListener
{

	final MoreExitTouchListener owner;
	
	MoreExitCancelListener(MoreExitTouchListener moreExitTouchListener)
	{
		owner = moreExitTouchListener;
	}
	
	
	public void onClick(DialogInterface dialog, int which) {
		
		    dialog.dismiss();
			
		
		

}
}

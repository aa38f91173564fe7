/*
 * The Yes button of MoreExitTouchListener's exit confirmation: it closes the dialog, then ends the
 * process with System.exit(1).
 */
package com.TalraTec;

import android.content.DialogInterface;

class MoreExitConfirmListener implements DialogInterface.OnClickListener
{

	final MoreExitTouchListener owner;
	
	MoreExitConfirmListener(MoreExitTouchListener moreExitTouchListener)
	{
		owner = moreExitTouchListener;
	}
	
	
	public void onClick(DialogInterface dialog, int which) {
		
		    dialog.dismiss();
			System.exit(1);
		
		

}
}

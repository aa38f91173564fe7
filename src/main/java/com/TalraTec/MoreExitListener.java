/*
 * Dialog button on the More screen that closes its dialog and then ends the process with
 * System.exit(1).
 */
package com.TalraTec;

import android.content.DialogInterface;

class MoreExitListener implements DialogInterface.OnClickListener
{
	final MoreActivity moreActivity;
	
	MoreExitListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}

	
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss(); 
		System.exit(1);
	}
}

/*
 * Dialog button for the compose screen that closes its dialog and then ends the whole process with
 * System.exit(1).
 */
package com.TalraTec;

import android.content.DialogInterface;

class ComposeExitListener implements DialogInterface.OnClickListener
{
	final ComposeMessage composeMessage;
	
	ComposeExitListener(ComposeMessage composeMessage)
	{
		this.composeMessage = composeMessage;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		System.exit(1);
	}
    
}

/*
 * Dialog button for the compose screen that closes its dialog and does nothing else.
 */
package com.TalraTec;

import android.content.DialogInterface;

class ComposeDismissListener implements DialogInterface.OnClickListener
{
	final ComposeMessage composeMessage;
	
	ComposeDismissListener(ComposeMessage composeMessage)
	{
		this.composeMessage = composeMessage;
	}
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
    
}

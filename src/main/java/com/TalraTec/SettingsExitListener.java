/*
 * Dialog button for the settings screen that closes its dialog and then ends the process with
 * System.exit(1).
 */
package com.TalraTec;

import android.content.DialogInterface;

class SettingsExitListener implements DialogInterface.OnClickListener
{
	final SettingsActivity settings;
	
	
	SettingsExitListener(SettingsActivity settings)
	{
		this.settings = settings;
	}
	
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		System.exit(1);
	}
    
}

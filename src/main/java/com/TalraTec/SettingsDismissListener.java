/*
 * Dialog button for the settings screen that closes its dialog and does nothing else.
 */
package com.TalraTec;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnClickListener
{
	final SettingsActivity settings;
	
	
	SettingsDismissListener(SettingsActivity settings)
	{
		this.settings = settings;
	}
	
	
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
    
}

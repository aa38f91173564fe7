/*
 * Save button: saves the settings through SettingsActivity, then switches the main tab host to tab
 * index 2.
 */
package com.TalraTec;

import android.view.View;

class SettingsSaveListener implements View.OnClickListener
{
	final SettingsActivity settings;
	
	SettingsSaveListener(SettingsActivity settings)
	{
		this.settings = settings;
	}
	
	
	public final void onClick(View v)
	{
		settings.saveSettings();
		MainActivity.tabHost.setCurrentTab(2);
	}
    
}

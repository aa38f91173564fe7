/*
 * Launcher that builds a tab host with one tab per screen, each tab's content being an intent for
 * its activity. It then selects the dialer and starts the splash activity on top. tabHost and
 * dialer are static, so listeners and tests elsewhere can switch tabs and reach the dialer.
 */
package com.TalraTec;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * The launcher: five tabs, opened on the dialer, with the splash screen over them.
 */
public class MainActivity extends TabActivity
{
	static TabHost tabHost;
	static mTelDialerPlusActivity dialer;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		tabHost = getTabHost();
		addTab("Settings", SettingsActivity.class);
		addTab("Call Log", CallLogActivity.class);
		addTab("Dialer", mTelDialerPlusActivity.class);
		addTab("SMS", ComposeMessage.class);
		addTab("More", MoreActivity.class);
		tabHost.setOnTabChangedListener(new TabChangeKeyboardListener(this));
		// Index 2 is the third tab added, the dialer. Other code switches tabs by these indices,
		// so changing the add order shifts their meaning.
		tabHost.setCurrentTab(2);
		startActivity(new Intent(this, SplashActivity.class));
	}
	
	private void addTab(String label, Class activity)
	{
		tabHost.addTab(tabHost.newTabSpec(label).setIndicator(label).setContent(new Intent(this, activity)));
	}
}

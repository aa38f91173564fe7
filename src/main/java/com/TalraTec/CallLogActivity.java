/*
 * Call-log tab whose content is a bare ListView made in onCreate. The load task started on resume
 * fills that list. loadEntry appends the number to AppSettings.callLogs and does nothing with slot
 * or list.
 */
package com.TalraTec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.dialer.calllog.CallLogStore;

/**
 * The call log tab: reloads the dialed numbers each time it shows.
 */
public class CallLogActivity extends Activity
{
	static boolean useAlternateList;
	static CallLogStore logData = CallLogStore.getInstance();
	ProgressDialog progressDialog;
	String[] itemLabels;
	ListView listView;
	
	static void loadEntry(String number, int slot, int list)
	{
		AppSettings.callLogs.add(number);
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
		setContentView(listView);
	}
	
	protected void onResume()
	{
		super.onResume();
		// Runs on every resume, not just on creation, so calls placed while another tab showed
		// appear when this tab returns.
		new CallLogLoadTask(this).execute();
	}
}

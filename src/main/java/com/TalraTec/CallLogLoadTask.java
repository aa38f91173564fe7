/*
 * Loads up to 30 call-log entries on a background thread behind a cancellable progress dialog,
 * then shows them in the activity's list. onPreExecute opens the dialog, doInBackground clears
 * AppSettings.callLogs and passes each non-empty number to CallLogActivity.loadEntry, and
 * onPostExecute hands that list to CallLogStore and builds one numbered label per entry.
 */
package com.TalraTec;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dialer.calllog.CallLogStore;
import com.dialer.calllog.NumberListAdapter;

class CallLogLoadTask extends AsyncTask
{
	final CallLogActivity callLogActivity;
	
	CallLogLoadTask(CallLogActivity callLogActivity)
	{
		this.callLogActivity = callLogActivity;
	}

	
	
	protected Object doInBackground(Object params[])
	{
		// Clearing first makes each load start from an empty list instead of adding to the
		// previous one.
		AppSettings.callLogs.clear();
		// Both number arrays must hold at least 30 slots; null or empty slots are skipped but keep
		// their index i.
		for(int i = 0; i < 30; i++)
		{
			String number;
			if(CallLogActivity.useAlternateList)
				number = CallLogActivity.logData.alternateNumbers[i];
			else
				number = CallLogActivity.logData.numbers[i];
		    // The last argument is 0 for the alternate list and 1 for the main list.
		    if(number != null && number.length() > 0)
				if(CallLogActivity.useAlternateList)
					CallLogActivity.loadEntry(number, i, 0);
				else
			    	CallLogActivity.loadEntry(number, i, 1);
		}

		return "";
	}

	
	protected void onPostExecute(Object result)
	{
		callLogActivity.progressDialog.dismiss();
		// Assigns the same list object, so the store sees later changes to AppSettings.callLogs,
		// including the clear at the start of the next load.
		CallLogStore.getInstance().entries = AppSettings.callLogs;
		// Labels are just positions: three entries give "1", "2", "3".
		callLogActivity.itemLabels = new String[CallLogStore.getInstance().entries.size()];
		for(int i = 0; i < callLogActivity.itemLabels.length; i++)
			callLogActivity.itemLabels[i] = Integer.toString(i + 1);

		NumberListAdapter adapter = new NumberListAdapter(callLogActivity, callLogActivity.itemLabels);
		callLogActivity.listView.setAdapter(adapter);
				
	}

	
	protected void onPreExecute()
	{
		callLogActivity.progressDialog = ProgressDialog.show(callLogActivity, "", "Please wait while loading..", true, true);
	}

	
	protected void onProgressUpdate(Object values[])
	{
	}
}

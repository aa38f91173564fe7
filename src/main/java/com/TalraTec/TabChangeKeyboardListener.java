/*
 * On every tab change, hides the soft keyboard using the tab host's application window token, so a
 * keyboard opened on one tab does not stay open over the next.
 */
package com.TalraTec;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

class TabChangeKeyboardListener implements TabHost.OnTabChangeListener
{
	final MainActivity mainActivity;
	
	TabChangeKeyboardListener(MainActivity mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	
	public final void onTabChanged(String tabId) {
		InputMethodManager imm = (InputMethodManager)mainActivity.getSystemService(
			      Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(MainActivity.tabHost.getApplicationWindowToken(), 0);

		
	}
	
	
}

/*
 * Hang-up button: ends the call through the shared callManager, clears CallScreen.inCall, closes
 * the call screen and switches the main tab host to tab index 2.
 */
package com.TalraTec;

import android.view.View;

class EndCallListener implements View.OnClickListener
{
	final CallScreen callScreen;
	
	EndCallListener(CallScreen callScreen)
	{
		this.callScreen = callScreen;
	}
	
	
	public final void onClick(View v) {
		mTelDialerPlusActivity.callManager.endCall();
		CallScreen.inCall = false;
		callScreen.finish();
		MainActivity.tabHost.setCurrentTab(2);
	}
}

/*
 * Copies the call state held in mTelDialerPlusActivity's static fields onto the call screen's text
 * views, skipping any view that is null. An empty duration, status or state is replaced by a
 * default that is written back into the static field, so later runs see it too.
 */
package com.TalraTec;

class CallScreenRefreshRunnable implements Runnable
{
	final mTelDialerPlusActivity dialer;
	
	CallScreenRefreshRunnable(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	public final void run()
	{
		if(CallScreen.durationText != null)
		{
			if(mTelDialerPlusActivity.duration.length() == 0)
				mTelDialerPlusActivity.duration = "0.0";
			// Strips the "Duration " prefix and adds a unit: "Duration 1.5" shows as "1.5 min".
			CallScreen.durationText.setText(mTelDialerPlusActivity.duration.replace("Duration ", "") + " min");
		}
		if(CallScreen.statusText != null)
		{
			if(mTelDialerPlusActivity.status.length() == 0)
				mTelDialerPlusActivity.status = "connecting";
			CallScreen.statusText.setText(mTelDialerPlusActivity.status);
		}
		if(CallScreen.stateText != null)
		{
			if(mTelDialerPlusActivity.callState.length() == 0)
				mTelDialerPlusActivity.callState = "Dialing";
			// The status names are distinct, so at most one of these matches; any other status
			// leaves callState as it was, such as "Call End" from an earlier run.
			if(mTelDialerPlusActivity.status.equalsIgnoreCase("Registered"))
				mTelDialerPlusActivity.callState = "Call End";
			if(mTelDialerPlusActivity.status.equalsIgnoreCase("Ringing.."))
				mTelDialerPlusActivity.callState = "Ringing";
			if(mTelDialerPlusActivity.status.equalsIgnoreCase("Connected"))
				mTelDialerPlusActivity.callState = "Connected";
			CallScreen.stateText.setText(mTelDialerPlusActivity.callState);
		}
	}
}

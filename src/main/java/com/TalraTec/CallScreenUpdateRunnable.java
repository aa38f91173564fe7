/*
 * Refreshes the dialer and call screen in one pass. It fetches the current view string from native
 * code, passes it to handleViewString and calls refreshViews. Then it copies name, number,
 * duration, last call, status and state into whichever views exist. The same defaults and
 * status-to-state mapping as CallScreenRefreshRunnable apply, and they are written back into
 * mTelDialerPlusActivity's static fields.
 */
package com.TalraTec;

class CallScreenUpdateRunnable implements Runnable
{
	final mTelDialerPlusActivity dialer;
	
	CallScreenUpdateRunnable(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	public void run() {
		// These two calls run before any copying below, so the fields copied afterwards hold
		// whatever they leave behind.
		dialer.handleViewString(dialer.GetCurrentViewStrJNI());
		dialer.refreshViews();
		if(CallScreen.nameText != null)
			CallScreen.nameText.setText(mTelDialerPlusActivity.nameField.getText().toString());
		if(CallScreen.numberText != null)
			CallScreen.numberText.setText(mTelDialerPlusActivity.numberField.getText().toString());
		if(CallScreen.durationText != null)
		{
			if(mTelDialerPlusActivity.duration.length() == 0)
				mTelDialerPlusActivity.duration = "0.0";
			CallScreen.durationText.setText(mTelDialerPlusActivity.duration.replace("Duration ", "") + " min");
		}
		// lastCall is cleared once shown, so each value reaches lastCallText only once and later
		// runs leave the label alone until a new value arrives.
		if(dialer.lastCallText != null && mTelDialerPlusActivity.lastCall.length() > 0)
		{
			dialer.lastCallText.setText("Last Call: " + mTelDialerPlusActivity.lastCall);
			mTelDialerPlusActivity.lastCall = "";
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
			// Example: status "Connected" sets callState to "Connected"; an empty callState with
			// an unmatched status shows "Dialing".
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

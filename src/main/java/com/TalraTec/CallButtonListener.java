package com.TalraTec;

import android.content.Intent;
import android.view.View;

/**
 * Calls the number in the number field and opens the call screen; an empty number does nothing.
 */
class CallButtonListener implements View.OnClickListener
{
	final mTelDialerPlusActivity dialer;
	
	CallButtonListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	public final void onClick(View v)
	{
		String number = mTelDialerPlusActivity.numberField.getText().toString();
		if(number.length() == 0)
			return;
		mTelDialerPlusActivity.callManager.makeCall(number);
		CallScreen.inCall = true;
		dialer.startActivity(new Intent(dialer, CallScreen.class));
	}
}

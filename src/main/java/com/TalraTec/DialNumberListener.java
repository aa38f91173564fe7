/*
 * Handles the confirm button of a number-entry dialog: it builds
 * mTelDialerPlusActivity.enteredNumber from the digits typed into numberInput, then calls update
 * on the dialer. When AppSettings.useStoredNumber is set the digits are appended to storedNumber,
 * otherwise to zero.
 */
package com.TalraTec;

import android.content.DialogInterface;

class DialNumberListener implements DialogInterface.OnClickListener
{
	final mTelDialerPlusActivity dialer;
	
	DialNumberListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	public final void onClick(DialogInterface dialog, int id) {
		
		// Returns without touching enteredNumber when there is no input view or it is empty.
		if(dialer.numberInput == null)
			return;
		
		String input = dialer.numberInput.getText().toString();
		
		if(input == null || input.length() <= 0)
			return;
		
		if(AppSettings.useStoredNumber)
		{
			mTelDialerPlusActivity.enteredNumber = AppSettings.storedNumber;
		} else
		{
			mTelDialerPlusActivity.enteredNumber = 0L;
		}
		
		// append every digit of the input to the number, skipping other characters
		for(int j = 0; j < input.length(); j++)
		{
			// Each digit multiplies by ten and adds its value (char code minus 48): from 710 with
			// input "5-2" the result is 7105, then 71052. Long arithmetic wraps silently past
			// about 19 digits.
			if(input.charAt(j) >= '0' && input.charAt(j) <= '9')
				mTelDialerPlusActivity.enteredNumber = (10L * mTelDialerPlusActivity.enteredNumber + input.charAt(j)) - 48L;
		}
		
		dialer.update();
		
	}
}

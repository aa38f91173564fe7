/*
 * Hides the soft keyboard when its view is clicked, using the window token of the shared number
 * field; the flag 0 asks for no special hide conditions.
 */
package com.TalraTec;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardListener implements View.OnClickListener
{
	final mTelDialerPlusActivity dialer;
	
	HideKeyboardListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	public void onClick(View v) {
		InputMethodManager imm = (InputMethodManager)dialer.getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(mTelDialerPlusActivity.numberField.getWindowToken(), 0);
	}
}

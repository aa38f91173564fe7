/*
 * Click inserts "0" at the number field's selection start, before any selected text, which stays
 * in place.
 */
package com.TalraTec;

import android.view.View;

class InsertZeroListener implements View.OnClickListener
{
	final mTelDialerPlusActivity dialer;
	
	InsertZeroListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	
	public void onClick(View v) {
		mTelDialerPlusActivity.numberField.getText().insert(mTelDialerPlusActivity.numberField.getSelectionStart(), "0");
	}
}

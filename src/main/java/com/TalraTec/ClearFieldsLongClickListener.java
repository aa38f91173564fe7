/*
 * Long press clears both the number and name fields; returning false leaves the event unconsumed,
 * so the view's click handling can still run on release.
 */
package com.TalraTec;

import android.view.View;

class ClearFieldsLongClickListener implements View.OnLongClickListener
{
	final mTelDialerPlusActivity dialer;
	
	ClearFieldsLongClickListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	
	public final boolean onLongClick(View v) {
		mTelDialerPlusActivity.numberField.setText("");
		mTelDialerPlusActivity.nameField.setText("");
		return false;
	}
}

/*
 * Long press inserts "+" at the number field's selection start; returning true consumes the press,
 * so no click follows on release.
 */
package com.TalraTec;

import android.view.View;

class InsertPlusListener implements View.OnLongClickListener
{
	final mTelDialerPlusActivity dialer;
	
	
	InsertPlusListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	
	public boolean onLongClick(View v) {
		mTelDialerPlusActivity.numberField.getText().insert(mTelDialerPlusActivity.numberField.getSelectionStart(), "+");
			return true;
	}
}

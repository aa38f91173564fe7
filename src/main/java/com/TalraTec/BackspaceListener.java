/*
 * Backspace for the dialer: removes the character just before the cursor in the shared number
 * field and clears the name field.
 */
package com.TalraTec;

import android.view.View;

import com.ablite.AB_Lite.R;

class BackspaceListener implements View.OnClickListener
{
	final mTelDialerPlusActivity dialer;
	
	BackspaceListener(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
	}
	
	
	public final void onClick(View v) {
	    // The key background is reset on every tap, even when nothing is deleted.
	    dialer.keyButton.setBackgroundResource(R.drawable.button_default);
		String number = mTelDialerPlusActivity.numberField.getText().toString();
		int cursor = mTelDialerPlusActivity.numberField.getSelectionStart();
		// With the cursor at 0 the index is -1, so nothing changes; with the cursor at 3 in
		// "12345", index 2 goes to removeCharAt and the cursor is put back at 2.
		int index = cursor - 1;
		if(index >= 0)
		{
			mTelDialerPlusActivity.numberField.setText(mTelDialerPlusActivity.removeCharAt(index, number));
			mTelDialerPlusActivity.numberField.setSelection(index);
			mTelDialerPlusActivity.nameField.setText("");
		}
	}
}

/*
 * Keeps the compose screen's counter showing characters left and message parts, and caps the
 * message at 305 characters. Up to 160 characters allow one part; from 161 to 305 the limit is 305
 * and two parts are shown.
 */
package com.TalraTec;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

class SmsCounterWatcher implements TextWatcher
{
	final ComposeMessage composeMessage;

	SmsCounterWatcher(ComposeMessage composeMessage)
	{
		this.composeMessage = composeMessage;
	}
	
	public final void afterTextChanged(Editable s) {

	}

	
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if(composeMessage.messageField.getText().toString().length() <= 305)
		{
			// From 161 characters the limit is 160 + 145 and there are two parts: 161 characters
			// show "144/2".
			if(composeMessage.messageField.getText().toString().length() >= 161)
			{
				ComposeMessage.charLimit = 160 + 145;
				ComposeMessage.partCount = 2;
			} else
			{
				ComposeMessage.charLimit = 160;
				ComposeMessage.partCount = 1;
			}
			// Example: 100 characters show "60/1", 200 show "105/2", and exactly 305 show "0/2".
			int remaining = ComposeMessage.charLimit - composeMessage.messageField.getText().toString().length();
			composeMessage.counterText.setText(remaining + "/" + ComposeMessage.partCount);
		}else
		{
			// The characters beyond 305 are removed, and a long toast explains why.
			composeMessage.messageField.getText().delete(305, composeMessage.messageField.getText().length());
			// The delete above edits the field again, so this watcher runs once more at 305
			// characters and the first branch refreshes the counter.
			Toast.makeText(composeMessage.getApplicationContext(), "No extra character allowed.", Toast.LENGTH_LONG).show();
		}
		
	}
}

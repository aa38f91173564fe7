/*
 * Send button of the compose screen: it sends only when a receiver is known and non-empty.
 */
package com.TalraTec;

import android.view.View;

class SendMessageListener implements View.OnClickListener
{
	final ComposeMessage composeMessage;
	
	SendMessageListener(ComposeMessage composeMessage)
	{
		this.composeMessage = composeMessage;
	}
	
	
	public final void onClick(View v) {
		// In mode 0 the receiver is read from the typed field; in any other mode the value already
		// stored in ComposeMessage.receiver is used.
		if(ComposeMessage.recipientMode == 0)
			ComposeMessage.receiver = composeMessage.receiverField.getText().toString();
		if(ComposeMessage.receiver.length() > 0)
		{
			composeMessage.sendMessage();
		}
	}
}

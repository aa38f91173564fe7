/*
 * OK button of the SMS result alert shown by SendSmsTask; it only closes the alert.
 */
package com.TalraTec;

import android.content.DialogInterface;

class SmsResultDismissListener implements DialogInterface.OnClickListener
{
	final SendSmsTask sendTask;
	
	SmsResultDismissListener(SendSmsTask sendTask)
	{
		this.sendTask = sendTask;
	}
	
		
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
    
}

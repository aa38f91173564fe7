/*
 * Dialog button on the More screen that closes its dialog and does nothing else.
 */
package com.TalraTec;

import android.content.DialogInterface;

class MoreDismissListener implements DialogInterface.OnClickListener
{
	final MoreActivity moreActivity;
	
	MoreDismissListener(MoreActivity moreActivity)
	{
		this.moreActivity = moreActivity;
	}

	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}

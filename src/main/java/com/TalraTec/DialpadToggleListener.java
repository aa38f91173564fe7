/*
 * Toggles the in-call dialpad: both buttons are first reset to their normal icons, then the
 * dialpad layout is shown or hidden according to the static CallScreen.dialpadVisible flag, which
 * is flipped to match.
 */
package com.TalraTec;

import android.view.View;

import com.ablite.AB_Lite.R;

class DialpadToggleListener implements View.OnClickListener
{
	final CallScreen callScreen;
	
	DialpadToggleListener(CallScreen callScreen)
	{
		this.callScreen = callScreen;
	}
	
	
	public final void onClick(View v) {
		callScreen.speakerButton.setImageResource(R.drawable.ic_call_speaker_normal);
		callScreen.dialpadButton.setImageResource(R.drawable.ic_tab_dialpad_normal);
		if(!CallScreen.dialpadVisible)
		{
			callScreen.dialpadButton.setImageResource(R.drawable.ic_tab_dialpad_checked);
			callScreen.dialpadLayout.setVisibility(View.VISIBLE);
			CallScreen.dialpadVisible = true;
			// The scroll is posted instead of run now, which queues it on the view behind the
			// layout pass that the visibility change requests.
			callScreen.dialpadContainer.post(new DialpadScrollRunnable(this));
		} else
		{
			callScreen.dialpadLayout.setVisibility(View.GONE);
			CallScreen.dialpadVisible = false;
		}
	}
}

/*
 * Speaker button on the call screen: each tap reads the speaker state from the shared callManager
 * and switches it the other way.
 */
package com.TalraTec;

import android.view.View;

import com.ablite.AB_Lite.R;

class SpeakerToggleListener implements View.OnClickListener
{
	final CallScreen callScreen;
	
	SpeakerToggleListener(CallScreen callScreen)
	{
		this.callScreen = callScreen;
	}
	
	
	public final void onClick(View v) {
		// Both icons are reset first, so the checked speaker icon appears only when the speaker
		// has just been switched on.
		callScreen.speakerButton.setImageResource(R.drawable.ic_call_speaker_normal);
		callScreen.dialpadButton.setImageResource(R.drawable.ic_tab_dialpad_normal);
		if(mTelDialerPlusActivity.callManager.isSpeakerOn())
		{
				mTelDialerPlusActivity.callManager.setSpeakerOn(false);
		} else
		{
			mTelDialerPlusActivity.callManager.setSpeakerOn(true);
			callScreen.speakerButton.setImageResource(R.drawable.ic_call_speaker_checked);
		
		}
	}

}

package com.TalraTec;

import android.content.Context;
import android.media.AudioManager;

import com.dialer.calllog.CallLogStore;

/**
 * Places and ends calls through the dialer's engine, and switches the speakerphone.
 */
class CallManager
{
	final mTelDialerPlusActivity dialer;
	final AudioManager audioManager;
	
	CallManager(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
		audioManager = (AudioManager)dialer.getSystemService(Context.AUDIO_SERVICE);
	}
	
	void makeCall(String number)
	{
		mTelDialerPlusActivity.status = "";
		mTelDialerPlusActivity.callState = "";
		mTelDialerPlusActivity.duration = "";
		// The call log keeps the newest number first; the oldest of the 30 falls off.
		String[] numbers = CallLogStore.getInstance().numbers;
		System.arraycopy(numbers, 0, numbers, 1, numbers.length - 1);
		numbers[0] = number;
		dialer.MakeCallJNI(number);
	}
	
	void endCall()
	{
		dialer.EndCallJNI();
	}
	
	boolean isSpeakerOn()
	{
		return audioManager.isSpeakerphoneOn();
	}
	
	void setSpeakerOn(boolean on)
	{
		audioManager.setSpeakerphoneOn(on);
	}
}

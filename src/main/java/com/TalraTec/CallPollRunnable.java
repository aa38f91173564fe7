package com.TalraTec;

/**
 * Runs CallScreenUpdateRunnable, then posts itself again a second later.
 */
class CallPollRunnable implements Runnable
{
	final mTelDialerPlusActivity dialer;
	final CallScreenUpdateRunnable update;
	
	CallPollRunnable(mTelDialerPlusActivity dialer)
	{
		this.dialer = dialer;
		update = new CallScreenUpdateRunnable(dialer);
	}
	
	public final void run()
	{
		update.run();
		dialer.handler.postDelayed(this, 1000);
	}
}

/*
 * Runnable that closes the splash activity when it runs.
 */
package com.TalraTec;

class SplashFinishRunnable implements Runnable
{
	final SplashActivity splash;
	
	SplashFinishRunnable(SplashActivity splash)
	{
		this.splash = splash;
	}
	
	
	public final void run()
	{
		splash.finish();
	}
    
}

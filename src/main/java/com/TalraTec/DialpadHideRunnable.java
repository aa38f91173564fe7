package com.TalraTec;

/**
 * Posted by DialpadToggleListener after it shows the dialpad.
 */
final class DialpadHideRunnable
	implements Runnable
{

	public final void run()
	{
		parent.callScreen.dialpadContainer.setVisibility(130);
	}

	final DialpadToggleListener parent;

	DialpadHideRunnable(DialpadToggleListener parent)
	{
		this.parent = parent;
	}
}

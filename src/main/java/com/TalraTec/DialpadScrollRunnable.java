package com.TalraTec;

import android.view.View;

/**
 * Posted by DialpadToggleListener after it shows the dialpad.
 */
final class DialpadScrollRunnable
	implements Runnable
{

	public final void run()
	{
		// Scrolls the container down to the dialpad just shown.
		parent.callScreen.dialpadContainer.fullScroll(View.FOCUS_DOWN);
	}

	final DialpadToggleListener parent;

	DialpadScrollRunnable(DialpadToggleListener parent)
	{
		this.parent = parent;
	}
}

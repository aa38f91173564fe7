package com.TalraTec;

import android.widget.ScrollView;

/**
 * Posted by DialpadToggleListener after it shows the dialpad.
 */
final class DialpadScrollRunnable
	implements Runnable
{

	public final void run()
	{
		// 130 is View.FOCUS_DOWN: scrolls the container down to the dialpad just shown.
		((ScrollView)parent.callScreen.dialpadContainer).fullScroll(130);
	}

	final DialpadToggleListener parent;

	DialpadScrollRunnable(DialpadToggleListener parent)
	{
		this.parent = parent;
	}
}

/*
 * Robolectric tests for the More tab and for Back on three tabs. The More entries listen for
 * touches, so touch() dispatches a whole down, move, up gesture rather than a click. Every exit
 * prompt is answered No, so the tests can check that nothing finishes.
 */
package com.TalraTec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.ablite.AB_Lite.R;

@RunWith(RobolectricTestRunner.class)
public class MoreTest
{
	static void touch(Activity activity, int id)
	{
		long now = SystemClock.uptimeMillis();
		// The whole gesture happens at one point and time, so a listener acts whether it reacts to
		// any action or only to ACTION_UP.
		for(int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
			activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
	}
	
	/** Checks that the exit dialog is up, then presses "No" and checks that it closed. */
	static void answerNo()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void moreTabOpensAboutDialerCallLogAndExit()
	{
		MainActivity main = StartTest.start();
		MainActivity.tabHost.setCurrentTab(4);
		Activity more = main.getCurrentActivity();
		
		// Clears earlier intents, so the next two reads show that one gesture of three events
		// started exactly one About activity.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		touch(more, R.id.more_about);
		Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		Activity aboutScreen = Robolectric.buildActivity(About.class, about).setup().get();
		// About has no layout, so its text view is the first child of the content frame.
		assertEquals("AB Lite", ((TextView)((ViewGroup)aboutScreen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
		
		touch(more, R.id.more_call_log);
		assertEquals(1, MainActivity.tabHost.getCurrentTab());
		MainActivity.tabHost.setCurrentTab(4);
		// The code is set directly, so the dialer entry must refresh the status line for it to end
		// with (99).
		mTelDialerPlusActivity.enteredNumber = 99;
		touch(more, R.id.more_dial);
		assertEquals(2, MainActivity.tabHost.getCurrentTab());
		assertTrue(MainActivity.dialer.statusText.getText().toString().endsWith("(99)"));
		
		MainActivity.tabHost.setCurrentTab(4);
		// Dialogs are counted before the touch: the exit entry must add exactly one even though
		// three events arrive.
		int shown = ShadowDialog.getShownDialogs().size();
		touch(more, R.id.more_exit);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		answerNo();
		assertFalse(more.isFinishing());
	}
	
	@Test
	public void backKeyAsksBeforeExiting()
	{
		MainActivity main = StartTest.start();
		// Tabs 4, 3 and 0 are More, SMS and Settings, and each overrides Back with the same exit
		// prompt.
		for(int tab : new int[] {4, 3, 0})
		{
			MainActivity.tabHost.setCurrentTab(tab);
			main.getCurrentActivity().onBackPressed();
			answerNo();
			// Answering No must leave the launcher running.
			assertFalse(main.isFinishing());
		}
	}
}

/*
 * Robolectric tests that launch MainActivity through its full lifecycle and drain the main looper,
 * then check the splash screen, the tab labels, the selected dialer tab and the keyboard. Both
 * tests read state through static fields on MainActivity and mTelDialerPlusActivity, so start()
 * must run before they are read.
 */
package com.TalraTec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabWidget;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import com.ablite.AB_Lite.R;

/**
 * Starts the app as Android would and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	static MainActivity start()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs tasks posted during setup, so the tabs and dialer exist before any test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}
	
	@Test
	public void opensFiveTabsOnTheDialerUnderTheSplash()
	{
		MainActivity main = start();
		// MainActivity is expected to have launched the splash. The captured intent is replayed
		// into a new SplashActivity.
		Intent splashIntent = shadowOf((Activity)main).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), splashIntent.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
		// Advances the looper clock two seconds so that delayed posts within that span run before
		// the finishing check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		
		TabWidget tabs = MainActivity.tabHost.getTabWidget();
		String[] labels = new String[tabs.getTabCount()];
		for(int i = 0; i < labels.length; i++)
			labels[i] = ((TextView)tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString();
		String status = ((TextView)MainActivity.dialer.findViewById(R.id.status)).getText().toString();
		System.out.println("Tabs: " + String.join(" | ", labels));
		// The current tab index selects its label. With the expected index 2 this prints "Dialer".
		System.out.println("Current tab: " + MainActivity.tabHost.getCurrentTab() + " (" + labels[MainActivity.tabHost.getCurrentTab()] + ")");
		System.out.println("Dialer status: " + status);
		assertArrayEquals(new String[] {"Settings", "Call Log", "Dialer", "SMS", "More"}, labels);
		assertEquals(2, MainActivity.tabHost.getCurrentTab());
		assertSame(main.getCurrentActivity(), MainActivity.dialer);
		// With enteredNumber "123", the expected status is "Registered (123)".
		assertEquals("Registered (" + mTelDialerPlusActivity.enteredNumber + ")", status);
	}
	
	@Test
	public void aTabChangeHidesTheKeyboard()
	{
		MainActivity main = start();
		InputMethodManager imm = (InputMethodManager)main.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the keyboard first, so the later assertion proves the tab change hid it.
		imm.showSoftInput(mTelDialerPlusActivity.numberField, 0);
		ShadowInputMethodManager keyboard = shadowOf(imm);
		assertTrue(keyboard.isSoftInputVisible());
		// Index 3 is the SMS tab in the label order checked above.
		MainActivity.tabHost.setCurrentTab(3);
		assertFalse(keyboard.isSoftInputVisible());
	}
}

/*
 * Robolectric tests that drive the dialer tab through its widgets: keypad editing, the
 * operator-code dialog, the call button and a full call followed on the call screen. Time moves by
 * idling the main looper, which runs the dialer's one-second poll, so each seconds(1) is one
 * engine tick. The helpers enterOperatorCode and call are also used by other test classes.
 */
package com.TalraTec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.ablite.AB_Lite.R;

@RunWith(RobolectricTestRunner.class)
public class DialerTest
{
	static void seconds(int n)
	{
		// Advances the paused main looper's clock, running every poll tick that falls due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}
	
	static String text(View root, int id)
	{
		return ((TextView)root.findViewById(id)).getText().toString();
	}
	
	@Test
	public void editsTheNumber()
	{
		StartTest.start();
		mTelDialerPlusActivity dialer = MainActivity.dialer;
		// numberField and nameField are static, so they point at the dialer that start() just
		// created.
		EditText number = mTelDialerPlusActivity.numberField;
		number.setText("123");
		number.setSelection(2);
		mTelDialerPlusActivity.nameField.setText("Ann");
		// With the cursor at 2 in "123", backspace removes the '2' before it, leaves the cursor at
		// 1 and also clears the name field.
		dialer.keyButton.performClick();
		assertEquals("13", number.getText().toString());
		assertEquals(1, number.getSelectionStart());
		assertEquals("", mTelDialerPlusActivity.nameField.getText().toString());
		number.setSelection(0);
		// At cursor 0 there is nothing before it, so the text stays "13".
		dialer.keyButton.performClick();
		assertEquals("13", number.getText().toString());
		
		View zero = dialer.findViewById(R.id.zero);
		// A click inserts 0 at the cursor and a long click inserts +; the cursor then sits after
		// the 0, so + lands between 0 and 13.
		zero.performClick();
		assertEquals("013", number.getText().toString());
		zero.performLongClick();
		assertEquals("0+13", number.getText().toString());
		
		mTelDialerPlusActivity.nameField.setText("Ann");
		// A long press on backspace clears both the number and the name.
		dialer.keyButton.performLongClick();
		assertEquals("", number.getText().toString());
		assertEquals("", mTelDialerPlusActivity.nameField.getText().toString());
		
		InputMethodManager imm = (InputMethodManager)dialer.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(number, 0);
		// Tapping the dialer background must hide the soft keyboard.
		dialer.findViewById(R.id.dialer).performClick();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
	
	/**
	 * Starts the app, fills the latest alert dialog, which must be the operator-code prompt,
	 * presses the given button, and idles so the dialog can close.
	 */
	static void enterOperatorCode(String input, int button)
	{
		StartTest.start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Operator Code", shadowOf(dialog).getTitle().toString());
		MainActivity.dialer.numberInput.setText(input);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
	
	@Test
	public void registersTheOperatorCode()
	{
		// The entered text "3-4" is expected to register as 71034 and to appear in brackets after
		// the engine's status one tick later.
		enterOperatorCode("3-4", DialogInterface.BUTTON_POSITIVE);
		assertEquals(71034, mTelDialerPlusActivity.enteredNumber);
		seconds(1);
		assertEquals("Registered (71034)", text(MainActivity.dialer.getWindow().getDecorView(), R.id.status));
	}
	
	@Test
	public void operatorCodeRules()
	{
		// Seeds a known code so the test can see that an empty entry and a Cancel both leave it
		// unchanged.
		mTelDialerPlusActivity.enteredNumber = 5;
		enterOperatorCode("", DialogInterface.BUTTON_POSITIVE);
		assertEquals(5, mTelDialerPlusActivity.enteredNumber);
		enterOperatorCode("12", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(5, mTelDialerPlusActivity.enteredNumber);
		// AppSettings is static state shared by all tests, so the finally block restores it even
		// if the assertion fails.
		AppSettings.useStoredNumber = false;
		try
		{
			enterOperatorCode("3-4", DialogInterface.BUTTON_POSITIVE);
			assertEquals(34, mTelDialerPlusActivity.enteredNumber);
		}
		finally
		{
			AppSettings.useStoredNumber = true;
		}
	}
	
	/** Dials through the Call button and returns the call screen it opens. */
	static CallScreen call(String number)
	{
		mTelDialerPlusActivity.numberField.setText(number);
		MainActivity.dialer.findViewById(R.id.call).performClick();
		// Robolectric records the intent instead of starting the screen; buildActivity then
		// creates the CallScreen from that intent.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CallScreen.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(CallScreen.class, started).setup().get();
	}
	
	@Test
	public void anEmptyNumberPlacesNoCall()
	{
		StartTest.start();
		// Clears the intents left by start(), so a null below means the click started nothing.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		mTelDialerPlusActivity.numberField.setText("");
		MainActivity.dialer.findViewById(R.id.call).performClick();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertFalse(CallScreen.inCall);
	}
	
	@Test
	public void placesFollowsAndEndsACall()
	{
		StartTest.start();
		CallScreen screen = call("0171234");
		assertTrue(CallScreen.inCall);
		// Runs the refresh the call screen posted in onCreate, before any poll tick.
		shadowOf(Looper.getMainLooper()).idle();
		View root = screen.getWindow().getDecorView();
		assertEquals("connecting", text(root, R.id.call_status));
		assertEquals("Dialing", text(root, R.id.call_state));
		assertEquals("0.0 min", text(root, R.id.call_duration));
		// One tick later the engine reports ringing, and the number view is filled by then.
		seconds(1);
		assertEquals("Ringing..", text(root, R.id.call_status));
		assertEquals("Ringing", text(root, R.id.call_state));
		assertEquals("0171234", text(root, R.id.call_number));
		seconds(1);
		assertEquals("Connected", text(root, R.id.call_state));
		// Thirty seconds after connecting, the duration shows as half a minute.
		seconds(30);
		assertEquals("0.5 min", text(root, R.id.call_duration));
		
		AudioManager audio = (AudioManager)screen.getSystemService(Context.AUDIO_SERVICE);
		// Each press flips the system speakerphone and swaps the button icon between its checked
		// and normal drawables.
		screen.speakerButton.performClick();
		assertTrue(audio.isSpeakerphoneOn());
		assertEquals(R.drawable.ic_call_speaker_checked, shadowOf(screen.speakerButton.getDrawable()).getCreatedFromResId());
		screen.speakerButton.performClick();
		assertFalse(audio.isSpeakerphoneOn());
		assertEquals(R.drawable.ic_call_speaker_normal, shadowOf(screen.speakerButton.getDrawable()).getCreatedFromResId());
		
		assertEquals(View.GONE, screen.dialpadLayout.getVisibility());
		screen.dialpadButton.performClick();
		// Idling runs the scroll runnable that was posted when the dialpad opened.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, screen.dialpadLayout.getVisibility());
		assertEquals(View.VISIBLE, screen.dialpadContainer.getVisibility());
		assertEquals(R.drawable.ic_tab_dialpad_checked, shadowOf(screen.dialpadButton.getDrawable()).getCreatedFromResId());
		screen.dialpadButton.performClick();
		assertEquals(View.GONE, screen.dialpadLayout.getVisibility());
		
		// Moves to another tab first, so the check below shows that ending the call returns to the
		// dialer tab.
		MainActivity.tabHost.setCurrentTab(4);
		screen.findViewById(R.id.end_call).performClick();
		assertTrue(screen.isFinishing());
		assertFalse(CallScreen.inCall);
		assertEquals(2, MainActivity.tabHost.getCurrentTab());
		// The next tick brings the last-call line, built from the number and the final duration.
		seconds(1);
		assertEquals("Last Call: 0171234 0.5 min", text(MainActivity.dialer.getWindow().getDecorView(), R.id.last_call));
		// The finishing screen still receives the end state, because the static view fields still
		// point at its widgets.
		assertEquals("Call End", text(root, R.id.call_state));
	}
}

/*
 * Robolectric tests for the call-log tab. Calls are placed through the dialer, then the tab is
 * opened with its load task held on a paused executor. This lets the test see the progress dialog
 * before the work runs and the finished list after it.
 */
package com.TalraTec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.ablite.AB_Lite.R;
import com.dialer.calllog.CallLogStore;

@RunWith(RobolectricTestRunner.class)
public class CallLogTest
{
	/** Opens the Call Log tab, runs its load task and returns the rows it shows. */
	static String[] openCallLog(MainActivity main)
	{
		PausedExecutorService background = new PausedExecutorService();
		// Background work now queues instead of running, so the dialog can be checked while it is
		// still showing.
		ShadowPausedAsyncTask.overrideExecutor(background);
		MainActivity.tabHost.setCurrentTab(1);
		CallLogActivity callLog = (CallLogActivity)main.getCurrentActivity();
		assertTrue(callLog.progressDialog.isShowing());
		background.runAll();
		// Runs the main-looper work the finished task posted before the dialog is checked again.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(callLog.progressDialog.isShowing());
		ListAdapter adapter = callLog.listView.getAdapter();
		String[] rows = new String[adapter.getCount()];
		for(int i = 0; i < rows.length; i++)
			rows[i] = ((TextView)adapter.getView(i, null, callLog.listView)).getText().toString();
		return rows;
	}
	
	@Test
	public void listsTheDialedNumbersNewestFirst()
	{
		// The store is a singleton held in a static field, so its slots are emptied before the app
		// starts.
		Arrays.fill(CallLogStore.getInstance().numbers, null);
		MainActivity main = StartTest.start();
		DialerTest.call("0171111").findViewById(R.id.end_call).performClick();
		DialerTest.call("0172222").findViewById(R.id.end_call).performClick();
		// makeCall puts each number in slot 0 and shifts the rest down, so the later call is row
		// 1.
		assertArrayEquals(new String[] {"1. 0172222", "2. 0171111"}, openCallLog(main));
	}
	
	@Test
	public void skipsEmptySlotsAndKeepsThirty()
	{
		String[] numbers = CallLogStore.getInstance().numbers;
		Arrays.fill(numbers, null);
		MainActivity main = StartTest.start();
		for(int i = 1; i <= 31; i++)
			mTelDialerPlusActivity.callManager.makeCall("n" + i);
		mTelDialerPlusActivity.callManager.endCall();
		// 31 calls into 30 slots push n1 out; slot 0 holds n31 and slot 29 holds n2.
		assertEquals("n2", numbers[29]);
		// An empty string and a null both count as empty, so n30 and n29 drop out: 30 - 2 = 28
		// rows, numbered without gaps.
		numbers[1] = "";
		numbers[2] = null;
		String[] rows = openCallLog(main);
		assertEquals(28, rows.length);
		assertEquals("1. n31", rows[0]);
		assertEquals("2. n28", rows[1]);
		assertEquals("28. n2", rows[27]);
	}
}

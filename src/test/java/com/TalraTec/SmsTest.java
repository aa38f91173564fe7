/*
 * Robolectric tests for the settings tab and for sending an SMS. A local JDK HTTP server records
 * each raw query and replies with the answer field. The URL template saved in Settings carries
 * #RECEIVER and #MESSAGE, which a send replaces with encoded values. A paused executor holds the
 * send task, so each test controls when it runs and can check the progress dialog and the result
 * dialog.
 */
package com.TalraTec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.ablite.AB_Lite.R;

@RunWith(RobolectricTestRunner.class)
public class SmsTest
{
	MainActivity main;
	HttpServer gateway;
	final List<String> queries = new ArrayList<String>();
	String answer = "<ErrorCode>0</ErrorCode>";
	
	@Before
	public void startGateway() throws Exception
	{
		// Port 0 lets the system pick a free port, which is read back through getAddress when the
		// template is built.
		gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		gateway.createContext("/sms", exchange -> {
			// The raw query keeps its encoding, so the tests see exactly what the app sent.
			queries.add(exchange.getRequestURI().getRawQuery());
			byte[] body = answer.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			try(OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		gateway.start();
		// The server starts first, so a send made during a test finds it listening.
		main = StartTest.start();
	}
	
	@After
	public void stopGateway()
	{
		gateway.stop(0);
	}
	
	Activity tab(int index)
	{
		MainActivity.tabHost.setCurrentTab(index);
		return main.getCurrentActivity();
	}
	
	void saveTemplate(String template)
	{
		SettingsActivity settings = (SettingsActivity)tab(0);
		((EditText)settings.findViewById(R.id.sms_url)).setText(template);
		settings.findViewById(R.id.save).performClick();
	}
	
	@Test
	public void savesTheSmsUrlAndShowsTheDialer()
	{
		// Nothing is sent here, so the port in the template never matters; only storage and the
		// tab switch are checked.
		saveTemplate("http://127.0.0.1:1/sms?to=#RECEIVER");
		assertEquals("http://127.0.0.1:1/sms?to=#RECEIVER", mTelDialerPlusActivity.getSmsUrl());
		assertEquals(2, MainActivity.tabHost.getCurrentTab());
	}
	
	@Test
	public void countsCharactersAndParts()
	{
		ComposeMessage compose = (ComposeMessage)tab(3);
		// An empty message shows all 160 characters left in one part.
		assertEquals("160/1", compose.counterText.getText().toString());
		compose.messageField.setText("0123456789");
		assertEquals("150/1", compose.counterText.getText().toString());
		compose.messageField.setText(new String(new char[160]).replace('\0', 'a'));
		assertEquals("0/1", compose.counterText.getText().toString());
		compose.messageField.append("b");
		// 161 characters need two parts and leave 144, so two parts hold 305 (161 + 144); 200
		// characters below then leave 305 - 200 = 105.
		assertEquals("144/2", compose.counterText.getText().toString());
		compose.messageField.append("c");
		// Appending and then deleting one character returns to 161, and the counter must stay at
		// 144/2.
		compose.messageField.getText().delete(161, 162);
		assertEquals("144/2", compose.counterText.getText().toString());
		compose.messageField.setText("");
		compose.messageField.setText(new String(new char[200]).replace('\0', 'a'));
		assertEquals("105/2", compose.counterText.getText().toString());
		compose.messageField.setText(new String(new char[306]).replace('\0', 'a'));
		// A 306-character text is cut to 305, and the field stays focusable after hitting the
		// limit.
		assertEquals(305, compose.messageField.length());
		assertTrue(compose.messageField.isFocusable());
		assertEquals("0/2", compose.counterText.getText().toString());
		compose.messageField.setText("");
	}
	
	/** Sends "hi there" to the receiver and returns the message of the result dialog. */
	String send(String receiver)
	{
		ComposeMessage compose = (ComposeMessage)tab(3);
		compose.receiverField.setText(receiver);
		compose.messageField.setText("hi there");
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		compose.findViewById(R.id.send).performClick();
		// runAll returning 0 means Send queued no task, which is what happens for an empty
		// receiver.
		if(background.runAll() == 0)
			return null;
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(compose.progressDialog.isShowing());
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
	
	@Test
	public void sendsAnSmsThroughTheGateway()
	{
		saveTemplate("http://127.0.0.1:" + gateway.getAddress().getPort() + "/sms?to=#RECEIVER&text=#MESSAGE");
		assertEquals("Your SMS Was Sent Successfully", send("+4917"));
		// + arrives as %2B and the space as %20, so the receiver and the message are
		// percent-encoded, with spaces as %20 rather than +.
		assertEquals("to=%2B4917&text=hi%20there", queries.get(0));
	}
	
	@Test
	public void sendOutcomes()
	{
		saveTemplate("http://127.0.0.1:" + gateway.getAddress().getPort() + "/sms?to=#RECEIVER&text=#MESSAGE");
		answer = "<ErrorCode>1</ErrorCode>";
		// An ErrorCode of 1 from the gateway must be reported as a failure.
		assertEquals("SMS Sending Failed!!", send("4917"));
		assertNull(send(""));
		// Only the first send reached the gateway; the empty receiver made no request.
		assertEquals(1, queries.size());
		saveTemplate("");
		// An empty template makes no request and tells the user the service is unsupported.
		assertEquals("SMS service not supported. please contact with your provider.", send("4917"));
		assertEquals(1, queries.size());
	}
}

/*
 * SMS tab. A text watcher on the message field keeps the counter in step, the Send button leads to
 * sendMessage, and Back asks before leaving. Sending runs as a separate task, so the activity
 * itself never blocks on the network.
 */
package com.TalraTec;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ablite.AB_Lite.R;

/**
 * The SMS tab: a receiver, a message with its counter, and Send.
 */
public class ComposeMessage extends Activity
{
	/**
	 * Static, so these values are shared by every instance and its helpers and survive recreation.
	 */
	static int recipientMode = 0;
	static String receiver = "";
	static int charLimit = 160;
	static int partCount = 1;
	EditText receiverField;
	EditText messageField;
	TextView counterText;
	String resultMessage;
	String response;
	ProgressDialog progressDialog;
	Context context;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compose);
		context = this;
		receiverField = findViewById(R.id.receiver);
		counterText = findViewById(R.id.counter);
		messageField = findViewById(R.id.message);
		messageField.addTextChangedListener(new SmsCounterWatcher(this));
		findViewById(R.id.send).setOnClickListener(new SendMessageListener(this));
	}
	
	/**
	 * Returns at once; the result arrives later through the task, not through this call.
	 */
	void sendMessage()
	{
		new SendSmsTask(this).execute();
	}
	
	/**
	 * Back does not leave directly; the shared confirmation dialog gets one listener for exiting
	 * and one for dismissing.
	 */
	public void onBackPressed()
	{
		MoreExitTouchListener.confirmExit(this, new ComposeExitListener(this), new ComposeDismissListener(this));
	}
}

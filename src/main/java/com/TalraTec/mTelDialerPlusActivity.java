/*
 * Dialer tab. onCreate records itself in MainActivity.dialer, builds the shared CallManager, wires
 * the keypad buttons, asks for an operator code, registers the current code with the native engine
 * and starts a repeating one-second poll. Call state lives in static strings that the poll, the
 * call manager and the call screen share. handleViewString splits the engine's reply into those
 * strings, and refreshViews shows the status line.
 */
package com.TalraTec;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ablite.AB_Lite.R;

/**
 * The dialer tab: registers the operator code with the native engine, places calls and polls the
 * engine's view string once a second.
 */
public class mTelDialerPlusActivity extends Activity
{
	/**
	 * Loads the native library when the class is first initialised, before any native method can
	 * be called.
	 */
	static
	{
		System.loadLibrary("engine");
	}
	
	static EditText numberField;
	static EditText nameField;
	/**
	 * Static, so the code survives recreation of the activity; refreshViews shows it in brackets
	 * after the status.
	 */
	static long enteredNumber = AppSettings.defaultNumber;
	static String duration = "";
	static String status = "";
	static String callState = "";
	static String lastCall = "";
	static CallManager callManager;
	Button keyButton;
	TextView statusText;
	TextView lastCallText;
	EditText numberInput;
	/**
	 * Bound to the main looper at construction; onDestroy clears it, which stops the
	 * self-reposting poll.
	 */
	final Handler handler = new Handler();
	
	native void RegisterJNI(long operatorCode);
	native void MakeCallJNI(String number);
	native void EndCallJNI();
	native String GetCurrentViewStrJNI();
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialer);
		// Must run before anything reads MainActivity.dialer, such as the call screen's refresh or
		// getSmsUrl.
		MainActivity.dialer = this;
		callManager = new CallManager(this);
		numberField = findViewById(R.id.number);
		nameField = findViewById(R.id.name);
		keyButton = findViewById(R.id.backspace);
		keyButton.setOnClickListener(new BackspaceListener(this));
		keyButton.setOnLongClickListener(new ClearFieldsLongClickListener(this));
		Button zeroButton = findViewById(R.id.zero);
		zeroButton.setOnClickListener(new InsertZeroListener(this));
		zeroButton.setOnLongClickListener(new InsertPlusListener(this));
		findViewById(R.id.call).setOnClickListener(new CallButtonListener(this));
		findViewById(R.id.dialer).setOnClickListener(new HideKeyboardListener(this));
		statusText = findViewById(R.id.status);
		lastCallText = findViewById(R.id.last_call);
		
		numberInput = new EditText(this);
		numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Operator Code");
		builder.setView(numberInput);
		builder.setPositiveButton("OK", new DialNumberListener(this));
		builder.setNegativeButton("Cancel", null);
		builder.create().show();
		
		update();
		// The first tick comes a second after creation and each tick reposts itself, so starting a
		// second loop would double the poll rate.
		handler.postDelayed(new CallPollRunnable(this), 1000);
	}
	
	protected void onDestroy()
	{
		// A null token removes every pending callback and message, ending the poll chain.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	/**
	 * Drops one character: removeCharAt(1, "123") gives "1" + "3" = "13". The index must lie
	 * within 0..length-1, or substring throws.
	 */
	static String removeCharAt(int index, String s)
	{
		return s.substring(0, index) + s.substring(index + 1);
	}
	
	void update()
	{
		RegisterJNI(enteredNumber);
		refreshViews();
	}
	
	// The engine's view string is "status|duration|last call".
	void handleViewString(String s)
	{
		// Limit -1 keeps trailing empty fields, so "Connected|0.5 min|" still yields three entries
		// and fields[2] exists; a reply with fewer than two bars throws.
		String[] fields = s.split("\\|", -1);
		status = fields[0];
		duration = fields[1];
		// An empty third field keeps the previous lastCall instead of blanking it.
		if(fields[2].length() > 0)
			lastCall = fields[2];
	}
	
	void refreshViews()
	{
		// An empty status reads as connecting: status "" with code 71034 gives "connecting
		// (71034)".
		statusText.setText((status.length() == 0 ? "connecting" : status) + " (" + enteredNumber + ")");
	}
	
	static String getSmsUrl()
	{
		// Reads through the dialer instance, so the dialer tab must exist. The file and key match
		// SettingsActivity, and the default is an empty string.
		return MainActivity.dialer.getSharedPreferences("settings", MODE_PRIVATE).getString("smsUrl", "");
	}
}

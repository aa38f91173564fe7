/*
 * In-call screen that inflates its layout and wires the speaker, dialpad and end-call buttons to
 * their listeners. Its five text views are kept in static fields, so code that holds no reference
 * to the activity can write the name, number, duration, status and state. The dialpad starts
 * hidden, and a refresh runnable for the dialer is posted on creation.
 */
package com.TalraTec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ablite.AB_Lite.R;

/**
 * The screen of a call in progress; the dialer's poll fills its widgets.
 */
public class CallScreen extends Activity
{
	/**
	 * Static, so they outlive this instance; each onCreate replaces them with the newest screen's
	 * views.
	 */
	static TextView nameText;
	static TextView numberText;
	static TextView durationText;
	static TextView statusText;
	static TextView stateText;
	static boolean dialpadVisible;
	static boolean inCall;
	ImageButton speakerButton;
	ImageButton dialpadButton;
	ScrollView dialpadContainer;
	View dialpadLayout;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.call_screen);
		nameText = findViewById(R.id.call_name);
		numberText = findViewById(R.id.call_number);
		durationText = findViewById(R.id.call_duration);
		statusText = findViewById(R.id.call_status);
		stateText = findViewById(R.id.call_state);
		speakerButton = findViewById(R.id.speaker);
		speakerButton.setOnClickListener(new SpeakerToggleListener(this));
		dialpadButton = findViewById(R.id.dialpad);
		dialpadButton.setOnClickListener(new DialpadToggleListener(this));
		findViewById(R.id.end_call).setOnClickListener(new EndCallListener(this));
		dialpadContainer = findViewById(R.id.dialpad_container);
		dialpadLayout = findViewById(R.id.dialpad_layout);
		// The flag is reset together with the view because dialpadVisible is static and may still
		// be true from an earlier screen.
		dialpadLayout.setVisibility(View.GONE);
		dialpadVisible = false;
		// Posted rather than run directly, so it runs after onCreate returns; it takes the dialer
		// from MainActivity, so the dialer tab must already have been created.
		new Handler().post(new CallScreenRefreshRunnable(MainActivity.dialer));
	}
}

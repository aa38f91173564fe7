/*
 * Builds its screen in code: one TextView holding the name becomes the whole content, with no
 * layout resource.
 */
package com.TalraTec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name.
 */
public class About extends Activity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TextView name = new TextView(this);
		name.setText("AB Lite");
		setContentView(name);
	}
}

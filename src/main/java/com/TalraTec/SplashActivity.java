/*
 * Builds an ImageView of the icon in code; the delayed runnable receives this activity so it can
 * close it after 2000 ms.
 */
package com.TalraTec;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.ablite.AB_Lite.R;

/**
 * Shows the icon for two seconds, then closes itself.
 */
public class SplashActivity extends Activity
{
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ImageView image = new ImageView(this);
		image.setImageResource(R.drawable.icon);
		setContentView(image);
		new Handler().postDelayed(new SplashFinishRunnable(this), 2000);
	}
}

/*
 * Settings tab that loads the stored SMS URL into its field on creation and writes the field back
 * on save. The preferences file name and key must match those read by the dialer's getSmsUrl.
 */
package com.TalraTec;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.ablite.AB_Lite.R;

/**
 * The settings tab: the provider's SMS URL template.
 */
public class SettingsActivity extends Activity
{
	EditText smsUrlField;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		smsUrlField = findViewById(R.id.sms_url);
		smsUrlField.setText(getSharedPreferences("settings", MODE_PRIVATE).getString("smsUrl", ""));
		findViewById(R.id.save).setOnClickListener(new SettingsSaveListener(this));
	}
	
	void saveSettings()
	{
		// commit writes synchronously, so getSmsUrl sees the new value as soon as Save returns.
		getSharedPreferences("settings", MODE_PRIVATE).edit().putString("smsUrl", smsUrlField.getText().toString()).commit();
	}
	
	public void onBackPressed()
	{
		MoreExitTouchListener.confirmExit(this, new SettingsExitListener(this), new SettingsDismissListener(this));
	}
}

/*
 * Sends an SMS by filling in an HTTP GET URL template on a background thread, then reports the
 * outcome in an alert. getSmsUrl supplies the template, whose #RECEIVER and #MESSAGE placeholders
 * are replaced by URL-encoded values. The response body counts as success only when it contains an
 * ErrorCode of 0. The result text goes into composeMessage.resultMessage, which onPostExecute
 * shows after closing the progress dialog opened in onPreExecute.
 */
package com.TalraTec;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

class SendSmsTask extends AsyncTask
{
	final ComposeMessage composeMessage;
	
	SendSmsTask(ComposeMessage composeMessage)
	{
		this.composeMessage = composeMessage;
	}
	
	// encodes a value so it cannot break out of its place in the request URL
	private static String encode(String value)
	{
		try
		{
			// URLEncoder writes spaces as "+"; these become "%20", and a literal "+" is already
			// "%2B", so "a b+c" becomes "a%20b%2Bc".
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		}
		catch(UnsupportedEncodingException ex)
		{
			// Every Java platform must support UTF-8, so this fallback to the raw value is not
			// expected to run.
			return value;
		}
	}
	
	private String sendSms()
	{
		HttpClient httpclient = new DefaultHttpClient();

		String url = mTelDialerPlusActivity.getSmsUrl();
		// An empty template means no SMS service; no request is made and only the message is set.
		if(url.length() <= 0)
			composeMessage.resultMessage = "SMS service not supported. please contact with your provider.";
		else
		{
			url = url.replace("#RECEIVER", encode(ComposeMessage.receiver));
			url = url.replace("#MESSAGE", encode(composeMessage.messageField.getText().toString()));
			// Encoded values hold no spaces, so this only changes spaces in the template itself.
			url = url.replace(" ", "%20");			

			try
			{
				// Cleared first so a failed request leaves an empty response rather than the
				// previous one.
				composeMessage.response = "";
				HttpGet httpget = new HttpGet(url);
				BasicResponseHandler responseHandler = new BasicResponseHandler();

				// BasicResponseHandler returns the body for 2xx responses and throws for status
				// 300 and above, so those also end in the catch below.
				composeMessage.response = httpclient.execute(httpget, responseHandler);
				if(composeMessage.response.contains("<ErrorCode>0</ErrorCode>"))
					composeMessage.resultMessage = "Your SMS Was Sent Successfully";
				else
					composeMessage.resultMessage = "SMS Sending Failed!!";
			}
			catch(Exception ex)
			{
				Log.e("SendSmsTask", "Server initial response: fail");
				composeMessage.resultMessage = "SMS Sending Failed!!";
			}
		}
		// Runs on both paths, releasing the client's connections.
		httpclient.getConnectionManager().shutdown();
		
		return "";
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return sendSms();
	}
	
	protected void onPreExecute()
	{
		// The final false makes the dialog non-cancellable, so it stays until onPostExecute
		// dismisses it.
		composeMessage.progressDialog = ProgressDialog.show(composeMessage.context, "Server Request..", "Create Request to server and get response...", true, false);
	}
       
    protected void onPostExecute(Object result)
    {
    	composeMessage.progressDialog.dismiss();
		AlertDialog.Builder builder = new AlertDialog.Builder(composeMessage);
		builder.setCancelable(true);
		builder.setTitle("Confirmation");
		builder.setInverseBackgroundForced(true);
		builder.setMessage(composeMessage.resultMessage);
		builder.setPositiveButton("Ok", new SmsResultDismissListener(this));
        builder.create().show();
    }

	protected void onProgressUpdate(Object... values)
	{
	}

}

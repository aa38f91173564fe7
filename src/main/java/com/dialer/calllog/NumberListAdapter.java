/*
 * Reuses the platform's one-line list row and only rewrites its text, so the label array decides
 * the row count and recycling.
 */
package com.dialer.calllog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Shows each label with the call log entry at the same position, e.g. "1. 0171234".
 */
public class NumberListAdapter extends ArrayAdapter
{
	public NumberListAdapter(Context context, String[] labels)
	{
		super(context, android.R.layout.simple_list_item_1, labels);
	}
	
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView row = (TextView)super.getView(position, convertView, parent);
		// entries must hold at least as many items as there are labels, or get throws
		// IndexOutOfBoundsException.
		row.setText(getItem(position) + ". " + CallLogStore.getInstance().entries.get(position));
		return row;
	}
}

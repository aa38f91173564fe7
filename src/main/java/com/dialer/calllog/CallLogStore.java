package com.dialer.calllog;

import java.util.ArrayList;

/**
 * The call log's one store: its 30 number slots and the entries that the list shows.
 */
public class CallLogStore
{
	private static final CallLogStore instance = new CallLogStore();
	public ArrayList entries = new ArrayList();
	public String[] numbers = new String[30];
	public String[] alternateNumbers = new String[30];
	
	public static CallLogStore getInstance()
	{
		return instance;
	}
}

/*
 * Static settings shared by the whole app: DialNumberListener reads the stored-number pair, and
 * CallLogLoadTask clears and refills callLogs on every load.
 */
package com.TalraTec;

import java.util.ArrayList;

public final class AppSettings
{
	
	public static boolean debugEnabled = false;
	public static boolean useStoredNumber = true;
    public static long defaultNumber = 344815;
    public static long storedNumber = 710;
    public static ArrayList callLogs = new ArrayList();
    public static int maxLogCount = 3;

}

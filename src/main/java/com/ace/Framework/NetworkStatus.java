/*
 * Reports whether an active network exists and is connected; no active network counts as not
 * connected.
 */
package com.ace.Framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus
{
	public static boolean isConnected(Context c)
	{
		NetworkInfo info = ((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}

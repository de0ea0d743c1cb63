// Stand-in for the marketing SDK (notice popups): shows nothing, only logs.
package com.ace.igaworks;

import android.util.Log;

public class LiveOps
{
	private static LiveOps m_instance;

	public static LiveOps GetInstance()
	{
		if (m_instance == null) m_instance = new LiveOps();
		return m_instance;
	}

	public void ShowNotiPopup(String space)
	{
		Log.i("LiveOps", "ShowNotiPopup " + space);
	}
}

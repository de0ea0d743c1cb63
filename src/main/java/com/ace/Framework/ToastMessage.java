/*
 * Shows a long toast on AceHelper.m_Activity, posted to the UI thread so game-thread code can call
 * it.
 */
package com.ace.Framework;

import android.app.Activity;
import android.widget.Toast;

import com.ace.Assist.AceHelper;

public class ToastMessage
{
	public static void Show(String msg)
	{
		Activity a = AceHelper.m_Activity;
		a.runOnUiThread(() -> Toast.makeText(a, msg, Toast.LENGTH_LONG).show());
	}
}

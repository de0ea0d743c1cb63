/*
 * Small static helpers: a null-or-empty string test, number formatting in Korean units or with
 * thousands separators, opening a URL in a browser, a plain-text share chooser, and the local hour
 * of day.
 */
package com.ace.Assist;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;
import java.util.Locale;

public class U
{
	public static boolean IsStringEmptyOrNull(String s)
	{
		return s == null || s.length() == 0;
	}

	/** type 1: Korean units ("1억2345만6789"), type 2: thousands separators ("1,234"). */
	public static String GetNumString(long value, int type)
	{
		if (type == 2) return String.format(Locale.US, "%,d", value);
		// Negative values are formatted as their magnitude with a leading minus sign.
		if (value < 0) return "-" + GetNumString(-value, type);
		String[] unit = {"", "만", "억", "조", "경"};
		String s = "";
		// Each pass takes the lowest four digits as one group and names it with unit[i]. Zero
		// groups are skipped, so 100000000 gives "1억" and 123456789 gives "1억2345만6789".
		for (int i = 0; value > 0; i++, value /= 10000)
			if (value % 10000 > 0) s = (value % 10000) + unit[i] + s;
		// Zero never enters the loop, so it would leave s empty; it is returned as "0" instead.
		return s.isEmpty() ? "0" : s;
	}

	public static void CallWebBrowser(String url)
	{
		// Needs AceHelper.m_Activity to be set beforehand.
		AceHelper.m_Activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void Share(Activity a, String title, String text)
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, text);
		a.startActivity(Intent.createChooser(i, title));
	}

	public static int GetCurrentHour()
	{
		// Local 24-hour clock, 0 to 23.
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
}

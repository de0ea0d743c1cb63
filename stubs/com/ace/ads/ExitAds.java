// Stand-in for the TNK exit ad dialog: asks whether to leave and finishes the activity on yes.
package com.ace.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class ExitAds
{
	public static void Show(final Activity a)
	{
		new AlertDialog.Builder(a).setMessage("게임을 종료하시겠습니까?")
			.setPositiveButton("종료", (d, w) -> a.finish())
			.setNegativeButton("취소", null).show();
	}
}

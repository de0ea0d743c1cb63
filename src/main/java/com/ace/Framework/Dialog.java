/*
 * Shows modal AlertDialogs on AceHelper.m_Activity from any thread by posting the build to the UI
 * thread. The six-argument Show does the work, and the one-button form passes null for the second
 * button. Message dialogs cannot be cancelled by back or outside touch; ShowEditText is
 * cancellable only when bCancelable is true.
 */
package com.ace.Framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.ace.Assist.AceHelper;

/** AlertDialogs on AceHelper.m_Activity, built on the UI thread. */
public class Dialog
{
	public static void Show(String title, String msg, String btn1, DialogInterface.OnClickListener l1)
	{
		Show(title, msg, btn1, null, l1, null);
	}

	/** btn1 is the positive button, btn2 (may be null) the negative one. */
	public static void Show(String title, String msg, String btn1, String btn2, DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2)
	{
		Activity a = AceHelper.m_Activity;
		// The lambda captures the local a, so a later change to AceHelper.m_Activity does not
		// redirect a dialog that is already queued.
		a.runOnUiThread(() ->
		{
			AlertDialog.Builder b = new AlertDialog.Builder(a).setTitle(title).setMessage(msg).setCancelable(false).setPositiveButton(btn1, l1);
			// When btn2 is null no negative button is added, which leaves a one-button dialog.
			if (btn2 != null) b.setNegativeButton(btn2, l2);
			b.show();
		});
	}

	public static void ShowEditText(String msg, EditText input, String yes, DialogInterface.OnClickListener l)
	{
		ShowEditText(false, msg, input, yes, l);
	}

	public static void ShowEditText(boolean bCancelable, String msg, EditText input, String yes, DialogInterface.OnClickListener l)
	{
		Activity a = AceHelper.m_Activity;
		// input becomes the dialog's content view. A view can have only one parent, so each call
		// needs an EditText that is not already attached.
		a.runOnUiThread(() -> new AlertDialog.Builder(a).setMessage(msg).setView(input).setCancelable(bCancelable).setPositiveButton(yes, l).show());
	}
}

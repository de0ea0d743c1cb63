/*
 * Static state shared across the app: the current Activity, three on/off flags, and the popup and
 * button sound resource ids.
 */
package com.ace.Assist;

import android.app.Activity;

public class AceHelper
{
	public static Activity m_Activity;
	public static boolean m_bSound = true, m_bBGM = true, m_bReview = false;
	public static int m_iPopupSoundResID, m_iButtonSoundResID;
}

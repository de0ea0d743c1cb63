/*
 * Tracks the single open popup. Show detaches any open one, without calling its listener, then
 * adds the new one at z 100 above effects and plays the popup sound. Close detaches a popup and
 * reports the closing button to its listener.
 */
package com.ace.Framework;

import com.ace.Assist.AceHelper;

import org.cocos2d.nodes.CCDirector;

public class Popup
{
	public static final int BUTTON_YES = 0, BUTTON_NO = 1, BUTTON_SPECIAL = 2;
	static Popup_Base m_popup;

	/** One popup at a time: an open one is replaced. */
	public static void Show(Popup_Base p)
	{
		if (m_popup != null) m_popup.removeFromParentAndCleanup(true);
		m_popup = p;
		CCDirector.sharedDirector().getRunningScene().addChild(p, 100);
		Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
	}

	public static Popup_Base GetPopup()
	{
		return m_popup;
	}

	public static void Close(Popup_Base p, int button)
	{
		// The slot is cleared only if p is still current, so closing a popup that was already
		// replaced keeps the newer one registered.
		if (m_popup == p) m_popup = null;
		p.removeFromParentAndCleanup(true);
		// The listener runs after removal, so it may open another popup through Show.
		if (p.m_Listener != null) p.m_Listener.onComplete(p, button);
	}
}

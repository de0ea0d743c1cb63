/*
 * Base for popups. Subclasses assign the yes, no and special sprites. Touch down gives the first
 * hit button the press effect. Touch up closes the popup through Popup.Close with the index of the
 * button under the finger. The back key closes it as No.
 */
package com.ace.Framework;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.ccColor4B;

/** A popup over a dim full-screen layer; its Yes/No/Special buttons close it through Popup.Close. */
public class Popup_Base extends Layer_Base
{
	public float DLG_X, DLG_Y;
	public CCSprite m_spriteYes, m_spriteNo, m_spriteSpecial;
	PopupListener m_Listener;

	public Popup_Base(float x, float y, PopupListener listener)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
		// Added first, so every child a subclass adds later is drawn above the dim layer.
		AddChild(this, MakeColorLayer(ccColor4B.ccc4(0, 0, 0, 160)));
	}

	@Override
	public void onTouchDown(float wX, float wY)
	{
		super.onTouchDown(wX, wY);
		for (CCSprite b : new CCSprite[] {m_spriteYes, m_spriteNo, m_spriteSpecial})
		{
			// Buttons are checked in yes, no, special order, and the first hit wins.
			if (b != null && TouchDownCheck(b, wX, wY))
			{
				ButtonDownEffect(b, true);
				return;
			}
		}
	}

	@Override
	public void onTouchUp(float wX, float wY)
	{
		// super restores the pressed button's scale before any close.
		super.onTouchUp(wX, wY);
		CCSprite[] b = {m_spriteYes, m_spriteNo, m_spriteSpecial};
		for (int i = 0; i < b.length; i++)
		{
			// index i is the matching BUTTON_YES / BUTTON_NO / BUTTON_SPECIAL
			if (b[i] != null && TouchUpCheck(b[i], wX, wY))
			{
				// The close depends only on where the finger lifts, not on which button was
				// pressed.
				Popup.Close(this, i);
				return;
			}
		}
	}

	public void onKeyBack()
	{
		// Back counts as the No button.
		Popup.Close(this, Popup.BUTTON_NO);
	}
}

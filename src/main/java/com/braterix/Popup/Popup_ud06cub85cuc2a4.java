/*
 * Builds a popup from one background image with YES and NO buttons laid on it. A release on YES
 * sends the browser to B.팝업크로스 before the base class handles the release; any other release goes
 * straight to the base class.
 */
package com.braterix.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.B;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCSprite;

/**
 * Cross promotion: the YES button opens B.팝업크로스, then the popup closes.
 */
public class Popup_ud06cub85cuc2a4 extends Popup_Base
{
	CCSprite m_sprite팝업 = MakeSprite("popup/cross.png");

	public Popup_ud06cub85cuc2a4(PopupListener listener)
	{
		super(16, 100, listener);

		m_spriteYes = MakeSprite("popup/btn_cross.png");
		m_spriteNo  = MakeSprite("popup/pop_btn15.png");

		AddChild(this, m_sprite팝업,			DLG_X, DLG_Y);
		AddChild(m_sprite팝업, m_spriteYes,	24, 516);
		AddChild(m_sprite팝업, m_spriteNo,	272, 516);
	}

	@Override
	public void onTouchUp(float wX, float wY)
	{
		if( TouchUpCheck(m_spriteYes, wX, wY) )
			S.U.CallWebBrowser(B.팝업크로스);
		// The base class still gets the release, including the one on YES.
		super.onTouchUp(wX, wY);
	}
}

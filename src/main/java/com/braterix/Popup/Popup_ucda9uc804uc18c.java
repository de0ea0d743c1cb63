/*
 * Builds a popup showing the player's money, a prompt to watch a video to top up game money (10x
 * to 100x the per-point money each time), a Yes button, and a five-row table of money ranges with
 * an amount for each. The constructor lays everything out in one pass: parts go onto the popup
 * sprite, the money label into its box, and the table rows into theirs. The row whose index equals
 * G.m_i게임레벨 gets a ▶ marker and yellow text; the others stay white.
 */
package com.braterix.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_ucda9uc804uc18c extends Popup_Base
{
	/**
	 * These references are copied from S at construction; the G field must stay above m_label재산,
	 * whose initializer calls into it.
	 */
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box2.png");
	CCSprite m_sprite재산박스 = MakeSprite("popup/box_money.png");
	CCSprite m_sprite등급박스 = MakeSprite("popup/box_help.png");

	CCLabel m_label재산 = MakeLabel(G.fn_유저머니스트링(), 300, 34, CENTER, 30, ccWHITE3);

	public Popup_ucda9uc804uc18c(PopupListener Listener)
	{
		super(16, 60, Listener);

		// Called ahead of the five checks below that read G.m_i게임레벨; its return value is
		// discarded.
		G.fn_현재게임레벨();

		m_spriteYes = MakeSprite("popup/pop_btn18.png");

		AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, "popup/pop_title17.png", 106, 32);
		AddChild(m_sprite팝업, MakeLabel("소지머니", 250, 24, CENTER, 20, ccc3(230, 140, 70)), 98, 120);
		AddChild(m_sprite팝업, m_sprite재산박스, 46, 140);
		// The money label's coordinates are relative to the money box, not the popup.
		AddChild(m_sprite재산박스, m_label재산, 38, 18);

		AddChild(m_sprite팝업, MakeLabel("영상을 보고 게임머니를 충전하세요. \n(1회 충전금액: 점당머니의 10배~100배)", 392, 56, CENTER, 20, ccc3(230, 140, 70)), 26, 224);
		AddChild(m_sprite팝업, m_sprite등급박스, 32, 284);
		AddChild(m_sprite팝업, m_spriteYes, 148, 550);

		// Rows sit 34 units apart (y = 44, 78, 112, 146, 180), with the range at x 2 and the
		// amount at x 272. Exactly one row is highlighted for a level from 0 to 4; any other value
		// leaves all five white. For example, level 2 marks only the 50만–500만 row and its 1000냥
		// amount.
		if(G.m_i게임레벨 == 0)
		{
			AddChild(m_sprite등급박스, MakeLabel("▶1만냥 이상~10만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2, 44);
			AddChild(m_sprite등급박스, MakeLabel("100냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 44);
		}
		else
		{
			AddChild(m_sprite등급박스, MakeLabel("1만냥 이상~10만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2, 44);
			AddChild(m_sprite등급박스, MakeLabel("100냥", 110, 24, CENTER, 20, ccWHITE3), 272, 44);
		}

		if(G.m_i게임레벨 == 1)
		{
			AddChild(m_sprite등급박스, MakeLabel("▶10만냥 이상~50만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2, 78);
			AddChild(m_sprite등급박스, MakeLabel("200냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 78);
		}
		else
		{
			AddChild(m_sprite등급박스, MakeLabel("10만냥 이상~50만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2, 78);
			AddChild(m_sprite등급박스, MakeLabel("200냥", 110, 24, CENTER, 20, ccWHITE3), 272, 78);
		}

		if(G.m_i게임레벨 == 2)
		{
			AddChild(m_sprite등급박스, MakeLabel("▶50만냥 이상~500만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2, 112);
			AddChild(m_sprite등급박스, MakeLabel("1000냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 112);
		}
		else
		{
			AddChild(m_sprite등급박스, MakeLabel("50만냥 이상~500만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2, 112);
			AddChild(m_sprite등급박스, MakeLabel("1000냥", 110, 24, CENTER, 20, ccWHITE3), 272, 112);
		}

		if(G.m_i게임레벨 == 3)
		{
			AddChild(m_sprite등급박스, MakeLabel("▶500만냥 이상~2000만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2, 146);
			AddChild(m_sprite등급박스, MakeLabel("1만냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 146);
		}
		else
		{
			AddChild(m_sprite등급박스, MakeLabel("500만냥 이상~2000만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2, 146);
			AddChild(m_sprite등급박스, MakeLabel("1만냥", 110, 24, CENTER, 20, ccWHITE3), 272, 146);
		}


		// This last range has no upper bound, so it covers every amount from 2000만 up.
		if(G.m_i게임레벨 == 4)
		{
			AddChild(m_sprite등급박스, MakeLabel("▶2000만냥 이상~", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2, 180);
			AddChild(m_sprite등급박스, MakeLabel("10만냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 180);
		}
		else
		{
			AddChild(m_sprite등급박스, MakeLabel("2000만냥 이상~", 270, 24, CENTER, 20, ccWHITE3), 2, 180);
			AddChild(m_sprite등급박스, MakeLabel("10만냥", 110, 24, CENTER, 20, ccWHITE3), 272, 180);
		}
	}
}

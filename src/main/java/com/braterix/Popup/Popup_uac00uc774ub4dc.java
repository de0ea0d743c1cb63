/*
 * Builds a popup that shows the user's money and a table of five money ranges with the stake for
 * each range. The row for the current game level is marked with ▶ and drawn in yellow, and the
 * other rows are white. The constructor calls gameData.fn_현재게임레벨 first, then reads
 * gameData.m_i게임레벨 to choose the marked row. The money label's text is taken once, when the fields
 * are set up.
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

public class Popup_uac00uc774ub4dc extends Popup_Base
{
	/**
	 * Field initializers run in the order they are declared, right after super(). gameData must
	 * therefore be set before m_label재산 calls it, or that call would use a null reference.
	 */
	AppStartActivity MainActivity	= S.MainActivity;
	SceneManager     SceneManager	= S.SceneManager;
	G                gameData		= S.G;
	U                U				= S.U;

	CCSprite  m_sprite팝업 	  = MakeSprite("popup/pop_box2.png");
	CCSprite  m_sprite재산박스 = MakeSprite("popup/box_money.png");
	CCSprite  m_sprite등급박스 = MakeSprite("popup/box_help.png");
	/**
	 * The money string is read once when the popup is created; it is not refreshed while the popup
	 * stays open.
	 */
	CCLabel   m_label재산 	  = MakeLabel(gameData.fn_유저머니스트링(), 300, 34, CENTER, 30, ccWHITE3);

	public Popup_uac00uc774ub4dc(PopupListener listener)
	{
		super(16, 60, listener);
		// Runs before any row reads m_i게임레벨, so the marked row reflects the level this call leaves
		// behind.
		gameData.fn_현재게임레벨();
		
		// Assigned here instead of with the other fields, then attached at the bottom of the box
		// at the end of the constructor.
		m_spriteNo  = MakeSprite("popup/pop_btn15.png");
	
		// Positions passed to AddChild are relative to the parent sprite. The braces only group
		// the children of each sprite and have no effect on the code.
		AddChild(this, m_sprite팝업,			DLG_X, 				DLG_Y);
		{
			AddChild(m_sprite팝업, "popup/pop_title0.png", 		106, 32);
			AddChild(m_sprite팝업, MakeLabel("소지머니", 250, 24, CENTER, 20, ccc3(230,140,70)), 98, 120);
			AddChild(m_sprite팝업, m_sprite재산박스, 				46, 140);
			{
				AddChild(m_sprite재산박스, m_label재산,				38, 18);
			}
			AddChild(m_sprite팝업, MakeLabel("보유 재산에 따라서 \n더 큰 판을 즐길 수 있습니다.", 392, 56, CENTER, 20, ccc3(230,140,70)), 26, 224);
			AddChild(m_sprite팝업, m_sprite등급박스, 				32, 284);
			{
				// Each of the five rows has its own check, and the rows sit 34 apart (y = 44, 78,
				// 112, 146, 180). A level outside 0 to 4 leaves every row white with no marker.
				if (gameData.m_i게임레벨 == 0)
				{
					AddChild(m_sprite등급박스, MakeLabel("▶1만냥 이상~10만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2,  44);
					AddChild(m_sprite등급박스, MakeLabel("100냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 44);
				}
				else
				{
					AddChild(m_sprite등급박스, MakeLabel("1만냥 이상~10만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2,  44);
					AddChild(m_sprite등급박스, MakeLabel("100냥", 110, 24, CENTER, 20, ccWHITE3), 272, 44);
				}
				
				if (gameData.m_i게임레벨 == 1)
				{
					AddChild(m_sprite등급박스, MakeLabel("▶10만냥 이상~50만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2,  78);
					AddChild(m_sprite등급박스, MakeLabel("200냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 78);
				}
				else
				{
					AddChild(m_sprite등급박스, MakeLabel("10만냥 이상~50만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2,  78);
					AddChild(m_sprite등급박스, MakeLabel("200냥", 110, 24, CENTER, 20, ccWHITE3), 272, 78);
				}
				if (gameData.m_i게임레벨 == 2)
				{
					AddChild(m_sprite등급박스, MakeLabel("▶50만냥 이상~500만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2,  112);
					AddChild(m_sprite등급박스, MakeLabel("1000냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 112);
				}
				else
				{
					AddChild(m_sprite등급박스, MakeLabel("50만냥 이상~500만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2,  112);
					AddChild(m_sprite등급박스, MakeLabel("1000냥", 110, 24, CENTER, 20, ccWHITE3), 272, 112);
				}
				if (gameData.m_i게임레벨 == 3)
				{
					AddChild(m_sprite등급박스, MakeLabel("▶500만냥 이상~2000만냥 미만", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2,  146);
					AddChild(m_sprite등급박스, MakeLabel("1만냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 146);
				}
				else
				{
					AddChild(m_sprite등급박스, MakeLabel("500만냥 이상~2000만냥 미만", 270, 24, CENTER, 20, ccWHITE3), 2,  146);
					AddChild(m_sprite등급박스, MakeLabel("1만냥", 110, 24, CENTER, 20, ccWHITE3), 272, 146);
				}
				if (gameData.m_i게임레벨 == 4)
				{
					AddChild(m_sprite등급박스, MakeLabel("▶2000만냥 이상~", 270, 24, CENTER, 20, ccc3(255, 234, 0)), 2,  180);
					AddChild(m_sprite등급박스, MakeLabel("10만냥", 110, 24, CENTER, 20, ccc3(255, 234, 0)), 272, 180);
				}
				else
				{
					AddChild(m_sprite등급박스, MakeLabel("2000만냥 이상~", 270, 24, CENTER, 20, ccWHITE3), 2,  180);
					AddChild(m_sprite등급박스, MakeLabel("10만냥", 110, 24, CENTER, 20, ccWHITE3), 272, 180);
				}
			}
		}
		

		AddChild(m_sprite팝업, m_spriteNo,			148, 550);		
	}  // constructor
	
}

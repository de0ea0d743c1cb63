/*
 * Builds the result popup once, in its constructor, from the result fields of S.G, so they must be
 * filled before it is created. The win flag picks the title and sound, four rows show score,
 * multiplier, total and money, and record and bankrupt lines follow. At most one bankrupt message
 * shows, and the special button exists only when neither side is bankrupt and the user won;
 * otherwise m_spriteSpecial stays unset.
 */
package com.braterix.Popup_Game;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCSprite;

/**
 * Result of a finished game: YES plays again, NO leaves, SPECIAL (밀어주기) only after a user win
 * with neither side bankrupt.
 */
public class Popup_uac8cuc784uacb0uacfc extends Popup_Base
{
	/**
	 * Field initialisers run before the constructor body, so the game data is already at hand
	 * there.
	 */
	G        gameData		= S.G;

	CCSprite m_sprite팝업	= MakeSprite("popup/pop_box2.png");

	public Popup_uac8cuc784uacb0uacfc(PopupListener listener)
	{
		super(16, 60, listener);

		m_spriteYes = MakeSprite("popup/btn_retry.png");
		m_spriteNo  = MakeSprite("popup/btn_exit.png");

		AddChild(this, m_sprite팝업,			DLG_X, DLG_Y);
		if( gameData.m_b유저승리 )
		{
			SoundPlayManager.fn_승();
			AddChild(m_sprite팝업, "popup/title_win.png",	106, 32);
		}
		else
		{
			SoundPlayManager.fn_패();
			AddChild(m_sprite팝업, "popup/title_lose.png",	106, 32);
		}

		// Rows sit 44 apart from y 120; the money row's caption changes with the outcome.
		fn_줄("점수", String.format("%d점", gameData.m_l게임결과점수), 120);
		fn_줄("배수", String.format("%d배", gameData.m_l게임결과배수), 164);
		fn_줄("총점", U.GetNumString(gameData.m_l게임결과총점수, 2) + "점", 208);
		fn_줄(gameData.m_b유저승리 ? "획득머니" : "잃은머니", gameData.fn_머니스트링(gameData.m_l게임결과획득머니), 252);

		// 신기록
		if( gameData.m_b최고획득금액 )
			AddChild(m_sprite팝업, MakeLabel("최고 획득금액 갱신!", 392, 30, CENTER, 22, ccc3(255, 234, 0)), 26, 300);
		if( gameData.m_b최다연승기록 )
			AddChild(m_sprite팝업, MakeLabel(String.format("%d연승! 최다연승 기록!", gameData.m_i최다연승), 392, 30, CENTER, 22, ccc3(255, 234, 0)), 26, 334);

		// 파산
		if( gameData.m_b유저파산 )
			AddChild(m_sprite팝업, MakeLabel("파산했습니다!\n게임머니 1만냥이 무료충전됩니다.", 392, 56, CENTER, 20, ccc3(230, 140, 70)), 26, 380);
		else if( gameData.m_b컴파산 )
			AddChild(m_sprite팝업, MakeLabel("상대가 파산했습니다!\n새로운 상대가 입장합니다.", 392, 56, CENTER, 20, ccc3(230, 140, 70)), 26, 380);
		else if( gameData.m_b유저승리 )
		{
			m_spriteSpecial = MakeSprite("popup/btn_push.png");
			AddChild(m_sprite팝업, m_spriteSpecial,	74, 460);
		}

		AddChild(m_sprite팝업, m_spriteYes,			56, 550);
		AddChild(m_sprite팝업, m_spriteNo,			240, 550);
	}

	void fn_줄(String s이름, String s값, float y)
	{
		// The caption goes on the left at x 40, and the value in a wider label at x 190.
		AddChild(m_sprite팝업, MakeLabel(s이름, 150, 30, CENTER, 22, ccc3(230, 140, 70)), 40, y);
		AddChild(m_sprite팝업, MakeLabel(s값, 218, 30, CENTER, 22, ccWHITE3), 190, y);
	}
}

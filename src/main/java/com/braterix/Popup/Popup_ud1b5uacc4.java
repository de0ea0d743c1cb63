/*
 * Builds a statistics popup: the player's money in its box, a prompt, a No button, and a column of
 * values read from G, placed in the statistics box 26 units apart from y 30 to y 238. The win rate
 * is worked out from the win and loss counts before the labels are made. The streak row is added
 * only for streaks above one.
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

public class Popup_ud1b5uacc4 extends Popup_Base
{
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G G = S.G;
	U U = S.U;

	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box2.png");
	CCSprite m_sprite재산박스 = MakeSprite("popup/box_money.png");
	CCSprite m_sprite통계박스 = MakeSprite("popup/box_statistics.png");

	CCLabel m_label재산 = MakeLabel(G.fn_유저머니스트링(), 300, 34, CENTER, 30, ccWHITE3);

	public Popup_ud1b5uacc4(PopupListener Listener)
	{
		super(16, 60, Listener);

		m_spriteNo = MakeSprite("popup/pop_btn15.png");

		AddChild(this, m_sprite팝업, DLG_X, DLG_Y);
		AddChild(m_sprite팝업, "popup/pop_title18.png", 106, 32);
		AddChild(m_sprite팝업, MakeLabel("소지머니", 250, 24, CENTER, 20, ccc3(230, 140, 70)), 98, 120);
		AddChild(m_sprite팝업, m_sprite재산박스, 46, 140);
		AddChild(m_sprite재산박스, m_label재산, 38, 18);

		AddChild(m_sprite팝업, MakeLabel("나의 통계를 확인하세요.", 250, 24, CENTER, 20, ccc3(230, 140, 70)), 98, 224);
		AddChild(m_sprite팝업, m_sprite통계박스, 32, 260);
		AddChild(m_sprite팝업, m_spriteNo, 148, 550);

		// Stored as a float so the division below is floating-point and keeps the fraction.
		float 게임수 = G.m_i승리기록 + G.m_i패배기록;

		float f승률=0;

	    // Avoids dividing by zero; with no wins the rate stays 0. Multiplying first keeps whole tens exact.
	    if(게임수 != 0 && G.m_i승리기록 != 0 )	f승률 = G.m_i승리기록 * 100 / 게임수;

	    // Example: 7 wins and 3 losses give 700 / 10 = 70.0, printed as 70%. 2 wins and 1 loss
	    // give 66.67, and 66.67 % 10 is not 0, so it prints 66.7%.
	    String 누적승률;

	    if(f승률 % 10 == 0)	// 0.0일때는  0.0%가 아니라 0% 로 표시한다.
	    		누적승률 = String.format("%.0f%%", f승률);
	    else
	    		누적승률 = String.format("%.1f%%", f승률);

		AddChild(m_sprite통계박스, MakeLabel(G.fn_머니스트링(G.m_l최고유저머니), 234, 24, CENTER, 20, ccWHITE3), 148, 30);
		AddChild(m_sprite통계박스, MakeLabel(String.format("%d승",G.m_i승리기록), 234, 24, CENTER, 20, ccWHITE3), 148, 56);
		// Shows one less than G.m_i유저레벨, so a value of 1 displays 0회.
		AddChild(m_sprite통계박스, MakeLabel(String.format("%d회",G.m_i유저레벨 - 1), 234, 24, CENTER, 20, ccWHITE3), 148, 82);
		AddChild(m_sprite통계박스, MakeLabel(String.format("%d패",G.m_i패배기록), 234, 24, CENTER, 20, ccWHITE3), 148, 108);
		AddChild(m_sprite통계박스, MakeLabel(누적승률, 234, 24, CENTER, 20, ccWHITE3), 148, 134);

		// For a best streak of 0 or 1 this slot stays empty, while the rows below keep their fixed
		// positions.
		if(G.m_i최다연승 > 1)
			AddChild(m_sprite통계박스, MakeLabel(String.format("%d연승",G.m_i최다연승), 234, 24, CENTER, 20, ccWHITE3), 148, 160);

		AddChild(m_sprite통계박스, MakeLabel(String.format("%s점",U.GetNumString(G.m_l최고획득점수,2)), 234, 24, CENTER, 20, ccWHITE3), 148, 186);
		AddChild(m_sprite통계박스, MakeLabel(G.fn_머니스트링(G.m_l최고획득금액), 234, 24, CENTER, 20, ccWHITE3), 148, 212);
		AddChild(m_sprite통계박스, MakeLabel(G.fn_머니스트링(G.m_l최고손실금액), 234, 24, CENTER, 20, ccWHITE3), 148, 238);
	}
}

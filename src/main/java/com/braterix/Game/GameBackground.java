/*
 * Draws the table layer. The first Init builds the background sprite and labels. Every Init then
 * sets the time-based background image, the nickname and the stake. Update refreshes both money
 * labels. fn_상대입장텍스트변경 flashes the opponent-entered text.
 */
package com.braterix.Game;

import com.ace.Framework.Layer_Base;
import com.braterix.Assist.B;
import com.braterix.Assist.G;
import com.braterix.Assist.S;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

/**
 * The table: background image, names, money and stake, the opponent-entered text.
 */
public class GameBackground extends Layer_Base
{
	CCSprite m_sprite배경;
	CCLabel m_label닉네임, m_label머니, m_label컴머니, m_label판돈, m_label입장;

	public void Init()
	{
		G g = S.G;
		// Built once. Later Init calls only refresh contents.
		if(m_sprite배경 == null)
		{
			m_sprite배경 = AddChild(this, "badak/bg_1.jpg");
			AddChild(this, MakeLabel("상대", 176, 22, CENTER, 18, ccWHITE3), 300, 4);
			m_label컴머니 = AddChild(this, MakeLabel("", 176, 22, CENTER, 18, ccc3(255, 214, 0)), 300, 26);
			m_label닉네임 = AddChild(this, MakeLabel("", 236, 24, CENTER, 20, ccWHITE3), 4, 638);
			m_label머니 = AddChild(this, MakeLabel("", 236, 22, CENTER, 18, ccc3(255, 214, 0)), 4, 664);
			m_label판돈 = AddChild(this, MakeLabel("", 232, 22, CENTER, 16, ccWHITE3), 244, 664);
			m_label입장 = AddChild(this, MakeLabel("새로운 상대가 입장했습니다", B.작업해상도_가로, 40, CENTER, 26, ccc3(255, 214, 0)), 0, 380);
			// Hidden until fn_상대입장텍스트변경 shows it.
			m_label입장.setOpacity(0);
		}
		// fn_배경번호 returns 1 to 3, selecting bg_1.jpg to bg_3.jpg.
		ChangeSpriteTexture(m_sprite배경, String.format("badak/bg_%d.jpg", g.fn_배경번호()));
		m_label닉네임.setString(g.m_s닉네임);
		m_label판돈.setString(g.fn_판돈스트링());
		Update();
	}

	public void Update()
	{
		G g = S.G;
		m_label머니.setString(g.fn_머니스트링(g.fn_Get유저머니()));
		m_label컴머니.setString(g.fn_머니스트링(g.fn_Get컴머니()));
	}

	public void fn_상대입장텍스트변경()
	{
		// Stopping first restarts the timing if a new opponent enters while the text is still
		// fading.
		m_label입장.stopAllActions();
		m_label입장.setOpacity(255);
		// Fully visible for 1.5 s, then fades out over 0.5 s.
		m_label입장.runAction(CCSequence.actions(CCDelayTime.action(1.5f), CCFadeOut.action(0.5f)));
	}
}

/*
 * Shows each side's score, go count and multiplier in four labels, plus two bankrupt marks. Init
 * builds the nodes once, Update copies the numbers from both game managers, and the mark methods
 * read the bankrupt flags from S.G.
 */
package com.braterix.Game;

import com.ace.Framework.Layer_Base;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

/**
 * Score and go labels of each side, bankrupt marks.
 */
public class GameMark extends Layer_Base
{
	CCLabel[] m_label = new CCLabel[4];	// 컴 점수, 컴 고, 유저 점수, 유저 고
	CCSprite m_sprite컴파산, m_sprite유저파산;

	public void Init()
	{
		// A second Init would otherwise add duplicate labels and sprites.
		if(m_sprite컴파산 != null) return;
		for(int i = 0; i < 4; i++)
			m_label[i] = AddChild(this, MakeLabel("", 110, 22, CENTER, 18, i % 2 == 0 ? ccWHITE3 : ccc3(255, 90, 90)), 250 + i % 2 * 116, i < 2 ? 148 : 612);
		m_sprite컴파산 = AddChild(this, "badak/mark_bankrupt.png", 338, 4);
		m_sprite유저파산 = AddChild(this, "badak/mark_bankrupt.png", 70, 636);
		fn_파산마크초기화();
	}

	public void Update()
	{
		for(int i = 0; i < 2; i++)
		{
			GameManager m = i == 0 ? S.G.m_컴게임매니저 : S.G.m_유저게임매니저;
			m_label[i * 2].setString(m.m_iScore + "점");
			// A zero go count or a multiplier of 1 is left out; 2 goes at scale 4 read "2고 x4".
			m_label[i * 2 + 1].setString((m.m_iGo > 0 ? m.m_iGo + "고 " : "") + (m.m_lScale > 1 ? "x" + m.m_lScale : ""));
		}
	}

	public void fn_파산마크초기화()
	{
		m_sprite컴파산.setVisible(false);
		m_sprite유저파산.setVisible(false);
	}

	public void fn_파산마크체크()
	{
		m_sprite컴파산.setVisible(S.G.m_b컴파산);
		m_sprite유저파산.setVisible(S.G.m_b유저파산);
	}
}

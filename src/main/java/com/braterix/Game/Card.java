package com.braterix.Game;

import com.braterix.Assist.B;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;

/**
 * One of the 48 cards, index = (month-1)*4 + n. Standard deck, per month: 광/열끗, 띠, 피, 피, except
 * 8월 광 열끗 피 피, 11월 광 쌍피 피 피, 12월 비광 열끗 띠 쌍피. 고도리 birds: 2, 4, 8월 열끗.
 */
public class Card extends CCSprite
{
	// 0 광, 1 열끗, 2 띠, 3 피, 4 쌍피
	static final String 종류 = "023312330233123312331233123301331233123304330124";
	static final int[] 값 = {20, 10, 8, 2, 5};
	public int m_iIndex, m_iMonth, m_iKind, m_iDan;	// m_iDan: 1 홍단, 2 청단, 3 초단
	CardSlot m_slot;

	public Card(int index)
	{
		super("card/back.png");
		m_iIndex = index;
		m_iMonth = index / 4 + 1;
		m_iKind = 종류.charAt(index) - '0';
		if(m_iKind == 2 && m_iMonth < 12) m_iDan = m_iMonth < 4 ? 1 : m_iMonth == 6 || m_iMonth > 8 ? 2 : 3;
	}

	public boolean Is고도리()
	{
		return m_iIndex == 4 || m_iIndex == 12 || m_iIndex == 29;
	}

	public int Pee()
	{
		return m_iKind == 3 ? 1 : m_iKind == 4 ? 2 : 0;
	}

	// 먹은패 묶음: 0 광, 1 열끗, 2 띠, 3 피
	public int Group()
	{
		return Math.min(m_iKind, 3);
	}

	public int Value()
	{
		return 값[m_iKind] + (m_iDan > 0 || Is고도리() ? 3 : 0);
	}

	public void SetOpen(boolean bOpen)
	{
		setTexture(CCTextureCache.sharedTextureCache().addImage(bOpen ? String.format("card/%02d.png", m_iIndex) : "card/back.png"));
	}

	// x, y: top-left work coordinates of the scaled card in the full-screen CardManager
	void Place(float x, float y, float s)
	{
		setScale(s);
		setPosition(x + 25 * s, B.작업해상도_세로 - y - 38 * s);
	}

	void MoveTo(float x, float y, float s, float delay)
	{
		CGPoint p = CGPoint.ccp(x + 25 * s, B.작업해상도_세로 - y - 38 * s), o = getPosition();
		if(p.x == o.x && p.y == o.y && s == getScale()) return;
		stopAllActions();
		runAction(CCSequence.actions(CCDelayTime.action(delay), CCSpawn.actions(CCMoveTo.action(0.25f, p), CCScaleTo.action(0.25f, s))));
	}
}

/*
 * Pops a fixed effect image at screen center with a hit flash and a per-user sound, and hides two
 * markers in S.G.m_카드매니저 when it starts.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_uace0ub3c4ub9ac extends Effect_Base
{
	int m_iUser;
	
	CCSprite m_spriteHit;
	/**
	 * Initialized before the constructor body runs, so the setScale call there already has a
	 * sprite to work on.
	 */
	CCSprite m_spriteEffect = MakeSprite("effect/godori.png");
	
	CCSequence m_action;
	CCSequence m_actionHit;
	

	public Effect_uace0ub3c4ub9ac(int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		m_x = 240;
		m_y = 314;
		
		m_spriteHit = MakeSprite("effect/hit.png");
		m_spriteHit.setOpacity(0);

		m_spriteEffect.setScale(0.5f);
		

		AddChildCenter(this, m_spriteHit, m_x, m_y);
		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		// 0.25 s of scaling plus a 1.0 s hold puts onEnd at 1.25 s, matching the flash length.
		m_action = CCSequence.actions(scaleTo, delay, end);
		
		
		CCFadeIn hitFadeIn = CCFadeIn.action(0.25f);
		CCDelayTime hitDelay = CCDelayTime.action(0.75f);
		CCFadeOut hitFadeOut = CCFadeOut.action(0.25f);
		m_actionHit = CCSequence.actions(hitFadeIn, hitDelay, hitFadeOut);
	}
	
	@Override
	public void onPause()
	{
		// Guarded by m_bStart so sprites are not paused or resumed before onStart has run their
		// actions.
		if( m_bStart )
		{
			m_spriteHit.pauseSchedulerAndActions();
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if( m_bStart )
		{
			m_spriteHit.resumeSchedulerAndActions();
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();

		//고비상 표시는 숨김처리
		S.G.m_카드매니저.m_sprite컴_고비상.setVisible(false);
		S.G.m_카드매니저.m_sprite유저_고비상.setVisible(false);


		SoundPlayManager.fn_고도리(m_iUser);
		
		m_spriteEffect.runAction(m_action);
		m_spriteHit.runAction(m_actionHit);
	}
}

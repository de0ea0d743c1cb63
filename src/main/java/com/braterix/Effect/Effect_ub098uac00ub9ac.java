/*
 * Pops one fixed image at screen center with no hit flash and plays a sound chosen by
 * S.G.m_i현재게임선; onEnd follows once the animation and hold finish.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ub098uac00ub9ac extends Effect_Base
{
	CCSprite m_spriteEffect = MakeSprite("effect/nagari.png");
	
	CCSequence m_action;

	public Effect_ub098uac00ub9ac(Listener listener)
	{
		m_Listener = listener;
		
		m_x = 240;
		m_y = 314;
		
		m_spriteEffect.setScale(0.5f);

		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		// 0.25 s of scaling plus a 1.0 s hold means onEnd runs 1.25 s after start.
		m_action = CCSequence.actions(scaleTo, delay, end);
	}
	
	@Override
	public void onPause()
	{
		// Only one sprite exists here, so only it is paused or resumed.
		if( m_bStart )
		{
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if( m_bStart )
		{
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
		
		m_spriteEffect.runAction(m_action);
	}
}

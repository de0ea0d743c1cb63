/*
 * Pops one fixed image at screen center with a sound call that takes no arguments, then hands
 * control back through onEnd.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_ubc00uae30 extends Effect_Base
{
	CCSprite m_spriteEffect = MakeSprite("effect/push.png");
	
	CCSequence m_action;

	public Effect_ubc00uae30(Listener listener)
	{
		m_Listener = listener;
		
		m_x = 240;
		m_y = 314;
		
		m_spriteEffect.setScale(0.5f);

		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		// onEnd runs after 0.25 s of scaling plus the 1.0 s hold, 1.25 s in all.
		m_action = CCSequence.actions(scaleTo, delay, end);
	}
	
	@Override
	public void onPause()
	{
		// Guarded by m_bStart, so a pause before onStart does nothing.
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
		
		SoundPlayManager.fn_밀기();
		
		m_spriteEffect.runAction(m_action);
	}
}

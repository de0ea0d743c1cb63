/*
 * Shows an effect image chosen by a type number, scales it up with a hit flash, and plays a sound
 * keyed by user and type. The constructor prepares everything, and onStart starts the sound and
 * both sequences together.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Effect_uad11 extends Effect_Base
{
	int m_iUser;
	int m_iType; 

	CCSprite m_spriteHit;
	CCSprite m_spriteEffect;
	
	CCSequence m_action;
	CCSequence m_actionHit;
	
	public Effect_uad11(int iType, int iUser, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		m_iType = iType;
		
		m_x = 240;
		m_y = 314;
		
		m_spriteHit = MakeSprite("effect/hit.png");
		m_spriteHit.setOpacity(0);

		// Types 2, 3, 4 and 5 each load their own image file.
		switch(m_iType)
		{
			case 2:		m_spriteEffect = MakeSprite("effect/gwangbe.png");	break;
			case 3:		m_spriteEffect = MakeSprite("effect/gwang3.png");	break;
			case 4:		m_spriteEffect = MakeSprite("effect/gwang4.png");	break;
			case 5:		m_spriteEffect = MakeSprite("effect/gwang5.png");	break;
		}
		m_spriteEffect.setScale(0.5f);
		
		
		AddChildCenter(this, m_spriteHit, m_x, m_y);
		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		// Scaling takes 0.25 s and the hold 1.0 s, so onEnd runs 1.25 s after start, the same
		// moment the flash finishes fading.
		m_action = CCSequence.actions(scaleTo, delay, end);
		
		
		CCFadeIn hitFadeIn = CCFadeIn.action(0.25f);
		CCDelayTime hitDelay = CCDelayTime.action(0.75f);
		CCFadeOut hitFadeOut = CCFadeOut.action(0.25f);
		m_actionHit = CCSequence.actions(hitFadeIn, hitDelay, hitFadeOut);
	}
	
	@Override
	public void onPause()
	{
		// Pausing is skipped until m_bStart is set, so an effect that has not started leaves its
		// sprites untouched.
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

		// m_iType goes unchanged to the sound call, so the sound and the image follow the same
		// number.
		SoundPlayManager.fn_광(m_iUser, m_iType);

		m_spriteEffect.runAction(m_action);
		m_spriteHit.runAction(m_actionHit);
	}
}

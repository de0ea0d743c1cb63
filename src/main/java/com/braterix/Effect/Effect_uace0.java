/*
 * Plays a centered effect for a numbered event. A number image spins from half to full size while
 * a hit flash fades in and out, and a sound plays through SoundPlayManager. The constructor builds
 * the sprites and both action sequences; onStart runs them, and the main sequence finishes by
 * calling onEnd.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCSprite;

public class Effect_uace0 extends Effect_Base
{
	int m_iUser;
	int m_iGo; 

	CCSprite m_spriteHit;
	CCSprite m_spriteEffect;
	
	CCSequence m_action;
	CCSequence m_actionHit;
	
	public Effect_uace0(int iUser, int iGo, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		m_iGo = iGo;
		m_x = 240;
		m_y = 314;
		
		m_spriteHit = MakeSprite("effect/hit.png");
		m_spriteHit.setOpacity(0);

		// iGo picks the file, e.g. 3 loads effect/3go.png.
		m_spriteEffect = MakeSprite( String.format("effect/%dgo.png", m_iGo) );
		m_spriteEffect.setScale(0.5f);
		
		AddChildCenter(this, m_spriteHit, m_x, m_y);
		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		CCRotateBy rotateBy = CCRotateBy.action(0.25f, 360);
		CCSpawn sp = CCSpawn.actions(scaleTo, rotateBy);
		CCDelayTime delay = CCDelayTime.action(1.0f);
		// onEnd is looked up by name, so renaming it breaks the callback; it fires after 0.25 s of
		// spin and scale plus a 1.0 s hold.
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(sp, delay, end);
		
		
		// The flash lasts 0.25 + 0.75 + 0.25 = 1.25 s, the same as the main sequence, so it has
		// faded by the time onEnd runs.
		CCFadeIn hitFadeIn = CCFadeIn.action(0.25f);
		CCDelayTime hitDelay = CCDelayTime.action(0.75f);
		CCFadeOut hitFadeOut = CCFadeOut.action(0.25f);
		m_actionHit = CCSequence.actions(hitFadeIn, hitDelay, hitFadeOut);
	}
	
	@Override
	public void onPause()
	{
		// Pause and resume act only while m_bStart is set, leaving sprites alone before their
		// actions have been run.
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
		SoundPlayManager.fn_고(m_iUser, m_iGo);
		m_spriteEffect.runAction(m_action);
		m_spriteHit.runAction(m_actionHit);
	}
}

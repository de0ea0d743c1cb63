/*
 * Pops a fixed image over one slot of m_BadakOpenedSlot and plays a per-user sound; the position
 * is computed once in the constructor from the given slot index.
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

public class Effect_ub530ub2e5 extends Effect_Base
{
	int m_iUser;

	CCSprite m_spriteEffect = MakeSprite("effect/ddadak.png");
	
	CCSequence m_action;
	
	public Effect_ub530ub2e5(int iUser, int iOpenedCompleteSlot, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
		
		// 슬롯 좌표에서 카드 중앙으로 이동
		m_x = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotX(iOpenedCompleteSlot) + 79;
		// The offset is (79, 40) from the slot coordinates, so a slot at (100, 200) places the
		// effect at (179, 240).
		m_y = S.G.m_카드매니저.m_BadakOpenedSlot.GetSlotY(iOpenedCompleteSlot) + 40;

		m_spriteEffect.setScale(0.5f);

		AddChildCenter(this, m_spriteEffect, m_x, m_y);

		
		CCScaleTo scaleTo = CCScaleTo.action(0.25f, 1);
		// The 0.75 s hold makes this effect end 1.0 s after start, sooner than the centered
		// effects.
		CCDelayTime delay = CCDelayTime.action(0.75f);
		CCCallFunc end = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(scaleTo, delay, end);
		
	}

	@Override
	public void onPause()
	{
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
		
		SoundPlayManager.fn_따닥(m_iUser);
		
		m_spriteEffect.runAction(m_action);
	}
}

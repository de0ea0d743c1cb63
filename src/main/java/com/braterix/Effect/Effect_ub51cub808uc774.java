/*
 * Timer effect started through Effect.Start. The delay-then-onEnd sequence is built in the
 * constructor and run in onStart. Pausing or resuming the node's actions holds and continues the
 * countdown.
 */
package com.braterix.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

/**
 * Shows nothing: waits the given seconds, then onEnd calls the listener.
 */
public class Effect_ub51cub808uc774 extends Effect_Base
{
	CCSequence m_action;

	public Effect_ub51cub808uc774(float fSeconds, Listener listener)
	{
		m_Listener = listener;
		m_action = CCSequence.actions(CCDelayTime.action(fSeconds), CCCallFunc.action(this, "onEnd"));
	}

	@Override
	public void onPause()
	{
		// Before onStart no action is running, so there is nothing to pause or resume.
		if( m_bStart )
			pauseSchedulerAndActions();
	}

	@Override
	public void onResume()
	{
		if( m_bStart )
			resumeSchedulerAndActions();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Effect.Start adds the node to the scene before onStart, so the action runs on a live
		// node.
		runAction(m_action);
	}
}

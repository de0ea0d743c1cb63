/*
 * Builds a repeating pulse. Half the duration scales to 1 - scaleDelta and the other half back to
 * 1; e.g. duration 1 with delta 0.1 reaches 0.9 after 0.5 s and 1 after 1 s. The targets are
 * absolute scales, not relative to the node's current scale.
 */
package com.ace.Manager;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

public class Cocos2dManager
{
	/** Shrinks by scaleDelta and back to 1 over duration, forever. */
	public static CCAction MakeActionScaleDownUpForever(float duration, float scaleDelta)
	{
		return CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(duration / 2, 1 - scaleDelta), CCScaleTo.action(duration / 2, 1)));
	}
}

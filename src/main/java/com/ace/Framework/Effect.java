/*
 * Registry of running effects. Start adds an effect to the running scene at z 50, records it and
 * calls onStart. End unregisters it, detaches it and then fires its listener. PauseAll and
 * ResumeAll forward the lifecycle to every registered effect.
 */
package com.ace.Framework;

import org.cocos2d.nodes.CCDirector;

import java.util.ArrayList;

public class Effect
{
	static ArrayList<Effect_Base> m_list = new ArrayList<>();

	public static void Start(Effect_Base e)
	{
		CCDirector.sharedDirector().getRunningScene().addChild(e, 50);
		m_list.add(e);
		e.onStart();
	}

	public static void End(Effect_Base e)
	{
		m_list.remove(e);
		e.removeFromParentAndCleanup(true);
		// The listener runs after removal, so it sees the effect already gone from both m_list and
		// the scene.
		if (e.m_Listener != null) e.m_Listener.onComplete();
	}

	public static void PauseAll()
	{
		for (Effect_Base e : m_list) e.onPause();
	}

	public static void ResumeAll()
	{
		for (Effect_Base e : m_list) e.onResume();
	}
}

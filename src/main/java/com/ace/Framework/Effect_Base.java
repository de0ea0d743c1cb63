package com.ace.Framework;

public class Effect_Base extends Layer_Base
{
	protected Listener m_Listener;
	protected float m_x, m_y;
	protected boolean m_bStart;

	public void onStart()
	{
		m_bStart = true;
	}

	/** Public: the effects' actions call it by name through CCCallFunc. */
	public void onEnd()
	{
		Effect.End(this);
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}

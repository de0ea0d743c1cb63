// Stand-in for the ad network SDK (interstitial ads): shows nothing, the interstitial closes at once.
package com.ace.ads;

public class Ads
{
	public static String 애드몹_앱아이디, 애드몹_전면광고키, 카울리_전면광고키, 애드믹서_전면광고키;
	public static int 카울리실패시광고;
	private static Ads m_instance;
	public int[] m_Slot = new int[10];

	public static Ads GetInstance()
	{
		if (m_instance == null) m_instance = new Ads();
		return m_instance;
	}

	public void Show(AdsListener l)
	{
		l.onClosed();
	}
}

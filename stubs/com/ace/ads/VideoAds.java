// Stand-in for the ad network SDK (rewarded video ads): every play counts as watched to the end.
package com.ace.ads;

public class VideoAds
{
	public static String 애드몹키, 유니티키, 유니티존;
	private static VideoAds m_instance;
	public int[] m_Slot = new int[10];

	public static VideoAds GetInstance()
	{
		if (m_instance == null) m_instance = new VideoAds();
		return m_instance;
	}

	public void Play(VideoAdsListener l)
	{
		l.onVideoView(1);
	}
}

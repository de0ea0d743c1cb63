// Stand-in for the ad network SDK: video result callback (1 = watched to the end).
package com.ace.ads;

public interface VideoAdsListener
{
	void onVideoView(int error);
}

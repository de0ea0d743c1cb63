// Stand-in for the ad network SDK: interstitial close callback.
package com.ace.ads;

public interface AdsListener
{
	void onClosed();
}

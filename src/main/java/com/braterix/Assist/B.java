/*
 * Holds app-wide constants, namely identifiers, the reference layout size, and store and server
 * addresses, plus two methods that write ad keys into static fields of Ads and VideoAds.
 */
package com.braterix.Assist;

import com.ace.ads.Ads;
import com.ace.ads.VideoAds;

public final class B
{
	// 공용
	public static final String 패키지명 = "com.example.gostop_net";
	public static final String 앱아이디 = "106";	//본인 앱아이디
	public static final String 빌드버전 = "1.1.6";	//구글 버전
	public static final String 빌드넘버 = "116";	//구글 버전번호
	
	/**
	 * The effects' x = 240 is half of this 480 width.
	 */
	public static final float 작업해상도_가로 = 480;
	public static final float 작업해상도_세로 = 800;

	/////////////////////////////////////////////////////////////////
	// 구글 마켓	
	public static final String 구글_마켓주소 = "market://details?id=" + 패키지명;
	public static final String 구글_웹주소 = "https://play.google.com/store/apps/details?id=" + 패키지명;
	public static final String 구글_마켓검색 = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

	// 웹서버 주소
	public static final String 개인정보처리방침주소 = "https://studio.example/privacy/";
	/**
	 * Both server addresses append 앱아이디 and a path segment, so changing 앱아이디 changes the two
	 * requests AppSet sends.
	 */
	public static final String 공지사항주소 = "https://studio.example/option/"+앱아이디+"/notice";
	public static final String 광고설정주소 = "https://studio.example/option/"+앱아이디+"/ad104";

	/////////////////////////////////////////////////////////////////
	public static void AdsSet()
	{
		//여기가 버전수정할때 수정해 주면 되는 부분이다.
		Ads.애드몹_앱아이디 = "YOUR_ADMOB_APP_ID"; 
		// These are plain static assignments, so they affect only code that reads the fields after
		// AdsSet runs.
		Ads.애드몹_전면광고키 = "YOUR_ADMOB_INTERSTITIAL_KEY";		// 실서비스키
		Ads.카울리_전면광고키 = "YOUR_CAULY_INTERSTITIAL_KEY";
		Ads.애드믹서_전면광고키 = "YOUR_ADMIXER_INTERSTITIAL_KEY";
	}
	
	/**
	 * Same pattern for VideoAds: values apply only to reads made after this call.
	 */
	public static void VideoAdsSet()
	{
		VideoAds.애드몹키 = "YOUR_ADMOB_VIDEO_KEY";
		VideoAds.유니티키 = "YOUR_UNITY_GAME_ID";
		VideoAds.유니티존 = "video";
	}
	
	/////////////////////////////////////////////////////////////////
	public static final String 팝업크로스 = "market://details?id=kr.crossapp.gostop_p";	//크로스 -> 다른폰용 무조건 넣어야 함.
	public static final String 팝업스페이스키 = "popupspace_main";
	public static final String 커스텀파라미터 = "ver";
	

}

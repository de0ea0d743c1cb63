/*
 * Groups constants into nested holders for base settings, scene states, scene identifiers and
 * player identifiers.
 */
package com.braterix.Assist;

public final class D
{
	public static final class BASE
	{
		public static final boolean 알림사용 = false;
		public static final boolean 동영상뷰사용 = false;
		
		public static final String 세이브_파일명 = "set.pref";		//저장하는 파일명

	}
	
	public static final class SCENESTATE
	{
		/**
		 * States 0 to 2 and scenes 1 to 3 overlap numerically, so compare each only with its own
		 * class.
		 */
		public static final int INIT = 0;
		public static final int DESTROY = 1;
		public static final int RUNNING = 2;
	}

	public static final class SCENE
	{
		public static final int 로고 = 1;
		public static final int 메인 = 2;
		public static final int 게임 = 3;
	}

	
	public static final class USER
	{
		/**
		 * 없음 uses 9 so it cannot match either seat value 0 or 1.
		 */
		public static final int 컴 = 0;
		public static final int 유저 = 1;

		public static final int 없음 = 9;	// 파산 같은 경우
	}

}

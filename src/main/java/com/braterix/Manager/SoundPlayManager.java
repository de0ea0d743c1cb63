/*
 * Plays the game's sound effects and background music, with one static method per game event. Most
 * methods pass one fixed raw resource to Sound.PlayEffect. The score-type events (초단, 청단, 홍단, 고,
 * 고도리, 광) instead go through fn_이펙트, which keeps one rising counter for the user and one for the
 * computer. These counters are shared static state: fn_게임시작 sets both back to zero, and each
 * fn_이펙트 call moves one of them up to at most 9.
 */
package com.braterix.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;
import com.braterix.Assist.D;
import com.braterix.Assist.S;
import com.braterix.gostop_net.R;

public final class SoundPlayManager
{
	/**
	 * Per-side step for fn_이펙트: 0 after fn_게임시작, otherwise the number of score sounds this side
	 * has had, held at 9.
	 */
	public static int m_iComIndex = 0;
	public static int m_iUserIndex = 0;
	
	public static void SetPopupResID()
	{
		AceHelper.m_iPopupSoundResID = R.raw.eff_popup;
	}
	
	public static void SetButtonResID()
	{
		AceHelper.m_iButtonSoundResID = R.raw.eff_button;
	}
	
	/*********
	 * 공통
	 */
	
	// 버튼
	public static void fn_버튼()
	{
		Sound.PlayEffect(R.raw.eff_button);
	}

	// 팝업
	public static void fn_팝업()
	{
		Sound.PlayEffect(R.raw.eff_popup);
	}
	
	// 배경음
	public static void fn_배경음_중지()
	{
		Sound.StopBgm();
	}
	
	// 배경음
	public static void fn_배경음()
	{
		if ( S.SceneManager.GetSceneID() == D.SCENE.메인)
			Sound.PlayBgm(R.raw.bgm_home);
		else if ( S.SceneManager.GetSceneID() == D.SCENE.게임)
			Sound.PlayBgm(R.raw.bgm_game);
	}
	
	// 패 놓기
	public static void fn_패_기본()
	{
		Sound.PlayEffect(R.raw.eff_card_basic);
	}
	
	// 패 놓기
	public static void fn_패_강함()
	{
		Sound.PlayEffect(R.raw.eff_card_strong);
	}
	
	// 패 놓기
	public static void fn_패_빈곳()
	{
		Sound.PlayEffect(R.raw.eff_card_empty);
	}
	
	// 패 놓기
	public static void fn_패_이동()
	{
		Sound.PlayEffect(R.raw.eff_card_move);
	}

	// 패 넘기기
	public static void fn_패_돌리기()
	{
		Sound.PlayEffect(R.raw.eff_card_move);
	}
	
	// 패 뒤집기
	public static void fn_패_뒤집기()
	{
	}
	
	// 패 뺏기
	public static void fn_피뺏기(int usertype, int pee)
	{
		Sound.PlayEffect(R.raw.eff_card_get);
	}
	
	// 패 못먹기
	public static void fn_못먹음(int usertype)
	{
	}
	
	public static void fn_바닥보너스패뒤집기(int usertype)
	{
	}
	
	public static void fn_손패보너스패내기(int usertype)
	{
	}

	/**
	 * Resets both counters so the next score event on each side starts again from eff_score1.
	 */
	public static void fn_게임시작()
	{
		m_iComIndex = 0;
		m_iUserIndex = 0;
	}
	
	public static void fn_내턴()
	{
		Sound.PlayEffect(R.raw.eff_turn);
	}
	
	public static void fn_뻑(int usertype, int type)
	{
		Sound.PlayEffect(R.raw.eff_bbuk);
	}
	
	/**
	 * Starts two effects one after the other, so both sounds overlap.
	 */
	public static void fn_비상(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_bisang);
		Sound.PlayEffect(R.raw.eff_bisang_mark);
	}
	
	public static void fn_총통(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_chongtong);
	}
	
	public static void fn_초단(int usertype)
	{
		fn_이펙트(usertype);
	}
	
	public static void fn_청단(int usertype)
	{
		fn_이펙트(usertype);
	}
	
	public static void fn_홍단(int usertype)
	{
		fn_이펙트(usertype);
	}
	
	public static void fn_따닥(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_ddadak);
	}
	
	public static void fn_고(int usertype, int go)
	{
		fn_이펙트(usertype);
		 
	}
	
	/**
	 * Plays its own effect and then also moves that side's score counter up, so 고도리 makes two
	 * sounds.
	 */
	public static void fn_고도리(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_godori);
		fn_이펙트(usertype);
	}
	
	public static void fn_광(int usertype, int score)
	{
		fn_이펙트(usertype);
	}
	
	public static void fn_자뻑(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_jabbuk);
	}
	
	public static void fn_쪽(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_jjok);
	}
	
	public static void fn_나가리(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_nagari);
	}
	
	public static void fn_밀기()
	{
		Sound.PlayEffect(R.raw.eff_push);
	}
	
	public static void fn_흔들기(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_shake);
	}
	
	public static void fn_싹슬(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_ssakssl);
	}
	
	public static void fn_폭탄(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_bomb);
	}
	
	public static void fn_스톱(int usertype)
	{
		Sound.PlayEffect(R.raw.eff_stop);
	}

	public static void fn_승()
	{
		Sound.PlayEffect(R.raw.eff_popup_win);
		Sound.PlayEffect(R.raw.eff_popup_win_cheer);
	}
	
	public static void fn_패()
	{
		Sound.PlayEffect(R.raw.eff_popup_lose);
	}
	
	public static void fn_타이머()
	{
		Sound.PlayEffect(R.raw.eff_time);
	}
	
	public static void fn_판돈업그레이드()
	{
		Sound.PlayEffect(R.raw.eff_popup_moneyup);
	}
	
	public static void fn_특수팝업()
	{
		Sound.PlayEffect(R.raw.eff_popup_etc);
	}
	
	public static void fn_상대입장()
	{
		Sound.PlayEffect(R.raw.eff_enter);
	}

	public static void fn_불꽃애니메이션()
	{
	}
	
	/**
	 * First raises the counter for the given side, then plays the matching eff_scoreN. Any
	 * usertype other than D.USER.유저 counts as the computer. Example: just after fn_게임시작, a user
	 * call moves m_iUserIndex from 0 to 1 and plays eff_score1; the tenth and later calls stay at
	 * 9 and replay eff_score9.
	 */
	public static void fn_이펙트(int usertype)
	{
		int index = 0;
		
		if (usertype == D.USER.유저)
		{
			m_iUserIndex++;
			// Held at 9 because eff_score9 is the highest case in the switch below.
			if ( m_iUserIndex > 9 )
				m_iUserIndex = 9;
			index = m_iUserIndex;
		}
		else
		{
			m_iComIndex++;
			if ( m_iComIndex > 9 )
				m_iComIndex = 9;
			index = m_iComIndex;
		}
		
		switch (index)
		{
		case 1:
			Sound.PlayEffect(R.raw.eff_score1);
			break;
		case 2:
			Sound.PlayEffect(R.raw.eff_score2);
			break;
		case 3:
			Sound.PlayEffect(R.raw.eff_score3);
			break;
		case 4:
			Sound.PlayEffect(R.raw.eff_score4);
			break;
		case 5:
			Sound.PlayEffect(R.raw.eff_score5);
			break;
		case 6:
			Sound.PlayEffect(R.raw.eff_score6);
			break;
		case 7:
			Sound.PlayEffect(R.raw.eff_score7);
			break;
		case 8:
			Sound.PlayEffect(R.raw.eff_score8);
			break;
		case 9:
			Sound.PlayEffect(R.raw.eff_score9);
			break;
		}
	}

}

/*
 * Game state and rules shared through S.G. It holds the card, background and two per-player
 * managers, the saved records, and per-round settings. Money moves only through the win methods,
 * which cap transfers at what the loser has. The level comes from the user's money thresholds, and
 * the stake comes from the level. fn_세이브파일저장 and fn_세이브파일로드 persist the records and the AceHelper
 * flags under matching keys.
 */
package com.braterix.Assist;

import android.content.Context;
import android.content.SharedPreferences;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.braterix.Game.CardManager;
import com.braterix.Game.GameBackground;
import com.braterix.Game.GameManager;

import java.util.Random;

public class G
{
	// 게임레벨 0-4: 소지머니 하한과 점당판돈
	static final long[] 레벨머니 = {10000, 100000, 500000, 5000000, 20000000};
	static final int[] 레벨판돈 = {100, 200, 1000, 10000, 100000};
	Random m_Random = new Random();

	public CardManager m_카드매니저;
	public GameBackground m_게임백그라운드;
	public GameManager m_유저게임매니저;
	public GameManager m_컴게임매니저;

	// 기록 (저장)
	public String m_s닉네임 = "";
	long m_l유저머니 = 10000;
	public int m_i게임수기록, m_i승리기록, m_i패배기록, m_i현재연승, m_i현재연패, m_i최다연승;
	public int m_i유저레벨 = 1, m_i이전판돈 = 100, m_i배경설정 = 2;
	public long m_l최고유저머니 = 10000, m_l최고획득점수, m_l최고획득금액, m_l최고손실금액;

	// 게임진행
	long m_l컴머니, m_l복구머니;
	public int m_i게임레벨, m_i점당판돈 = 100, m_i컴AI레벨 = 1, m_i광고노출빈도 = 3;
	public int m_i현재게임선 = D.USER.유저, m_i현재턴유저 = D.USER.유저, m_i현재승리자 = D.USER.없음, m_i나가리횟수, m_i밀기횟수;
	public boolean m_b게임진행중, m_b터치입력가능, m_b자동치기, m_b패리스트보기, m_b유저패미니뷰모드, m_b컴패숨기기;
	public boolean m_b컴입장, m_b총통, m_b쓰리뻑, m_b올인모드;
	public boolean m_b유저승리, m_b컴승리, m_b유저파산, m_b컴파산, m_b최고획득금액, m_b최다연승기록;
	public long m_l게임결과점수, m_l게임결과배수, m_l게임결과총점수, m_l게임결과획득머니;

	public G()
	{
		m_카드매니저 = new CardManager();
		m_게임백그라운드 = new GameBackground();
		m_유저게임매니저 = new GameManager(D.USER.유저);
		m_컴게임매니저 = new GameManager(D.USER.컴);
	}

	////////////////////////////////////////////////////////////////////////
	public long fn_Get유저머니()
	{
		return m_l유저머니;
	}

	public long fn_Get컴머니()
	{
		return m_l컴머니;
	}

	/**
	 * Updates the record high as well. fn_Add컴승리머니 lowers the user's money directly and never
	 * touches the high.
	 */
	void fn_유저머니변경(long m)
	{
		m_l유저머니 = m;
		if( m > m_l최고유저머니 )
			m_l최고유저머니 = m;
	}

	public long fn_Add유저승리머니(long m)
	{
		// Winnings are capped by the opponent's money; e.g. m 50000 against 30000 gives the user
		// 30000, leaves the opponent 0 and returns 30000.
		long v = Math.min(m, m_l컴머니);
		m_l컴머니 -= v;
		fn_유저머니변경(m_l유저머니 + v);
		return v;
	}

	public long fn_Add컴승리머니(long m)
	{
		// The same cap applies the other way, so neither side's money goes below zero.
		long v = Math.min(m, m_l유저머니);
		m_l유저머니 -= v;
		m_l컴머니 += v;
		return v;
	}

	public boolean fn_유저파산체크()
	{
		return m_l유저머니 <= 0;
	}

	public boolean fn_컴파산체크()
	{
		return m_l컴머니 <= 0;
	}

	public void fn_유저머니초기화()
	{
		fn_유저머니변경(10000);
	}

	// 점당판돈의 10~100배
	public long fn_충전하기()
	{
		// nextInt(91) gives 0 to 90, so the top-up is 10 to 100 stakes; at stake 100 it is 1000 to
		// 10000.
		long m = (long)(10 + m_Random.nextInt(91)) * m_i점당판돈;
		fn_유저머니변경(m_l유저머니 + m);
		return m;
	}

	public void fn_복구머니기록()
	{
		m_l복구머니 = m_l유저머니;
	}

	public String fn_머니스트링(long m)
	{
		return U.GetNumString(m, 1) + "냥";
	}

	public String fn_유저머니스트링()
	{
		return fn_머니스트링(m_l유저머니);
	}

	////////////////////////////////////////////////////////////////////////
	public int fn_현재게임레벨()
	{
		m_i게임레벨 = 0;
		// Picks the highest level whose floor the money reaches, at most 4; e.g. 600000 gives
		// level 2, since 500000 ≤ 600000 < 5000000. Money under 100000, even below 10000, gives
		// level 0.
		while( m_i게임레벨 < 4 && m_l유저머니 >= 레벨머니[m_i게임레벨 + 1] )
			m_i게임레벨++;
		return m_i게임레벨;
	}

	public int fn_점당판돈()
	{
		// Uses m_i게임레벨 as last computed, so fn_현재게임레벨 or fn_게임레벨세팅 must run first.
		m_i점당판돈 = 레벨판돈[m_i게임레벨];
		return m_i점당판돈;
	}

	public String fn_판돈스트링()
	{
		return "점당 " + fn_머니스트링(m_i점당판돈);
	}

	// 입장하는 상대의 머니: 게임레벨 하한의 1~3배
	public void fn_게임레벨세팅()
	{
		fn_현재게임레벨();
		// e.g. level 1 gives the opponent 100000, 200000 or 300000.
		m_l컴머니 = 레벨머니[m_i게임레벨] * (1 + m_Random.nextInt(3));
	}

	public void fn_컴AI난이도세팅()
	{
		// AI level follows the user's level but never exceeds 3.
		m_i컴AI레벨 = Math.min(m_i유저레벨, 3);
	}

	public void fn_유저레벨업()
	{
		m_i유저레벨++;
	}

	// 1 낮, 2 시간에 따라, 3 밤
	public int fn_배경번호()
	{
		if( m_i배경설정 == 1 || m_i배경설정 == 3 )
			return m_i배경설정;
		int h = U.GetCurrentHour();
		// By hour: 0-5 gives 3, 6-17 gives 1, 18-20 gives 2 and 21-23 gives 3; e.g. 19 o'clock
		// gives 2.
		return h < 6 ? 3 : h < 18 ? 1 : h < 21 ? 2 : 3;
	}

	////////////////////////////////////////////////////////////////////////
	SharedPreferences fn_세이브파일()
	{
		return S.MainActivity.getSharedPreferences(D.BASE.세이브_파일명, Context.MODE_PRIVATE);
	}

	public void fn_세이브파일저장()
	{
		// apply writes in the background. The keys must stay identical to those read in
		// fn_세이브파일로드.
		fn_세이브파일().edit()
			.putString("닉네임", m_s닉네임)
			.putLong("유저머니", m_l유저머니)
			.putInt("게임수", m_i게임수기록)
			.putInt("승리", m_i승리기록)
			.putInt("패배", m_i패배기록)
			.putInt("연승", m_i현재연승)
			.putInt("연패", m_i현재연패)
			.putInt("최다연승", m_i최다연승)
			.putInt("유저레벨", m_i유저레벨)
			.putInt("이전판돈", m_i이전판돈)
			.putLong("최고유저머니", m_l최고유저머니)
			.putLong("최고획득점수", m_l최고획득점수)
			.putLong("최고획득금액", m_l최고획득금액)
			.putLong("최고손실금액", m_l최고손실금액)
			.putInt("배경설정", m_i배경설정)
			.putBoolean("BGM", AceHelper.m_bBGM)
			.putBoolean("Sound", AceHelper.m_bSound)
			.putBoolean("Review", AceHelper.m_bReview)
			.apply();
	}

	public void fn_세이브파일로드()
	{
		SharedPreferences p = fn_세이브파일();
		// Missing keys fall back to the field's current value for some entries and to 0 for the
		// counters and records.
		m_s닉네임 = p.getString("닉네임", m_s닉네임);
		m_l유저머니 = p.getLong("유저머니", m_l유저머니);
		m_i게임수기록 = p.getInt("게임수", 0);
		m_i승리기록 = p.getInt("승리", 0);
		m_i패배기록 = p.getInt("패배", 0);
		m_i현재연승 = p.getInt("연승", 0);
		m_i현재연패 = p.getInt("연패", 0);
		m_i최다연승 = p.getInt("최다연승", 0);
		m_i유저레벨 = p.getInt("유저레벨", m_i유저레벨);
		m_i이전판돈 = p.getInt("이전판돈", m_i이전판돈);
		m_l최고유저머니 = p.getLong("최고유저머니", m_l최고유저머니);
		m_l최고획득점수 = p.getLong("최고획득점수", 0);
		m_l최고획득금액 = p.getLong("최고획득금액", 0);
		m_l최고손실금액 = p.getLong("최고손실금액", 0);
		m_i배경설정 = p.getInt("배경설정", m_i배경설정);
		AceHelper.m_bBGM = p.getBoolean("BGM", AceHelper.m_bBGM);
		AceHelper.m_bSound = p.getBoolean("Sound", AceHelper.m_bSound);
		AceHelper.m_bReview = p.getBoolean("Review", AceHelper.m_bReview);
	}
}

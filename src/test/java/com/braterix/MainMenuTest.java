/*
 * Robolectric tests of the main menu. Each test first calls menu, which seeds saved preferences
 * and must reach Scene_uba54uc778. It then taps fixed screen positions and dialog buttons and
 * checks labels, toasts, popups, static settings and started intents. name and click act on the
 * dialog that is showing, so each call must follow the step that opens it.
 */
package com.braterix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.SoundPool;
import android.widget.EditText;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Popup;
import com.ace.Framework.Sound;
import com.braterix.Assist.S;
import com.braterix.Popup.Popup_uac00uc774ub4dc;
import com.braterix.Popup.Popup_ud1b5uacc4;
import com.braterix.Scene.Scene_uba54uc778;
import com.braterix.gostop_net.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends AppRun
{
	/**
	 * A null nickname writes nothing, so the app sees a first run; otherwise the saved 4 games
	 * with 3 wins give the 75.0% rate asserted later (3 / 4 = 0.75).
	 */
	void menu(String nickname, long money)
	{
		if (nickname != null)
			RuntimeEnvironment.getApplication().getSharedPreferences("set.pref", 0).edit().putString("닉네임", nickname)
				.putLong("유저머니", money).putInt("승리", 3).putInt("패배", 1).putInt("게임수", 4).commit();
		start();
		touch(240, 400);
		idle(1);
		assertTrue(scene() instanceof Scene_uba54uc778);
	}

	/**
	 * Needs an open dialog whose view is an EditText: the text is set into it, then the positive
	 * button is pressed.
	 */
	void name(String text)
	{
		((EditText)shadowOf(dialog()).getView()).setText(text);
		click(AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void firstRunAsksIntroThenNickname()
	{
		menu(null, 0);
		assertTrue(labels().contains("아직 전적이 없습니다."));
		click(AlertDialog.BUTTON_POSITIVE);
		// An empty name and an 8-character one are refused by toast, since at most 7 characters
		// are allowed; 철수 passes, and this first run with no saved money shows 1만냥.
		name("");
		assertEquals("이름이 입력되지 않았습니다.", ShadowToast.getTextOfLatestToast());
		name("12345678");
		assertEquals("최대 7글자까지 입력 가능합니다.", ShadowToast.getTextOfLatestToast());
		name("철수");
		assertTrue(labels().contains("철수"));
		assertTrue(labels().contains("1만냥"));
	}

	/** A recharge that lifts the money to 10만 raises the stake: rise dialog, then the review dialog. */
	@Test
	public void rechargeRaisesStake()
	{
		// Starting at 99000, just 1000 short of 10만, so one recharge is enough to cross into the
		// 점당 200냥 stake.
		menu("철수", 99000);
		assertTrue(labels().contains("4전 3승(75.0%)"));
		touch(68, 588);
		touch(240, 642);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("짝짝짝!"));
		assertTrue(labels().contains("점당 200냥"));
		assertFalse(labels().contains("9만9000냥"));
		assertTrue(shadowOf(dialog()).getMessage().toString().endsWith("점100냥 ▶ 점200냥"));
		click(AlertDialog.BUTTON_POSITIVE);
		// The rise dialog's positive button stores 200 in S.G.m_i이전판돈; the review dialog's
		// negative button sets m_bReview and opens the store page.
		assertEquals(200, S.G.m_i이전판돈);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(AceHelper.m_bReview);
		assertEquals("market://details?id=com.braterix.gostop_net", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void rankingShowsTheBoards()
	{
		menu("철수", 10000);
		activity.RegisterLeaderBoard(2, 7);
		touch(154, 588);
		assertTrue(shadowOf(dialog()).getMessage().toString().contains("리더보드 2: 7"));
	}

	@Test
	public void statisticsPopup()
	{
		menu("철수", 10000);
		touch(240, 588);
		assertTrue(Popup.GetPopup() instanceof Popup_ud1b5uacc4);
		assertTrue(labels().contains("3승"));
		assertTrue(labels().contains("75.0%"));
		touch(240, 642);
		assertNull(Popup.GetPopup());
	}

	@Test
	public void guidePopupMarksTheLevel()
	{
		// 600000 lies in the 50만 to 500만 band, which is the line the guide marks with ▶.
		menu("철수", 600000);
		touch(326, 588);
		assertTrue(Popup.GetPopup() instanceof Popup_uac00uc774ub4dc);
		assertTrue(labels().contains("▶50만냥 이상~500만냥 미만"));
	}

	/** Settings: nickname, BGM off stops the music and on starts it, effects off mutes buttons, background rebuilds the menu; all saved. */
	@Test
	public void settingsAreAppliedAndSaved()
	{
		menu("철수", 10000);
		// The pool is read from Sound's private m_pool; notifyResourceLoaded fires the pool's load
		// listener, after which bgm_home must count as played.
		SoundPool pool = (SoundPool)get(Sound.class, "m_pool");
		shadowOf(pool).notifyResourceLoaded(R.raw.bgm_home, true);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.bgm_home));
		Object menu = scene();
		touch(412, 588);
		shadowOf(pool).notifyResourceLoaded(R.raw.eff_button, true);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.eff_button));
		touch(392, 182);
		name("영희");
		assertTrue(labels().contains("영희"));
		// Three taps at (280, 256) switch BGM off, on and off again: off leaves stream id 0, on
		// gives a non-zero one; (280, 322) then turns effects off.
		touch(280, 256);
		assertFalse(AceHelper.m_bBGM);
		assertEquals(0, get(Sound.class, "m_iBgmStream"));
		touch(280, 256);
		assertNotEquals(0, get(Sound.class, "m_iBgmStream"));
		touch(280, 256);
		touch(280, 322);
		assertFalse(AceHelper.m_bSound);
		shadowOf(pool).clearPlayed();
		touch(280, 388);
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.eff_button));
		touch(240, 642);
		assertNotSame(menu, scene());
		assertTrue(labels().contains("영희"));
		// Pausing and launching again reloads the saved state: nickname 영희, background 3 and both
		// sound flags off.
		controller.pause();
		launch();
		assertEquals("영희", S.G.m_s닉네임);
		assertEquals(3, S.G.m_i배경설정);
		assertFalse(AceHelper.m_bBGM || AceHelper.m_bSound);
	}

	@Test
	public void shareOpensTheChooser()
	{
		menu("철수", 10000);
		touch(452, 780);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("[맞고net]"));
	}

	@Test
	public void backAsksAndExits()
	{
		menu("철수", 10000);
		activity.onBackPressed();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}

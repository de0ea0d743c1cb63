package com.braterix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.SoundPool;

import com.ace.Framework.Effect;
import com.ace.Framework.Popup;
import com.ace.Framework.Sound;
import com.ace.games.LeaderBoard;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_uace0;
import com.braterix.Effect.Effect_uad11;
import com.braterix.Effect.Effect_ub098uac00ub9ac;
import com.braterix.Effect.Effect_ub530ub2e5;
import com.braterix.Game.Card;
import com.braterix.Game.CardManager;
import com.braterix.Game.CardSlot;
import com.braterix.Game.GameManager;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_uba54uc778;
import com.braterix.gostop_net.R;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Decks are dealt as arranged: CardShuffle keeps the order (m_random gives the last index). Card = (month-1)*4+n. */
public class GameTest extends AppRun
{
	static final int[] PLAIN = {2, 5, 9, 13, 17, 21, 25, 33, 37, 45, 6, 10, 14, 18, 22, 26, 34, 38, 42, 46, 0, 3, 4, 8, 12, 16, 20, 24, 40};
	static final int[] USER_CT = {0, 1, 2, 3, 4, 8, 12, 16, 20, 24, 5, 9, 13, 17, 21, 25, 29, 33, 37, 41};	// 총통 in the user's hand
	static final int[] COM_CT = {4, 8, 12, 16, 20, 24, 5, 9, 13, 17, 0, 1, 2, 3, 21, 25, 29, 33, 37, 41};

	/** Identity shuffle and best-capture AI picks; a fresh sound pool, so wasResourcePlayed sees this test's plays only. */
	@Before
	public void fixed()
	{
		CardManager.m_random = new Random() { @Override public int nextInt(int n) { return n - 1; } };
		set(Sound.class, "m_pool", null);
		set(Sound.class, "m_iBgmStream", 0);
		((Map<?, ?>)get(Sound.class, "m_ids")).clear();
		((Set<?>)get(Sound.class, "m_loaded")).clear();
		((Set<?>)get(Sound.class, "m_waiting")).clear();
	}

	/** Stops this test's game: its pending card actions must not run in the next test's app. */
	@After
	public void leave()
	{
		CCDirector.sharedDirector().replaceScene(CCScene.node());
		CardManager.m_random = new Random();
	}

	static G g() { return S.G; }
	static CardManager cm() { return S.G.m_카드매니저; }
	static GameManager user() { return S.G.m_유저게임매니저; }

	/** deck: user's hand (10), computer's hand (10), floor (8), pile top first; the rest follow by index. */
	static void deal(int... cards)
	{
		List<Card> d = cm().m_deck, all = new ArrayList<>(d);
		all.sort(Comparator.comparingInt(c -> c.m_iIndex));
		d.clear();
		for (int i : cards) d.add(all.get(i));
		for (Card c : all) if (!d.contains(c)) d.add(c);
	}

	/** A returning user goes from the logo to the main menu and touches Start. */
	void enter(int... deck)
	{
		RuntimeEnvironment.getApplication().getSharedPreferences("set.pref", 0).edit().putString("닉네임", "나").commit();
		start();
		touch(240, 400);
		idle(1.2f);
		deal(deck);
		touch(240, 698);
		assertTrue(scene() instanceof Scene_uac8cuc784);
	}

	void until(BooleanSupplier done)
	{
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) idle(0.05f);
	}

	boolean userTurn() { return g().m_b터치입력가능 && g().m_i현재턴유저 == 1; }
	boolean asked() { return dialog() != null && dialog().isShowing(); }
	void turn() { until(() -> userTurn() || asked() || !g().m_b게임진행중); }

	void tap(int card)
	{
		press(cm().m_UserClosedSlot.m_list.stream().filter(c -> c.m_iIndex == card).findFirst().get());
		assertFalse(userTurn());
	}

	/** Touches the hand card, then waits for the user's next turn, a go/stop question or the game's end. */
	void play(int card) { tap(card); turn(); }

	static List<Integer> ids(CardSlot s)
	{
		List<Integer> l = new ArrayList<>();
		for (Card c : s.m_list) l.add(c.m_iIndex);
		return l;
	}

	/** Whether the sound was asked for: the framework plays a sample once the pool reports it loaded. */
	static boolean played(int res)
	{
		SoundPool pool = (SoundPool)get(Sound.class, "m_pool");
		try { shadowOf(pool).notifyResourceLoaded(res, true); }
		catch (IllegalArgumentException neverLoaded) { return false; }
		return shadowOf(pool).wasResourcePlayed(res);
	}

	static Object effect(Class<?> type)
	{
		for (Object e : (List<?>)get(Effect.class, "m_list")) if (type.isInstance(e)) return e;
		return null;
	}

	/** The opponent enters, 10/10/8/20 are dealt, a touched card captures (the better of two), the computer answers. */
	@Test
	public void opponentEntersDealsAndTurnsPass()
	{
		enter(PLAIN);
		idle(1.2f);
		assertEquals(255, ((CCNode)get(g().m_게임백그라운드, "m_label입장")).getOpacity());
		assertTrue(played(R.raw.eff_enter));
		assertTrue(cm().m_UserClosedSlot.m_list.isEmpty());
		until(this::userTurn);
		assertEquals(List.of(10, 10, 8, 20), List.of(cm().m_UserClosedSlot.m_list.size(), cm().m_ComClosedSlot.m_list.size(),
			cm().m_BadakOpenedSlot.m_list.size(), cm().m_DummySlot.m_list.size()));
		assertTrue(played(R.raw.eff_turn));
		play(2);	// 1월 피 onto 1월 광 and 1월 피: takes the 광; the pile's 40 finds no match
		assertEquals(9, cm().m_UserClosedSlot.m_list.size());
		assertEquals(Set.of(0, 2), Set.copyOf(ids(cm().m_UserGetSlot)));
		assertTrue(ids(cm().m_BadakOpenedSlot).contains(40));
		assertEquals(Set.of(10, 8, 1, 3), Set.copyOf(ids(cm().m_ComGetSlot)));	// its best capture (3월 광), then its flip takes the 피 left
		assertEquals(List.of(9, 18), List.of(cm().m_ComClosedSlot.m_list.size(), cm().m_DummySlot.m_list.size()));
	}

	/** Scores as captures come: 3 광 with rain 2, 홍단 +3, 고도리 +5; at 7+ the user is asked, 고 adds 1, a later rise asks again, 스톱 wins. */
	@Test
	public void scoringGoAndStop()
	{
		enter(1, 5, 13, 16, 20, 24, 28, 32, 36, 47, 2, 3, 10, 11, 22, 23, 26, 27, 34, 35, 0, 4, 8, 12, 30, 31, 44, 17, 9, 38, 29, 42, 21, 25, 45, 33, 6);
		until(this::userTurn);
		play(1);	// takes 1월 광, the flip takes 3월 광: two 광 = 0
		assertEquals(0, user().m_iScore);
		play(47);	// takes the rain 광
		assertEquals(2, user().m_iScore);
		play(5);	// 홍단; two birds against none: the 고비상 mark
		assertEquals(5, user().m_iScore);
		assertTrue(cm().m_sprite유저_고비상.getVisible());
		assertTrue(played(R.raw.eff_bisang));
		play(13);	// the third bird
		assertTrue(played(R.raw.eff_godori));
		assertTrue(asked());
		assertEquals("10점입니다. 고 하시겠습니까?", shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertNotNull(effect(Effect_uace0.class));
		assertEquals(11, user().m_iScore);
		turn();
		play(28);	// the fourth 광: 4 + 3 + 5 = 12, more than at the go
		assertEquals("13점입니다. 고 하시겠습니까?", shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(played(R.raw.eff_stop));
		assertEquals(1, g().m_i현재승리자);
		assertEquals(13, g().m_l게임결과점수);
		assertNotNull(Popup.GetPopup());
	}

	/** The user plays its first card each turn and goes when asked (at 11, one card left); no more points: nagari, next game x2. */
	@Test
	public void nagariDoublesTheNextGame()
	{
		enter(4, 32, 13, 43, 47, 6, 9, 15, 33, 38, 14, 34, 40, 7, 20, 3, 44, 2, 10, 11, 21, 23, 28, 8, 35, 26, 42, 17, 22, 39, 46, 45, 12, 37, 16, 24, 27, 36, 29, 30, 31, 5, 41, 25, 18, 0, 1, 19);
		until(this::userTurn);
		for (int i = 0; i < 30 && g().m_b게임진행중; i++)
		{
			if (asked()) { click(AlertDialog.BUTTON_POSITIVE); turn(); }
			else play(cm().m_UserClosedSlot.m_list.get(0).m_iIndex);
		}
		assertEquals(1, get(user(), "m_iGo"));
		assertTrue(cm().m_DummySlot.m_list.isEmpty());
		assertEquals(9, g().m_i현재승리자);
		assertNotNull(effect(Effect_ub098uac00ub9ac.class));
		assertTrue(played(R.raw.eff_nagari));
		assertNull(Popup.GetPopup());
		until(this::userTurn);
		assertEquals(10, cm().m_UserClosedSlot.m_list.size());
		assertEquals(List.of(2L, 2L), List.of(user().m_lScale, g().m_컴게임매니저.m_lScale));
	}

	/** Three 뻑s by the user: 쓰리뻑 wins at once, 21 points in three turns; leaving goes back to the menu. */
	@Test
	public void threeBbukWins()
	{
		enter(0, 2, 4, 6, 8, 10, 12, 13, 16, 17, 24, 25, 28, 29, 32, 33, 36, 37, 40, 41, 3, 7, 11, 14, 15, 18, 19, 22, 1, 44, 5, 30, 9);
		until(this::userTurn);
		play(2);
		assertTrue(ids(cm().m_BadakOpenedSlot).containsAll(List.of(3, 2, 1)));
		assertTrue(played(R.raw.eff_bbuk));
		play(6);
		assertFalse(g().m_b쓰리뻑);
		play(10);
		assertTrue(g().m_b쓰리뻑);
		assertEquals(21, g().m_l게임결과점수);
		assertTrue(labels().containsAll(List.of("21점", "2100냥")));
		press(Popup.GetPopup().m_spriteNo);
		assertEquals(1, get(activity, "m_i광고호출"));
		assertTrue(scene() instanceof Scene_uba54uc778);
	}

	/** 따닥 (effect at the floor slot), 쪽 and 싹쓸이, each taking a 피 from the computer; 9 피 with a 쌍피 count 10. */
	@Test
	public void ddadakJjokSweepSteal()
	{
		enter(0, 1, 4, 5, 8, 9, 12, 18, 33, 38, 31, 22, 2, 6, 10, 13, 24, 25, 36, 40, 16, 17, 20, 28, 29, 30, 32, 34, 19, 35, 39, 42, 41, 44);
		until(this::userTurn);
		tap(18);
		until(() -> effect(Effect_ub530ub2e5.class) != null);
		CCNode banner = (CCNode)get(effect(Effect_ub530ub2e5.class), "m_spriteEffect");
		assertEquals(cm().m_BadakOpenedSlot.GetSlotX(4) + 79, banner.getPosition().x, 0.5f);
		assertTrue(played(R.raw.eff_ddadak));
		turn();
		assertEquals(List.of(16, 17, 18, 19), ids(cm().m_UserGetSlot));
		play(38);
		assertTrue(played(R.raw.eff_jjok));
		assertTrue(played(R.raw.eff_card_get));
		assertTrue(ids(cm().m_UserGetSlot).containsAll(List.of(38, 39, 30)));
		assertEquals(7, cm().m_ComGetSlot.m_list.size());
		play(33);
		assertTrue(played(R.raw.eff_ssakssl));
		assertTrue(ids(cm().m_UserGetSlot).containsAll(List.of(33, 34, 41, 42, 31)));
		assertEquals(6, cm().m_ComGetSlot.m_list.size());
		assertEquals(1, user().m_iScore);
	}

	/** 흔들기 then 폭탄: x2 each; the bomb takes the month and a 피; three 광 make 3. */
	@Test
	public void shakeAndBombDouble()
	{
		enter(0, 1, 2, 5, 6, 9, 10, 11, 18, 19, 15, 4, 7, 16, 17, 32, 33, 36, 37, 45, 8, 28, 40, 14, 20, 21, 24, 25, 29, 34, 41);
		until(this::userTurn);
		play(2);
		assertTrue(played(R.raw.eff_shake));
		assertEquals(2, user().m_lScale);
		play(9);
		assertTrue(played(R.raw.eff_bomb));
		assertEquals(4, user().m_lScale);
		assertEquals(1, g().m_컴게임매니저.m_lScale);
		assertEquals(6, cm().m_UserClosedSlot.m_list.size());
		assertTrue(ids(cm().m_UserGetSlot).containsAll(List.of(8, 9, 10, 11, 40, 41, 14)));
		assertEquals(3, user().m_iScore);
	}

	/** 총통 win: the popup's figures; 밀어주기 hands the money back and doubles the next game; YES then plays a plain game. */
	@Test
	public void resultPushThenAgain()
	{
		enter(USER_CT);
		until(() -> Popup.GetPopup() != null);
		assertTrue(g().m_b총통);
		assertTrue(played(R.raw.eff_chongtong));
		assertTrue(labels().containsAll(List.of("획득머니", "7점", "1배", "700냥")));
		assertEquals(10700, g().fn_Get유저머니());
		press(Popup.GetPopup().m_spriteSpecial);
		idle(1.3f);
		assertEquals(10000, g().fn_Get유저머니());
		assertEquals("짝짝짝!\n이번판은 2배입니다!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, user().m_iScaleMilgi);
		until(() -> Popup.GetPopup() != null);
		assertTrue(labels().containsAll(List.of("2배", "14점", "1400냥")));
		deal(PLAIN);
		press(Popup.GetPopup().m_spriteYes);
		assertEquals(1, get(activity, "m_i광고호출"));
		until(this::userTurn);
		assertEquals(1, user().m_lScale);
		assertEquals(10, cm().m_ComClosedSlot.m_list.size());
	}

	/** A bankrupt computer: level up and a new opponent; then a bankrupt user: 1만냥 and the menu; the boards hold the records. */
	@Test
	public void bankruptComputerThenUser()
	{
		((Map<?, ?>)get(LeaderBoard.class, "m_Best")).clear();
		enter(USER_CT);
		until(() -> g().m_b컴입장);
		g().fn_Add유저승리머니(g().fn_Get컴머니() - 1);
		until(() -> Popup.GetPopup() != null);
		assertTrue(g().m_b컴파산);
		assertTrue(labels().contains("상대가 파산했습니다!\n새로운 상대가 입장합니다."));
		assertNull(Popup.GetPopup().m_spriteSpecial);
		deal(COM_CT);
		press(Popup.GetPopup().m_spriteYes);
		assertEquals(2, g().m_i유저레벨);
		assertFalse(g().m_b컴입장);
		until(() -> g().m_b컴입장);
		assertEquals(255, ((CCNode)get(g().m_게임백그라운드, "m_label입장")).getOpacity());
		assertTrue(g().fn_Get컴머니() > 0);
		g().fn_Add컴승리머니(g().fn_Get유저머니() - 1);
		until(() -> Popup.GetPopup() != null);
		assertTrue(labels().contains("파산했습니다!\n게임머니 1만냥이 무료충전됩니다."));
		press(Popup.GetPopup().m_spriteNo);
		assertEquals(10000, g().fn_Get유저머니());
		assertTrue(scene() instanceof Scene_uba54uc778);
		assertEquals("게임머니 1만냥이 무료충전되었습니다!", ShadowToast.getTextOfLatestToast());
		Map<?, ?> best = (Map<?, ?>)get(LeaderBoard.class, "m_Best");
		assertEquals(List.of(1L, 1L, 1L, 7L), List.of(best.get(2), best.get(3), best.get(4), best.get(6)));
	}

	/** 뻑 by the user, then 자뻑: it takes its own stack and a 피; the flip brings its fourth 광: effect type 4, 4 points. */
	@Test
	public void jabbukAndFourthGwang()
	{
		enter(0, 1, 9, 11, 12, 16, 29, 31, 41, 43, 15, 19, 4, 5, 33, 34, 37, 38, 45, 46, 30, 2, 42, 10, 14, 18, 22, 26, 28, 23, 40, 20, 8);
		until(this::userTurn);
		play(29);	// onto 30, the flip 28: 뻑
		assertTrue(played(R.raw.eff_bbuk));
		play(0);	// 1월 광; the flip takes 11월 광
		assertEquals(6, cm().m_ComGetSlot.m_list.size());
		assertFalse(played(R.raw.eff_jabbuk));
		tap(31);
		until(() -> effect(Effect_uad11.class) != null);
		assertEquals(4, get(effect(Effect_uad11.class), "m_iType"));
		assertTrue(played(R.raw.eff_jabbuk));
		assertTrue(ids(cm().m_UserGetSlot).containsAll(List.of(28, 29, 30, 31, 8, 10)));
		assertEquals(5, cm().m_ComGetSlot.m_list.size());	// one 피 stolen
		assertEquals(4, user().m_iScore);
	}

	/** The auto button plays the computer's choice for the user, again next turn; a touch while on cancels it. */
	@Test
	public void autoPlayAndCancel()
	{
		enter(PLAIN);
		until(this::userTurn);
		touch(240, 440);
		assertFalse(ids(cm().m_UserClosedSlot).contains(9));
		until(() -> cm().m_UserClosedSlot.m_list.size() == 8);
		assertTrue(ids(cm().m_UserGetSlot).containsAll(List.of(8, 9)));	// 3월 띠 onto 3월 광: its best capture
		touch(240, 440);
		assertFalse(g().m_b자동치기);
		assertEquals("자동치기가 취소되었습니다.", ShadowToast.getTextOfLatestToast());
		until(this::userTurn);
		idle(2);
		assertEquals(8, cm().m_UserClosedSlot.m_list.size());
	}

	/** Back is ignored while dealing; in the user's turn it asks, and leaving records a loss. */
	@Test
	public void backDuringTurnLeavesWithLoss()
	{
		enter(PLAIN);
		activity.onBackPressed();
		assertNull(dialog());
		until(this::userTurn);
		activity.onBackPressed();
		assertEquals("그만하고 나가시겠어요?\n(1패가 추가됩니다.)", shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, g().m_i패배기록);
		assertTrue(scene() instanceof Scene_uba54uc778);
	}

	/** A press outside the cards shows the hand's mini view, the release restores it. */
	@Test
	public void handMiniView()
	{
		enter(PLAIN);
		until(this::userTurn);
		Card first = cm().m_UserClosedSlot.m_list.get(0);
		down(100, 300);
		assertTrue(g().m_b유저패미니뷰모드);
		idle(0.3f);
		assertEquals(0.5f, first.getScale(), 0.01f);
		up(100, 300);
		assertFalse(g().m_b유저패미니뷰모드);
		idle(0.3f);
		assertEquals(1, first.getScale(), 0.01f);
	}
}

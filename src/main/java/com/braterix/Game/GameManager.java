/*
 * Runs one side's turns in a two-player month-matching card game as a chain of delayed callbacks.
 * UserTurnStart arms input, UserCardSelect moves the played card (or a held month of three) to the
 * floor, fn_뒤집기 flips the pile top, and fn_먹기 decides captures, 뻑 stacks and 피 steals before fn_점수
 * rescores both sides. Effects queued during scoring play one at a time through m_next, and fn_턴끝
 * then asks go or stop, ends the game, or starts the other side's turn. Each step after a delay is
 * reached by method name through CCCallFunc, so those names must match the methods. State is
 * shared through S.G and its card manager.
 */
package com.braterix.Game;

import com.ace.Framework.Dialog;
import com.ace.Framework.Effect;
import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_uace0;
import com.braterix.Effect.Effect_uace0ub3c4ub9ac;
import com.braterix.Effect.Effect_uad11;
import com.braterix.Effect.Effect_ub530ub2e5;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

import java.util.ArrayList;

/**
 * One side (D.USER). A turn runs as callbacks: UserCardSelect -> fn_뒤집기 -> fn_먹기 -> fn_이펙트
 * (queued effects, one after another) -> fn_턴끝 (go/stop, pile end) -> the other side's UserTurnStart.
 */
public class GameManager
{
	/**
	 * Side this manager plays, compared with D.USER.유저 and D.USER.컴 to pick slots and sounds.
	 */
	int m_iUser;
	/**
	 * m_iScaleMilgi is the power of two from the 밀기 count, and m_lScale is the full multiplier;
	 * both start at 1 and are rewritten by CalcScale.
	 */
	public int m_iScore, m_iTurnCount, m_iScaleMilgi = 1;
	public long m_lScale = 1;
	/**
	 * fn_턴끝 asks again only when the base score rises above m_iGoScore, so a go at 10 asks next at
	 * 11 or more.
	 */
	int m_iGo, m_iGoScore, m_iBase, m_i뻑횟수, m_i배수;	// m_iGoScore: 마지막 고의 점수, m_i배수: 흔들기+폭탄
	int m_i광타입, m_iBird, m_iDan;	// 광 이펙트 타입(2-5), 고도리 새 수, 완성된 단(비트 1 홍 2 청 3 초)
	/**
	 * m_iSteal is reset in UserCardSelect and raised by a bomb, 쪽, 따닥, a sweep or picking up a 뻑
	 * stack; fn_먹기 spends it.
	 */
	int m_i낸패바닥수, m_i뒤집은패바닥수, m_iSteal;	// 낸 패/뒤집은 패의 월에 먼저 있던 바닥패 수, 뺏을 피
	/**
	 * Lets only one card be chosen per turn; UserTurnStart sets it and the first accepted
	 * selection clears it.
	 */
	boolean m_b입력;
	/**
	 * m_낸패 stays null on a turn that only flips the pile.
	 */
	Card m_낸패, m_뒤집은패;
	ArrayList<Effect_Base> m_effects = new ArrayList<Effect_Base>();
	/**
	 * Handed to each queued effect as its end listener, so a finishing effect starts the next one
	 * or ends the turn.
	 */
	Listener m_next = this::fn_이펙트;

	public GameManager(int user)
	{
		m_iUser = user;
	}

	public void Init()
	{
		// Only per-game counters are cleared here; the multipliers are rebuilt later by CalcScale.
		m_iScore = m_iTurnCount = m_iGo = m_iGoScore = m_iBase = m_i뻑횟수 = m_i배수 = m_i광타입 = m_iBird = m_iDan = 0;
		m_b입력 = false;
		m_effects.clear();
	}

	public void CalcScale()
	{
		// Worked example: one 밀기 gives 2; with 3 goes, one shake and no 나가리 the shift is 1+1+0, so
		// m_lScale is 2<<2 = 8. One or two goes add nothing because of max(0, go-2).
		m_iScaleMilgi = 1 << S.G.m_i밀기횟수;
		m_lScale = (long)m_iScaleMilgi << (Math.max(0, m_iGo - 2) + m_i배수 + S.G.m_i나가리횟수);
	}

	CardManager CM()
	{
		return S.G.m_카드매니저;
	}

	CardSlot Hand()
	{
		return m_iUser == D.USER.유저 ? CM().m_UserClosedSlot : CM().m_ComClosedSlot;
	}

	CardSlot Captured()
	{
		return m_iUser == D.USER.유저 ? CM().m_UserGetSlot : CM().m_ComGetSlot;
	}

	GameManager Other()
	{
		return m_iUser == D.USER.유저 ? S.G.m_컴게임매니저 : S.G.m_유저게임매니저;
	}

	/**
	 * After sec seconds, calls the method named by step on this object; the action runs on the
	 * card manager node.
	 */
	void Wait(float sec, String step)
	{
		CM().runAction(CCSequence.actions(CCDelayTime.action(sec), CCCallFunc.action(this, step)));
	}

	public void UserTurnStart()
	{
		G g = S.G;
		g.m_i현재턴유저 = m_iUser;
		m_b입력 = true;
		if(m_iUser == D.USER.유저)
		{
			g.m_b터치입력가능 = true;
			SoundPlayManager.fn_내턴();
		}
		// The computer, auto-play and an empty hand (left after a bomb) all play through fn_자동
		// after 0.6 s instead of waiting for a touch.
		if(m_iUser == D.USER.컴 || g.m_b자동치기 || Hand().m_list.isEmpty()) Wait(0.6f, "fn_자동");
	}

	public void fn_자동()
	{
		// The condition is checked again when the delay ends, so switching auto-play off in the
		// meantime leaves the turn to the user's touch. An empty hand makes ComAILevel2 return -1,
		// which flips only.
		if(m_iUser == D.USER.컴 || S.G.m_b자동치기 || Hand().m_list.isEmpty()) UserCardSelect(ComAILevel2());
	}

	// index -1: an empty hand only flips the pile (after a 폭탄)
	public void UserCardSelect(int index)
	{
		G g = S.G;
		CardManager cm = CM();
		ArrayList<Card> hand = Hand().m_list;
		// The selection is refused when it is not this side's turn, input was already used, the
		// user's touches are off, the index is past the hand, or the index is negative while cards
		// remain.
		if(g.m_i현재턴유저 != m_iUser || !m_b입력 || m_iUser == D.USER.유저 && !g.m_b터치입력가능 || index >= hand.size() || index < 0 && !hand.isEmpty()) return;
		m_b입력 = false;
		g.m_b터치입력가능 = false;
		m_iTurnCount++;
		m_iSteal = 0;
		m_낸패 = null;
		if(index < 0)
		{
			fn_뒤집기();
			return;
		}
		m_낸패 = hand.get(index);
		// These are the hand cards of the played month; three of them decide between a shake and a
		// bomb.
		ArrayList<Card> play = Hand().Month(m_낸패.m_iMonth);
		m_i낸패바닥수 = cm.m_BadakOpenedSlot.Month(m_낸패.m_iMonth).size();
		// Three cards of a month plus one on the floor is a bomb, and all three are played. Three
		// with any other floor count is a shake, and only the touched card goes. Both raise m_i배수,
		// so a shake and then a bomb give a scale of 4.
		boolean bomb = play.size() == 3 && m_i낸패바닥수 == 1;
		if(play.size() == 3)
		{
			m_i배수++;
			CalcScale();
			if(bomb)
			{
				m_iSteal++;
				SoundPlayManager.fn_폭탄(m_iUser);
			}
			else SoundPlayManager.fn_흔들기(m_iUser);
		}
		if(!bomb)
		{
			play.clear();
			play.add(m_낸패);
		}
		for(Card c : play)
		{
			c.SetOpen(true);
			cm.Move(c, cm.m_BadakOpenedSlot);
		}
		// The sound depends on whether the floor held the month before the card landed.
		fn_놓기(m_i낸패바닥수);
		cm.Arrange();
		// The 0.35 s pause lets the move animate before the pile card turns.
		Wait(0.35f, "fn_뒤집기");
	}

	void fn_놓기(int f)
	{
		if(f == 0) SoundPlayManager.fn_패_빈곳();
		else SoundPlayManager.fn_패_기본();
	}

	public void fn_뒤집기()
	{
		CardManager cm = CM();
		// The pile top is at index 0. fn_턴끝 ends the game when the pile is empty, so a flip always
		// finds a card.
		m_뒤집은패 = cm.m_DummySlot.m_list.get(0);
		// The count is taken before the move, so it excludes the flipped card itself.
		m_i뒤집은패바닥수 = cm.m_BadakOpenedSlot.Month(m_뒤집은패.m_iMonth).size();
		m_뒤집은패.SetOpen(true);
		cm.Move(m_뒤집은패, cm.m_BadakOpenedSlot);
		SoundPlayManager.fn_패_뒤집기();
		fn_놓기(m_i뒤집은패바닥수);
		cm.Arrange();
		Wait(0.35f, "fn_먹기");
	}

	public void fn_먹기()
	{
		CardManager cm = CM();
		CardSlot floor = cm.m_BadakOpenedSlot;
		ArrayList<Card> take = new ArrayList<Card>();
		int mb = m_뒤집은패.m_iMonth;
		if(m_낸패 != null && m_낸패.m_iMonth == mb)
		{
			// One floor card plus the played and flipped cards stay together as a 뻑. The owner is
			// recorded per month for a later pick-up, and a third 뻑 by this side ends the game in
			// fn_턴끝.
			if(m_i낸패바닥수 == 1)	// 뻑
			{
				cm.m_i뻑주인[mb] = m_iUser;
				SoundPlayManager.fn_뻑(m_iUser, ++m_i뻑횟수);
				if(m_i뻑횟수 == 3) S.G.m_b쓰리뻑 = true;
			}
			else
			{
				// With 0 floor cards (쪽) or 2 (따닥), the side takes the whole month and steals one
				// 피. The effect receives the month minus one.
				m_iSteal++;
				take.addAll(floor.Month(mb));
				if(m_i낸패바닥수 == 0) SoundPlayManager.fn_쪽(m_iUser);
				else m_effects.add(new Effect_ub530ub2e5(m_iUser, mb - 1, m_next));	// 따닥
			}
		}
		else
		{
			// With different months, each card is settled against its own prior floor count, the
			// played card first.
			if(m_낸패 != null) fn_먹기(take, m_낸패, m_i낸패바닥수);
			fn_먹기(take, m_뒤집은패, m_i뒤집은패바닥수);
		}
		for(Card c : take) cm.Move(c, Captured());
		// An empty floor after the captures is a sweep, worth one more steal.
		if(floor.m_list.isEmpty())
		{
			m_iSteal++;
			SoundPlayManager.fn_싹슬(m_iUser);
		}
		int n = 0;
		// Each steal takes the opponent's captured card with the smallest positive Pee value. The
		// loop stops early when none is left, and n counts only real steals for the sound.
		for(; m_iSteal > 0; m_iSteal--)
		{
			Card p = null;
			for(Card c : Other().Captured().m_list) if(c.Pee() > 0 && (p == null || c.Pee() < p.Pee())) p = c;
			if(p == null) break;
			cm.Move(p, Captured());
			n++;
		}
		if(n > 0) SoundPlayManager.fn_피뺏기(m_iUser, n);
		cm.Arrange();
		fn_점수();
		Wait(0.35f, "fn_이펙트");
	}

	// c has joined the floor where f cards of its month lay
	void fn_먹기(ArrayList<Card> take, Card c, int f)
	{
		CardManager cm = CM();
		int m = c.m_iMonth;
		ArrayList<Card> same = cm.m_BadakOpenedSlot.Month(m);
		// The floor had two of the month: c takes the higher Value of the two and leaves the
		// other. On a tie, index 0 is taken. For example, values 1 and 5 take the 5.
		if(f == 2)
		{
			same.remove(c);
			take.add(c);
			take.add(same.get(0).Value() < same.get(1).Value() ? same.get(1) : same.get(0));
		}
		else if(f > 0)
		{
			// f is 1 (take the pair) or 3 (take all four). A recorded 뻑 owner on a pick-up of four
			// gives a steal and is reset to -1, meaning none, so it counts once; the 자뻑 sound
			// plays when the owner is this side.
			if(f == 3 && cm.m_i뻑주인[m] >= 0)
			{
				m_iSteal++;
				if(cm.m_i뻑주인[m] == m_iUser) SoundPlayManager.fn_자뻑(m_iUser);
				cm.m_i뻑주인[m] = -1;
			}
			take.addAll(same);
		}
	}

	// 기본 점수; m_i광타입, m_iBird, m_iDan도 갱신
	int Calc()
	{
		// k counts cards per m_iKind (0 to 4) and d per m_iDan (0 to 3). pee sums Pee values, and
		// bi marks that card index 44 is among the captures.
		int k[] = new int[5], d[] = new int[4], pee = 0, bi = 0;
		m_iBird = m_iDan = 0;
		for(Card c : Captured().m_list)
		{
			k[c.m_iKind]++;
			d[c.m_iDan]++;
			pee += c.Pee();
			if(c.m_iIndex == 44) bi = 1;
			if(c.Is고도리()) m_iBird++;
		}
		// With three kind-0 cards, both the effect type and the points are 2 when card 44 is one
		// of them, else 3. Four give 4 points, five give 15, and fewer than three give 0.
		m_i광타입 = k[0] == 3 ? 3 - bi : k[0] > 3 ? k[0] : 0;
		int s = k[0] == 5 ? 15 : k[0] == 4 ? 4 : k[0] == 3 ? 3 - bi : 0;
		// Each completed 단 group of three adds 3 and sets bit i, so groups 1 to 3 set values 2, 4
		// and 8.
		for(int i = 1; i < 4; i++) if(d[i] == 3)
		{
			s += 3;
			m_iDan |= 1 << i;
		}
		if(m_iBird == 3) s += 5;
		// From five cards of kind 1 or kind 2, each extra card adds a point, and 피 value from 10
		// upward does the same. For example, 11 피 add 2, and 4 광, a 단 and 고도리 make 4+3+5 = 12.
		if(k[1] >= 5) s += k[1] - 4;
		if(k[2] >= 5) s += k[2] - 4;
		if(pee >= 10) s += pee - 9;
		return s;
	}

	void fn_점수()
	{
		// The old type, bird and 단 values are kept so that effects and sounds fire only for what
		// this capture newly completed.
		int g = m_i광타입, b = m_iBird, d = m_iDan;
		m_iBase = Calc();
		m_iScore = m_iBase + m_iGo;
		GameManager o = Other(), u = S.G.m_유저게임매니저, c = S.G.m_컴게임매니저;
		// The opponent is rescored too, since steals change its captured cards.
		o.m_iBase = o.Calc();
		o.m_iScore = o.m_iBase + o.m_iGo;
		if(m_i광타입 > g) m_effects.add(new Effect_uad11(m_i광타입, m_iUser, m_next));
		if(m_iBird == 3 && b < 3) m_effects.add(new Effect_uace0ub3c4ub9ac(m_iUser, m_next));
		d = m_iDan & ~d;
		if((d & 2) != 0) SoundPlayManager.fn_홍단(m_iUser);
		if((d & 4) != 0) SoundPlayManager.fn_청단(m_iUser);
		if((d & 8) != 0) SoundPlayManager.fn_초단(m_iUser);
		// A side with two birds while the opponent has none shows its 고비상 mark. Calc has just
		// refreshed both sides' m_iBird.
		fn_비상(CM().m_sprite유저_고비상, u.m_iBird == 2 && c.m_iBird == 0, D.USER.유저);
		fn_비상(CM().m_sprite컴_고비상, c.m_iBird == 2 && u.m_iBird == 0, D.USER.컴);
	}

	static void fn_비상(CCSprite s, boolean b, int user)
	{
		// The sound plays only when the mark turns from hidden to shown.
		if(b && !s.getVisible()) SoundPlayManager.fn_비상(user);
		s.setVisible(b);
	}

	public void fn_이펙트()
	{
		// Reached from fn_먹기 after a pause and then from each effect's end; the queue is taken
		// from its front.
		if(m_effects.isEmpty()) fn_턴끝();
		else Effect.Start(m_effects.remove(0));
	}

	void fn_턴끝()
	{
		G g = S.G;
		boolean end = CM().m_DummySlot.m_list.isEmpty();
		GameManager o = Other();
		// Order matters: 쓰리뻑 wins at once before any go question. A base of 7 or more above the
		// last go score asks while the pile lasts.
		if(g.m_b쓰리뻑) fn_종료(m_iUser);
		else if(m_iBase >= 7 && m_iBase > m_iGoScore && !end)
		{
			// Only the user without auto-play gets the dialog, posted to the UI thread. Otherwise
			// the side goes while the opponent's base is below 5 and more than 4 pile cards
			// remain, and stops in every other case.
			if(m_iUser == D.USER.유저 && !g.m_b자동치기)
				S.MainActivity.runOnUiThread(() -> Dialog.Show("", m_iScore + "점입니다. 고 하시겠습니까?", "고", "스톱", (dlg, w) -> fn_고(), (dlg, w) -> fn_스톱()));
			else if(o.m_iBase < 5 && CM().m_DummySlot.m_list.size() > 4) fn_고();
			else fn_스톱();
		}
		else if(end) fn_종료(m_iBase >= 7 && m_iBase > m_iGoScore ? m_iUser : D.USER.없음);	// 고 뒤 점수가 늘지 않았으면 나가리
		else o.UserTurnStart();
	}

	// 고: +1점, 세 번째 고부터 배수 x2 (CalcScale)
	public void fn_고()
	{
		// m_iGoScore takes the current base, so the next question needs a higher one. The go
		// effect's listener starts the other side's turn directly, skipping fn_턴끝.
		m_iGo++;
		m_iGoScore = m_iBase;
		m_iScore = m_iBase + m_iGo;
		CalcScale();
		Effect.Start(new Effect_uace0(m_iUser, m_iGo, Other()::UserTurnStart));
	}

	public void fn_스톱()
	{
		SoundPlayManager.fn_스톱(m_iUser);
		fn_종료(m_iUser);
	}

	// w: the winning side (D.USER), 없음 for nagari
	void fn_종료(int w)
	{
		// Touches are turned off and both sides' multipliers are recomputed before the scene
		// finishes the game.
		S.G.m_i현재승리자 = w;
		S.G.m_b터치입력가능 = false;
		CalcScale();
		Other().CalcScale();
		GameMain.m_scene.fn_게임종료();
	}

	// the hand card to play: the best capture, else the least valuable card; weaker at low computer levels
	public int ComAILevel2()
	{
		ArrayList<Card> hand = Hand().m_list;
		// bv starts at -99, below any score a card can get, so the first card sets it.
		int n = hand.size(), best = -1, bv = -99;
		// Only the computer plays a random card, with chance (3 - level) in 10: 20% at level 1 and
		// never from level 3. Auto-play for the user skips this.
		if(m_iUser == D.USER.컴 && n > 0 && CardManager.m_random.nextInt(10) < 3 - S.G.m_i컴AI레벨) return CardManager.m_random.nextInt(n);
		for(int i = 0; i < n; i++)
		{
			Card c = hand.get(i);
			int sum = 0, max = 0;
			ArrayList<Card> f = CM().m_BadakOpenedSlot.Month(c.m_iMonth);
			for(Card d : f)
			{
				sum += d.Value();
				max = Math.max(max, d.Value());
			}
			// No match scores minus the card's Value, so the cheapest card is thrown. Two floor
			// cards add only the better one, since just one is taken; other matches add all. Ties
			// keep the earlier index, and an empty hand returns -1.
			int v = f.isEmpty() ? -c.Value() : c.Value() + (f.size() == 2 ? max : sum);
			if(v > bv)
			{
				bv = v;
				best = i;
			}
		}
		return best;
	}
}

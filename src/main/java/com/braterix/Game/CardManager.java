/*
 * Owns the 48 cards as children of this layer and the six slots. Init stacks every card face down
 * in the pile slot. CardShuffle reorders m_deck, and fn_패돌리기 deals from it into the slots and lays
 * them out. Move transfers one card between slots. Each card's m_slot must always match the slot
 * list that holds it.
 */
package com.braterix.Game;

import com.ace.Framework.Layer_Base;

import org.cocos2d.nodes.CCSprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * The 48 cards and their slots. Dealing takes m_deck in order: 0-9 user's hand, 10-19 computer's
 * hand, 20-27 floor, 28-47 pile (28 flipped first); CardShuffle shuffles it with m_random.
 */
public class CardManager extends Layer_Base
{
	public static Random m_random = new Random();
	public ArrayList<Card> m_deck = new ArrayList<Card>();
	public CardSlot m_UserClosedSlot = new CardSlot(0), m_ComClosedSlot = new CardSlot(1), m_BadakOpenedSlot = new CardSlot(2);
	public CardSlot m_UserGetSlot = new CardSlot(3), m_ComGetSlot = new CardSlot(4), m_DummySlot = new CardSlot(5);
	CardSlot[] m_slots = {m_UserClosedSlot, m_ComClosedSlot, m_BadakOpenedSlot, m_UserGetSlot, m_ComGetSlot, m_DummySlot};
	public CCSprite m_sprite컴_고비상 = MakeSprite("badak/mark_bisang.png");
	public CCSprite m_sprite유저_고비상 = MakeSprite("badak/mark_bisang.png");
	int[] m_i뻑주인 = new int[13];	// 월별로 뻑을 낸 쪽, -1 없음

	public CardManager()
	{
		// Cards are created in index order, so m_deck starts sorted until CardShuffle.
		for(int i = 0; i < 48; i++) m_deck.add(AddChild(this, new Card(i)));
		AddChild(this, m_sprite컴_고비상, 176, 148);
		AddChild(this, m_sprite유저_고비상, 176, 612);
	}

	public void Init()
	{
		stopAllActions();
		for(CardSlot s : m_slots) s.m_list.clear();
		// Every entry of m_i뻑주인 resets to -1 for a new round.
		Arrays.fill(m_i뻑주인, -1);
		for(Card c : m_deck)
		{
			c.stopAllActions();
			c.SetOpen(false);
			// All cards start stacked at the pile position, at scale 1.
			c.Place(215, 300, 1);
			c.m_slot = m_DummySlot;
			m_DummySlot.m_list.add(c);
		}
		m_sprite컴_고비상.setVisible(false);
		m_sprite유저_고비상.setVisible(false);
	}

	public void CardShuffle()
	{
		// Only the list order changes; cards stay in their slots until fn_패돌리기.
		Collections.shuffle(m_deck, m_random);
	}

	void fn_패돌리기()
	{
		for(CardSlot s : m_slots) s.m_list.clear();
		for(int i = 0; i < 48; i++)
		{
			Card c = m_deck.get(i);
			// e.g. the 16th card (i 15) goes to the computer's hand and the 25th (i 24) to the
			// floor.
			c.m_slot = i < 10 ? m_UserClosedSlot : i < 20 ? m_ComClosedSlot : i < 28 ? m_BadakOpenedSlot : m_DummySlot;
			c.m_slot.m_list.add(c);
			// Face up only for the user's hand and the floor.
			c.SetOpen(i < 10 || i >= 20 && i < 28);
		}
		// Only the user's hand is sorted by card index, which groups it by month.
		m_UserClosedSlot.m_list.sort((a, b) -> a.m_iIndex - b.m_iIndex);
		// Staggers each slot's cards 0.1 s apart.
		for(CardSlot s : m_slots) s.Arrange(0.1f);
	}

	// to another slot, drawn on top
	void Move(Card c, CardSlot s)
	{
		c.m_slot.m_list.remove(c);
		s.m_list.add(c);
		c.m_slot = s;
		// Removing without cleanup keeps the card's running actions. Re-adding puts it last among
		// children, so it draws on top.
		removeChild(c, false);
		addChild(c);
	}

	void Arrange()
	{
		for(CardSlot s : m_slots) s.Arrange(0);
	}
}

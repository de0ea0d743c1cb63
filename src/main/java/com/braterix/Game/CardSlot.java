package com.braterix.Game;

import com.braterix.Assist.S;

import java.util.ArrayList;

/**
 * A list of cards with its layout (480x800, top-left): 0 user's hand (bottom), 1 computer's hand
 * (top, small), 2 floor (12 month slots, 3 rows x 4 around the pile), 3/4 user's/computer's
 * captured cards (광 열끗 / 띠 피), 5 pile (middle, top card first).
 */
public class CardSlot
{
	static final int[] 칸X = {-38, 54, 246, 338};
	public ArrayList<Card> m_list = new ArrayList<Card>();
	int m_iType;

	CardSlot(int type)
	{
		m_iType = type;
	}

	public Card GetCardReference(int index)
	{
		return m_list.get(index);
	}

	// topmost card under the work point, or -1
	public int TouchCheck(float x, float y)
	{
		for(int i = m_list.size() - 1; i >= 0; i--)
			if(S.G.m_카드매니저.TouchDownCheck(m_list.get(i), x, y)) return i;
		return -1;
	}

	// floor slot origin (month-1): its cards lie at +50+10k, +2, so the 따닥 effect's +79, +40 is their middle
	public float GetSlotX(int i)
	{
		return 칸X[i % 4];
	}

	public float GetSlotY(int i)
	{
		return 174 + i / 4 * 96;
	}

	ArrayList<Card> Month(int month)
	{
		ArrayList<Card> l = new ArrayList<Card>();
		for(Card c : m_list) if(c.m_iMonth == month) l.add(c);
		return l;
	}

	// moves every card to its place, card i after i*delay seconds
	void Arrange(float delay)
	{
		int n = m_list.size(), c[] = new int[12], t[] = new int[4];
		boolean mini = S.G.m_b유저패미니뷰모드;
		for(Card k : m_list) t[k.Group()]++;
		for(int i = 0; i < n; i++)
		{
			Card k = m_list.get(i);
			float x = 215, y = 300, s = 1;
			if(m_iType == 0)
			{
				float w = mini ? 22 : 43;
				s = mini ? 0.5f : 1;
				x = (mini ? 445 - (n - 1) * w : (430 - (n - 1) * w) / 2) + i * w;
				y = mini ? 756 : 716;
			}
			else if(m_iType == 1)
			{
				s = 0.5f;
				x = 6 + i * 14;
				y = 6;
			}
			else if(m_iType == 2)
			{
				int g = k.m_iMonth - 1;
				x = GetSlotX(g) + 50 + 10 * c[g]++;
				y = GetSlotY(g) + 2;
			}
			else if(m_iType < 5)
			{
				int g = k.Group();
				s = 0.6f;
				x = g % 2 * 240 + 4 + (t[g] > 1 ? Math.min(20, 202f / (t[g] - 1)) : 0) * c[g]++;
				y = (m_iType == 3 ? 514 : 50) + g / 2 * 48;
			}
			k.MoveTo(x, y, s, i * delay);
		}
	}
}

package com.braterix.Game;

import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Scene.Scene_uac8cuc784;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

/**
 * Dealing and the hand view; the turns run in GameManager.
 */
public class GameMain
{
	static Scene_uac8cuc784 m_scene;

	public void Init(Scene_uac8cuc784 scene)
	{
		m_scene = scene;
	}

	// the turn flow runs on action and effect callbacks
	public void Update()
	{
	}

	public void fn_패돌리기이펙트()
	{
		CardManager cm = S.G.m_카드매니저;
		cm.fn_패돌리기();
		SoundPlayManager.fn_패_돌리기();
		cm.runAction(CCSequence.actions(CCDelayTime.action(1.5f), CCCallFunc.action(this, "fn_패돌리기끝")));
	}

	public void fn_패돌리기끝()
	{
		G g = S.G;
		for(int u = 1; u >= 0; u--)
		{
			CardSlot hand = u == D.USER.유저 ? g.m_카드매니저.m_UserClosedSlot : g.m_카드매니저.m_ComClosedSlot;
			for(int m = 1; m <= 12; m++) if(hand.Month(m).size() == 4)	// 총통
			{
				g.m_b총통 = true;
				SoundPlayManager.fn_총통(u);
				(u == D.USER.유저 ? g.m_유저게임매니저 : g.m_컴게임매니저).fn_종료(u);
				return;
			}
		}
		g.m_i현재턴유저 = g.m_i현재게임선 == D.USER.컴 ? D.USER.컴 : D.USER.유저;
		m_scene.fn_게임이어하기();
	}

	// false: the user's hand shrinks to a mini view at the bottom right, true: restored
	public void fn_유저패보기세팅(boolean bShow)
	{
		G g = S.G;
		if(g.m_b유저패미니뷰모드 == bShow)
		{
			g.m_b유저패미니뷰모드 = !bShow;
			g.m_카드매니저.m_UserClosedSlot.Arrange(0);
		}
	}
}

/*
 * Shows the title screen and moves on to the main scene after a touch. onInit places the
 * background, which is chosen by a number from gameData, together with the logo, the privacy
 * button and a transparent black layer. onEnter grows the logo, checks notices and shows one of
 * two popups depending on the hour. A touch on the privacy button opens the browser. Any other
 * touch starts fn_액션, which fades the black layer in and then calls fn_다음씬시작.
 */
package com.braterix.Scene;

import com.ace.Assist.U;
import com.ace.Framework.Popup;
import com.ace.Framework.Scene_Base;
import com.ace.igaworks.LiveOps;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.B;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Popup.Popup_ud06cub85cuc2a4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cuace0 extends Scene_Base {

	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U U = S.U;

	CCSprite m_sprite배경 = MakeSprite(String.format("logo/bg_%d.jpg", gameData.fn_배경번호()));
	CCSprite m_sprite마크 = MakeSprite("logo/mark_grade.png");
	CCSprite m_sprite경고 = MakeSprite("logo/warning.png");
	CCSprite m_sprite로고 = MakeSprite("logo/title_logo.png");
	CCSprite m_sprite약관 = MakeSprite("logo/btn_privacy.png");
	CCColorLayer m_layer블랙 = MakeColorLayer(ccBLACK4);
	boolean m_b액션;

	@Override
	public void onInit() {
		AddChild(this, m_sprite배경);
		AddChild(m_sprite배경, m_sprite마크, 278, 14);
		AddChild(m_sprite배경, m_sprite경고, 0, 668);
		// The logo starts at scale 0 so that onEnter can grow it to full size over 0.3 seconds.
		AddChildCenter(m_sprite배경, m_sprite로고, 240, 266).setScale(0);
		AddChild(m_sprite배경, m_sprite약관, 180, 758);

		AddChild(this, m_layer블랙);
		// Opacity 0 keeps the layer invisible until fn_액션 fades it to full black.
		m_layer블랙.setOpacity(0);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		m_sprite로고.runAction(CCScaleTo.action(0.3f, 1.0f));

		// 공지사항체크
		AppSet.GetInstance().fn_공지사항보기();

		// 이벤트공지
		if(U.GetCurrentHour() < 10) {
			Popup.Show(new Popup_ud06cub85cuc2a4(null));
		}
		else {
			LiveOps.GetInstance().ShowNotiPopup(B.팝업스페이스키);
		}
	}

	@Override
	public void onExit() {
		super.onExit();
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

		if(TouchDownCheck(m_sprite약관, x, y)) {
			S.U.CallWebBrowser("https://privacy.example/policy/");
		}
		else {
			fn_액션();
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
	}

	/**
	 * Back is ignored on this screen.
	 */
	@Override
	public void onKeyBack() {
	}

	public void fn_액션() {
		// Later touches return here without effect, so the fade and the scene change run once.
		if(m_b액션==false) {
			m_b액션 = true;
			CCFadeIn fadein = CCFadeIn.action(0.5f);
			// 페이드 후 이름으로 찾아 호출
			CCCallFunc call = CCCallFunc.action(this, "fn_다음씬시작");

			CCSequence sequence = CCSequence.actions(fadein, call);
			m_layer블랙.stopAllActions();
			m_layer블랙.runAction(sequence);
		}
	}

	/**
	 * CCCallFunc finds this method by name, so renaming it or adding parameters breaks the change
	 * of scene.
	 */
	public void fn_다음씬시작() {
		SceneManager.CallScene(D.SCENE.메인);
	}
}

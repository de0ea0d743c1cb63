/*
 * Owns the current scene and routes input and lifecycle calls to it. CallScene tears down the old
 * scene, builds the one for the id (any unknown id gives the game scene), and puts a fresh engine
 * scene on the director. Touch and back events go to an open popup first, and pause and resume
 * reach the scene and effects only while the state is RUNNING.
 */
package com.braterix.Manager;

import com.ace.Framework.Effect;
import com.ace.Framework.Popup;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.braterix.Assist.D;
import com.braterix.Scene.Scene_uac8cuc784;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_uba54uc778;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class SceneManager
{
	int m_iSceneID;
	/**
	 * The state stays INIT while a scene is being built, so a pause arriving then is ignored.
	 */
	int m_iSceneState = D.SCENESTATE.DESTROY;
	Scene_Base m_Scene;

	public int GetSceneID()
	{
		return m_iSceneID;
	}

	public void CallScene(int id)
	{
		// 이전 씬: onExit (엔진) -> onDestroy
		if( m_Scene != null )
		{
			// The old scene leaves the node tree before its own teardown runs.
			m_Scene.removeFromParentAndCleanup(true);
			m_Scene.onDestroy();
		}

		m_iSceneID = id;
		m_iSceneState = D.SCENESTATE.INIT;
		switch( id )
		{
			case D.SCENE.로고:	m_Scene = new Scene_ub85cuace0();	break;
			case D.SCENE.메인:	m_Scene = new Scene_uba54uc778();	break;
			default:			m_Scene = new Scene_uac8cuc784();	break;
		}

		// 새 CCScene을 먼저 실행: onInit에서 시작하는 이펙트/팝업이 새 씬에 붙는다. addChild가 onEnter를 부른다.
		CCScene scene = CCScene.node();
		CCDirector director = CCDirector.sharedDirector();
		// The first call has no running scene to replace.
		if( director.getRunningScene() == null )
			director.runWithScene(scene);
		else
			director.replaceScene(scene);
		m_Scene.onInit();
		scene.addChild(m_Scene);
		// From here pause and resume are passed on.
		m_iSceneState = D.SCENESTATE.RUNNING;
	}

	////////////////////////////////////////////////////////////////////////
	public void onTouchDown(float x, float y)
	{
		// An open popup takes touches and back in place of the scene.
		Popup_Base popup = Popup.GetPopup();
		if( popup != null )
			popup.onTouchDown(x, y);
		else if( m_Scene != null )
			m_Scene.onTouchDown(x, y);
	}

	public void onTouchUp(float x, float y)
	{
		Popup_Base popup = Popup.GetPopup();
		if( popup != null )
			popup.onTouchUp(x, y);
		else if( m_Scene != null )
			m_Scene.onTouchUp(x, y);
	}

	public void onKeyBack()
	{
		Popup_Base popup = Popup.GetPopup();
		if( popup != null )
			popup.onKeyBack();
		else if( m_Scene != null )
			m_Scene.onKeyBack();
	}

	public void onPause()
	{
		if( m_iSceneState != D.SCENESTATE.RUNNING )
			return;
		m_Scene.onPause();
		Effect.PauseAll();
	}

	public void onResume()
	{
		if( m_iSceneState != D.SCENESTATE.RUNNING )
			return;
		m_Scene.onResume();
		Effect.ResumeAll();
	}
}

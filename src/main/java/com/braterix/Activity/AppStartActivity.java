/*
 * The app's single Activity. onCreate attaches the cocos2d view and fills the static globals in S,
 * then loads the save, sets up ads, sounds and AppSet. It forwards touches in work coordinates to
 * the scene manager. It waits for AppSet's notice flag or about two seconds before starting the
 * logo scene. Lifecycle and back key go to the director and scene manager, and pausing saves the
 * game. It also gates interstitial ads by a call counter and wraps leaderboard and exit-ad calls.
 */
package com.braterix.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.ads.Ads;
import com.ace.ads.AdsListener;
import com.ace.ads.ExitAds;
import com.ace.games.LeaderBoard;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.B;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;

public class AppStartActivity extends Activity
{
	Handler m_Handler = new Handler(Looper.getMainLooper());
	int m_i대기;
	int m_i광고호출;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Set first, because Sound, Dialog and ToastMessage all use AceHelper.m_Activity.
		AceHelper.m_Activity = this;

		CCGLSurfaceView view = new CCGLSurfaceView(this);
		setContentView(view);
		CCDirector.sharedDirector().attachInView(view);
		CCDirector.sharedDirector().setScreenSize(B.작업해상도_가로, B.작업해상도_세로);

		S.MainActivity = this;
		S.SceneManager = new SceneManager();
		S.U = new U();
		S.G = new G();
		// Must come after S.MainActivity is set, because the save file is opened through it.
		S.G.fn_세이브파일로드();

		B.AdsSet();
		B.VideoAdsSet();
		SoundPlayManager.SetPopupResID();
		SoundPlayManager.SetButtonResID();
		AppSet.GetInstance().onCreate(this);

		view.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent ev)
			{
				CGPoint p = CCDirector.sharedDirector().convertToGL(ev.getX(), ev.getY());
				// The touch is converted to GL space, then flipped back to top-down work
				// coordinates for the scene manager.
				float y = B.작업해상도_세로 - p.y;
				if( ev.getActionMasked() == MotionEvent.ACTION_DOWN )
					S.SceneManager.onTouchDown(p.x, y);
				else if( ev.getActionMasked() == MotionEvent.ACTION_UP )
					S.SceneManager.onTouchUp(p.x, y);
				// Every event is consumed. Only DOWN and UP are forwarded; moves and cancels are
				// ignored.
				return true;
			}
		});

		// 공지 설정이 오면 (없으면 2초 뒤) 로고씬 시작
		m_Handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// Polls every 100 ms, so 20 tries is about two seconds if the flag never becomes
				// true.
				if( AppSet.GetInstance().m_b공지설정 || ++m_i대기 >= 20 )
					S.SceneManager.CallScene(D.SCENE.로고);
				else
					m_Handler.postDelayed(this, 100);
			}
		});
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		CCDirector.sharedDirector().pause();
		S.SceneManager.onPause();
		// Saving on every pause keeps progress if the process is killed in the background.
		S.G.fn_세이브파일저장();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		CCDirector.sharedDirector().resume();
		S.SceneManager.onResume();
	}

	@Override
	public void onBackPressed()
	{
		// Replaces the default back behaviour, so the Activity finishes only if the scene manager
		// does it.
		S.SceneManager.onKeyBack();
	}

	////////////////////////////////////////////////////////////////////////
	// 전면광고: G.m_i광고노출빈도 번째 호출마다
	public void fn_전면광고보기(AdsListener listener)
	{
		// With m_i광고노출빈도 3, calls one and two call onClosed at once, and call three shows the ad
		// and resets the count.
		if( ++m_i광고호출 >= S.G.m_i광고노출빈도 )
		{
			m_i광고호출 = 0;
			Ads.GetInstance().Show(listener);
		}
		else
			listener.onClosed();
	}

	public void RegisterLeaderBoard(int board, long value)
	{
		LeaderBoard.Submit(board, value);
	}

	public void ShowLeaderBoard(int board)
	{
		LeaderBoard.Show(this, board);
	}

	public void ShowTnkAppExitDialog()
	{
		ExitAds.Show(this);
	}
}

// Stand-in for cocos2d-android's CCDirector: runs the scene and ticks it on the main Looper.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector director = new CCDirector();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable loop = this::tick;
	private long last;
	private View view;
	private Activity activity;
	private CCScene scene;
	/**
	 * Fixed at 480 by 800 until setScreenSize, not taken from the view.
	 */
	private float width = 480, height = 800;

	public static CCDirector sharedDirector() { return director; }

	public void attachInView(View v) { view = v; activity = (Activity) v.getContext(); resume(); }
	public Activity getActivity() { return activity; }
	public void setScreenSize(float w, float h) { width = w; height = h; }
	public CGSize winSize() { return CGSize.make(width, height); }
	public void runWithScene(CCScene s) { replaceScene(s); }

	/**
	 * Swaps at once, exiting and cleaning up the old scene first; cocos2d-android defers the swap
	 * to the next frame.
	 */
	public void replaceScene(CCScene s) {
		if (scene != null) { scene.onExit(); scene.cleanup(); }
		scene = s;
		s.onEnter();
	}

	public CCScene getRunningScene() { return scene; }
	public void pause() { handler.removeCallbacks(loop); }

	public void resume() {
		pause();
		last = SystemClock.uptimeMillis();
		handler.postDelayed(loop, 16);
	}

	private void tick() {
		long now = SystemClock.uptimeMillis();
		float dt = (now - last) / 1000f;
		last = now;
		handler.postDelayed(loop, 16);
		CCNode root = scene;
		if (root == null) return;
		List<CCNode> nodes = new ArrayList<>();
		root.collect(nodes);
		for (CCNode n : nodes) n.tick(dt);
	}

	public CGPoint convertToGL(float viewX, float viewY) {
		boolean sized = view != null && view.getWidth() > 0 && view.getHeight() > 0;
		float vw = sized ? view.getWidth() : width, vh = sized ? view.getHeight() : height;
		return CGPoint.ccp(viewX * width / vw, height - viewY * height / vh);
	}
}

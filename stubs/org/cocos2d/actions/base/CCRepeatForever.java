// Stand-in for cocos2d-android's CCRepeatForever: restarts its action whenever it ends.
package org.cocos2d.actions.base;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCIntervalAction inner;
	private float time;

	private CCRepeatForever(CCIntervalAction a) { inner = a; }
	public static CCRepeatForever action(CCIntervalAction a) { return new CCRepeatForever(a); }
	public void start(CCNode t) { super.start(t); time = 0; inner.start(t); }

	public void step(float dt) {
		time += dt;
		inner.step(dt);
		while (inner.isDone() && inner.getDuration() > 0 && target != null) {
			time = Math.max(0, time - inner.getDuration());
			inner.start(target);
			inner.step(time);
		}
	}

	public boolean isDone() { return false; }
}

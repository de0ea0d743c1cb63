// Stand-in for cocos2d-android's CCIntervalAction: an action spread over its duration.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCIntervalAction extends CCFiniteTimeAction {
	protected float elapsed;

	protected CCIntervalAction(float d) { duration = d; }
	public void start(CCNode t) { super.start(t); elapsed = 0; }

	public void step(float dt) {
		// The first step's dt counts; cocos2d-android discards it.
		elapsed += dt;
		update(duration > 0 ? Math.min(1, elapsed / duration) : 1);
	}

	public boolean isDone() { return elapsed >= duration; }
	public void update(float t) {}
}

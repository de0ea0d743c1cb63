// Stand-in for cocos2d-android's CCSpawn: runs actions together.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCIntervalAction {
	private final CCFiniteTimeAction[] parts;

	private CCSpawn(CCFiniteTimeAction first, CCFiniteTimeAction[] rest) {
		super(0);
		parts = new CCFiniteTimeAction[rest.length + 1];
		parts[0] = first;
		System.arraycopy(rest, 0, parts, 1, rest.length);
		for (CCFiniteTimeAction a : parts) duration = Math.max(duration, a.getDuration());
	}

	public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		return new CCSpawn(first, rest);
	}

	public void start(CCNode t) { super.start(t); for (CCFiniteTimeAction a : parts) a.start(t); }

	public void step(float dt) {
		super.step(dt);
		for (CCFiniteTimeAction a : parts) if (!a.isDone()) a.step(dt);
	}

	public boolean isDone() {
		for (CCFiniteTimeAction a : parts) if (!a.isDone()) return false;
		return true;
	}
}

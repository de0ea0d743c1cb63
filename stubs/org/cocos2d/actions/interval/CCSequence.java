// Stand-in for cocos2d-android's CCSequence: runs actions one after another.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] parts;
	private int cur;
	private float end;

	private CCSequence(CCFiniteTimeAction first, CCFiniteTimeAction[] rest) {
		super(0);
		parts = new CCFiniteTimeAction[rest.length + 1];
		parts[0] = first;
		System.arraycopy(rest, 0, parts, 1, rest.length);
		for (CCFiniteTimeAction a : parts) duration += a.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		return new CCSequence(first, rest);
	}

	public void start(CCNode t) {
		super.start(t);
		cur = 0;
		end = parts[0].getDuration();
		parts[0].start(t);
	}

	public void step(float dt) {
		super.step(dt);
		CCFiniteTimeAction a = parts[cur];
		a.step(dt);
		while (a.isDone() && cur < parts.length - 1 && target != null) {
			a = parts[++cur];
			a.start(target);
			float left = Math.max(0, elapsed - end);
			end += a.getDuration();
			a.step(left);
		}
	}

	public boolean isDone() { return cur == parts.length - 1 && parts[cur].isDone(); }
}

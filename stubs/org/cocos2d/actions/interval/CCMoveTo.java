// Stand-in for cocos2d-android's CCMoveTo: moves a node to a position.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	private final CGPoint end;
	private CGPoint from;

	private CCMoveTo(float d, CGPoint p) { super(d); end = p; }
	public static CCMoveTo action(float d, CGPoint pos) { return new CCMoveTo(d, pos); }
	public void start(CCNode t) { super.start(t); from = t.getPosition(); }

	public void update(float t) {
		target.setPosition(from.x + (end.x - from.x) * t, from.y + (end.y - from.y) * t);
	}
}

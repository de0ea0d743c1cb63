// Stand-in for cocos2d-android's CCRotateBy: turns a node by an angle.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCRotateBy extends CCIntervalAction {
	private final float angle;
	private float from;

	private CCRotateBy(float d, float a) { super(d); angle = a; }
	public static CCRotateBy action(float d, float angle) { return new CCRotateBy(d, angle); }
	public void start(CCNode t) { super.start(t); from = t.getRotation(); }
	public void update(float t) { target.setRotation(from + angle * t); }
}

// Stand-in for cocos2d-android's CCScaleTo: scales a node to a value.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float end;
	private float fromX, fromY;

	private CCScaleTo(float d, float s) { super(d); end = s; }
	public static CCScaleTo action(float d, float s) { return new CCScaleTo(d, s); }
	public void start(CCNode t) { super.start(t); fromX = t.getScaleX(); fromY = t.getScaleY(); }

	public void update(float t) {
		target.setScaleX(fromX + (end - fromX) * t);
		target.setScaleY(fromY + (end - fromY) * t);
	}
}

// Stand-in for cocos2d-android's CCDelayTime: waits.
package org.cocos2d.actions.interval;

public class CCDelayTime extends CCIntervalAction {
	private CCDelayTime(float d) { super(d); }
	public static CCDelayTime action(float d) { return new CCDelayTime(d); }
}

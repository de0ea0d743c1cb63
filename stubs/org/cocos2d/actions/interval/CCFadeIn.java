// Stand-in for cocos2d-android's CCFadeIn: opacity 0 to 255.
package org.cocos2d.actions.interval;

public class CCFadeIn extends CCIntervalAction {
	private CCFadeIn(float d) { super(d); }
	public static CCFadeIn action(float d) { return new CCFadeIn(d); }
	public void update(float t) { target.setOpacity((int) (255 * t)); }
}

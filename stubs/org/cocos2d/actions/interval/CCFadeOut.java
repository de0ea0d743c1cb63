// Stand-in for cocos2d-android's CCFadeOut: opacity 255 to 0.
package org.cocos2d.actions.interval;

public class CCFadeOut extends CCIntervalAction {
	private CCFadeOut(float d) { super(d); }
	public static CCFadeOut action(float d) { return new CCFadeOut(d); }
	public void update(float t) { target.setOpacity((int) (255 * (1 - t))); }
}

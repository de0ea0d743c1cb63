// Stand-in for cocos2d-android's CCInstantAction: a zero-length action that acts when started.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;

public abstract class CCInstantAction extends CCFiniteTimeAction {
	public void step(float dt) {}
	public boolean isDone() { return true; }
}

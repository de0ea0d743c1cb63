// Stand-in for cocos2d-android's CCAction: something a node runs over director ticks.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode t) { target = t; }

	public abstract void step(float dt);

	public abstract boolean isDone();

	public void stop() { target = null; }
}

// Stand-in for cocos2d-android's CCCallFunc: calls a public no-arg method by name.
package org.cocos2d.actions.instant;

import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCInstantAction {
	private final Object owner;
	private final String selector;

	private CCCallFunc(Object o, String s) { owner = o; selector = s; }

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	public void start(CCNode t) {
		super.start(t);
		try {
			owner.getClass().getMethod(selector).invoke(owner);
		} catch (ReflectiveOperationException e) {
			// Failures throw here; cocos2d-android only prints the stack trace.
			throw new RuntimeException(selector, e);
		}
	}
}

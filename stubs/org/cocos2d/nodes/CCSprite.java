// Stand-in for cocos2d-android's CCSprite: a node sized by its texture; draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode {
	private ccColor3B color = new ccColor3B(255, 255, 255);

	CCSprite() { setAnchorPoint(0.5f, 0.5f); }

	public CCSprite(String path) {
		this();
		setTexture(CCTextureCache.sharedTextureCache().addImage(path));
	}

	public static CCSprite sprite(String path) { return new CCSprite(path); }

	/**
	 * Keeps only the size; the real class also keeps the texture itself.
	 */
	public void setTexture(CCTexture2D t) {
		setContentSize(t.getWidth(), t.getHeight());
	}

	public void setColor(ccColor3B c) { color = c; }
	public ccColor3B getColor() { return color; }
}

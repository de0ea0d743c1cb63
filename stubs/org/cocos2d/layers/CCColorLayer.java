// Stand-in for cocos2d-android's CCColorLayer: a layer that keeps a colour; draws nothing.
package org.cocos2d.layers;

import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
	private ccColor3B color;

	public static CCColorLayer node(ccColor4B c) {
		CCColorLayer l = new CCColorLayer();
		l.color = new ccColor3B(c.r, c.g, c.b);
		l.setOpacity(c.a);
		return l;
	}

	public void setColor(ccColor3B c) { color = c; }
	public ccColor3B getColor() { return color; }
}

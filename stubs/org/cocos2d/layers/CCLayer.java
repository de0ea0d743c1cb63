// Stand-in for cocos2d-android's CCLayer: a screen-sized node.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	public CCLayer() { setContentSize(CCDirector.sharedDirector().winSize()); }
}

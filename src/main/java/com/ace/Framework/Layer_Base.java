/*
 * Base layer with node helpers that work in top-left, y-down coordinates. These helpers convert
 * positions into cocos2d's anchor-based, y-up positions. They also provide rectangle hit tests for
 * touches and a press effect that shrinks a node on touch down and restores its scale on touch up.
 * Subclasses override onTouchDown and onTouchUp, calling super to keep the press state consistent.
 */
package com.ace.Framework;

import com.ace.Assist.AceHelper;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

/** Shared helpers; x, y are top-left, y-down work coordinates relative to the parent's top-left. */
public class Layer_Base extends CCLayer
{
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public final ccColor4B ccBLACK4 = ccColor4B.ccc4(0, 0, 0, 255);
	public CCNode m_pressNode;
	private float m_fPressScale;

	public ccColor3B ccc3(int r, int g, int b)
	{
		return ccColor3B.ccc3(r, g, b);
	}

	public CCSprite MakeSprite(String assetPath)
	{
		return CCSprite.sprite(assetPath);
	}

	public CCLabel MakeLabel(String text, float w, float h, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, CGSize.make(w, h), align, "DroidSans", fontSize);
		label.setColor(color);
		return label;
	}

	public CCNode MakeNode(float w, float h)
	{
		CCNode node = CCNode.node();
		node.setContentSize(w, h);
		return node;
	}

	public CCColorLayer MakeColorLayer(ccColor4B color)
	{
		return CCColorLayer.node(color);
	}

	public <T extends CCNode> T AddChild(CCNode parent, T child)
	{
		return AddChild(parent, child, 0, 0);
	}

	public <T extends CCNode> T AddChild(CCNode parent, T child, float x, float y)
	{
		parent.addChild(child);
		// SetPosition reads the parent's height, so the child must be added before it is
		// positioned.
		SetPosition(child, x, y);
		return child;
	}

	public CCSprite AddChild(CCNode parent, String assetPath)
	{
		return AddChild(parent, MakeSprite(assetPath), 0, 0);
	}

	public CCSprite AddChild(CCNode parent, String assetPath, float x, float y)
	{
		return AddChild(parent, MakeSprite(assetPath), x, y);
	}

	public <T extends CCNode> T AddChildCenter(CCNode parent, T child, float cx, float cy)
	{
		CGSize s = child.getContentSize();
		// Centers the child on cx, cy; e.g. a 50x76 child at cx 100, cy 200 gets its top-left at
		// 75, 162.
		return AddChild(parent, child, cx - s.width / 2, cy - s.height / 2);
	}

	public void SetPosition(CCNode node, float x, float y)
	{
		CGSize s = node.getContentSize();
		CGPoint a = node.getAnchorPoint();
		// Example: a 50x76 node with anchor 0.5, 0.5 placed at x 10, y 20 in an 800-high parent
		// gets position (35, 742).
		node.setPosition(x + s.width * a.x, node.getParent().getContentSize().height - y - s.height + s.height * a.y);
	}

	public boolean TouchDownCheck(CCNode n, float wX, float wY)
	{
		// Invisible nodes never count as hit.
		if (!n.getVisible()) return false;
		CGSize s = n.getContentSize();
		// Both corners are taken in world space, and min/max orders them, so scaled or flipped
		// nodes still give a proper rectangle.
		CGPoint p0 = n.convertToWorldSpace(0, 0), p1 = n.convertToWorldSpace(s.width, s.height);
		// Flips the y-down touch y against the window height into y-up space before comparing.
		// Edges count as inside.
		float y = CCDirector.sharedDirector().winSize().height - wY;
		return wX >= Math.min(p0.x, p1.x) && wX <= Math.max(p0.x, p1.x) && y >= Math.min(p0.y, p1.y) && y <= Math.max(p0.y, p1.y);
	}

	public boolean TouchUpCheck(CCNode n, float wX, float wY)
	{
		return TouchDownCheck(n, wX, wY);
	}

	public void ButtonDownEffect(CCNode n, boolean bSound)
	{
		m_pressNode = n;
		// The scale before the press is kept for onTouchUp. A second press before release
		// overwrites it with the already shrunk value.
		m_fPressScale = n.getScale();
		n.setScale(m_fPressScale * 0.9f);
		if (bSound) Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
	}

	public void ButtonDownEffect(CCNode n, int soundResId)
	{
		// Passing false skips the default button sound, so only soundResId plays.
		ButtonDownEffect(n, false);
		Sound.PlayEffect(soundResId);
	}

	public void ChangeSpriteTexture(CCSprite s, String assetPath)
	{
		// The cache loads the image once and returns the same texture on later calls.
		s.setTexture(CCTextureCache.sharedTextureCache().addImage(assetPath));
	}

	public void onTouchDown(float wX, float wY)
	{
		// Cleared on every touch down, so a touch that misses every button leaves onTouchUp
		// nothing to restore.
		m_pressNode = null;
	}

	/** Restores the pressed node's scale; m_pressNode stays for the subclass to compare. */
	public void onTouchUp(float wX, float wY)
	{
		if (m_pressNode != null) m_pressNode.setScale(m_fPressScale);
	}
}

// Stand-in for cocos2d-android's CCNode: a node tree that draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final List<CCNode> children = new ArrayList<>();
	private final List<CCAction> actions = new ArrayList<>();
	private int z, opacity = 255;
	private float x, y, w, h, ax, ay, sx = 1, sy = 1, rotation;
	private boolean visible = true, running, paused, scheduled;

	public static CCNode node() { return new CCNode(); }
	public CCNode addChild(CCNode c) { return addChild(c, 0); }

	public CCNode addChild(CCNode c, int z) {
		// A child that already has a parent is moved here; cocos2d-android rejects that with an
		// assertion instead.
		if (c.parent != null) c.parent.removeChild(c, false);
		int i = children.size();
		while (i > 0 && children.get(i - 1).z > z) i--;
		c.z = z;
		c.parent = this;
		children.add(i, c);
		if (running) c.onEnter();
		return this;
	}

	public void removeChild(CCNode c, boolean cleanup) {
		if (!children.remove(c)) return;
		if (c.running) c.onExit();
		if (cleanup) c.cleanup();
		c.parent = null;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null) parent.removeChild(this, cleanup);
	}

	public CCNode getParent() { return parent; }
	public List<CCNode> getChildren() { return children; }
	public void setPosition(float x, float y) { this.x = x; this.y = y; }
	public CGPoint getPosition() { return CGPoint.ccp(x, y); }
	public void setContentSize(float w, float h) { this.w = w; this.h = h; }
	public void setContentSize(CGSize s) { setContentSize(s.width, s.height); }
	public CGSize getContentSize() { return CGSize.make(w, h); }
	public void setAnchorPoint(float x, float y) { ax = x; ay = y; }
	public CGPoint getAnchorPoint() { return CGPoint.ccp(ax, ay); }
	public void setScale(float s) { sx = sy = s; }
	public float getScale() { return sx; }
	public void setScaleX(float s) { sx = s; }
	public float getScaleX() { return sx; }
	public void setScaleY(float s) { sy = s; }
	public float getScaleY() { return sy; }
	public void setRotation(float r) { rotation = r; }
	public float getRotation() { return rotation; }
	public void setVisible(boolean v) { visible = v; }
	public boolean getVisible() { return visible; }
	public void setOpacity(int o) { opacity = o; }
	public int getOpacity() { return opacity; }
	public CCAction runAction(CCAction a) { actions.add(a); a.start(this); return a; }
	public void stopAllActions() { for (CCAction a : new ArrayList<>(actions)) stopAction(a); }
	public void stopAction(CCAction a) { if (actions.remove(a)) a.stop(); }
	public void pauseSchedulerAndActions() { paused = true; }
	public void resumeSchedulerAndActions() { paused = false; }
	public void scheduleUpdate() { scheduled = true; }
	public void unscheduleUpdate() { scheduled = false; }
	public void update(float dt) {}

	public void onEnter() {
		running = true;
		for (CCNode c : new ArrayList<>(children)) if (c.parent == this) c.onEnter();
	}

	public void onExit() {
		for (CCNode c : new ArrayList<>(children)) if (c.parent == this) c.onExit();
		running = false;
	}

	public void cleanup() {
		stopAllActions();
		unscheduleUpdate();
		for (CCNode c : new ArrayList<>(children)) c.cleanup();
	}


	/**
	 * Ignores rotation, which cocos2d-android's world transform applies.
	 */
	public CGPoint convertToWorldSpace(float x, float y) {
		for (CCNode n = this; n != null; n = n.parent) {
			x = n.x + (x - n.ax * n.w) * n.sx;
			y = n.y + (y - n.ay * n.h) * n.sy;
		}
		return CGPoint.ccp(x, y);
	}

	void collect(List<CCNode> list) { list.add(this); for (CCNode c : children) c.collect(list); }

	void tick(float dt) {
		if (!running || paused) return;
		if (scheduled) update(dt);
		for (CCAction a : new ArrayList<>(actions)) {
			if (!running || paused || !actions.contains(a)) continue;
			a.step(dt);
			if (a.isDone() && actions.remove(a)) a.stop();
		}
	}
}

// Stand-in for cocos2d-android's CCLabel: keeps its text; draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite {
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String text;

	/**
	 * Alignment, font name and size are ignored, unlike cocos2d-android.
	 */
	public static CCLabel makeLabel(String text, CGSize dimensions, TextAlignment align, String fontName, float fontSize) {
		CCLabel l = new CCLabel();
		l.setContentSize(dimensions);
		l.text = text;
		return l;
	}

	public void setString(CharSequence s) { text = String.valueOf(s); }
	public String getString() { return text; }
}

// Stand-in for cocos2d-android's CCTexture2D: only the image's pixel size.
package org.cocos2d.opengl;

public class CCTexture2D {
	private final int width, height;

	public CCTexture2D(int w, int h) { width = w; height = h; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
}

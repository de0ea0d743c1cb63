// Stand-in for cocos2d-android's CCTextureCache: reads asset image sizes, one texture per path.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache cache = new CCTextureCache();
	private final Map<String, CCTexture2D> textures = new HashMap<>();

	public static CCTextureCache sharedTextureCache() { return cache; }

	public CCTexture2D addImage(String path) {
		CCTexture2D t = textures.get(path);
		if (t != null) return t;
		// Reads only the image bounds; the real cache loads the pixels into a texture.
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, o);
		} catch (IOException e) {
			throw new RuntimeException("Missing asset " + path, e);
		}
		t = new CCTexture2D(o.outWidth, o.outHeight);
		textures.put(path, t);
		return t;
	}

	public void removeTexture(CCTexture2D t) { textures.values().remove(t); }
}

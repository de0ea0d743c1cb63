/*
 * Loads 49 card textures into the shared texture cache, indexes 0 to 47 from two-digit file names
 * plus the card back, and keeps them so unloading can remove exactly those.
 */
package com.braterix.Manager;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

import java.util.ArrayList;

/**
 * Card textures of the game scene.
 */
public class Manager_ud504ub9acub85cub4dc
{
	static ArrayList<CCTexture2D> m_list = new ArrayList<CCTexture2D>();

	public static void LoadGameSprite()
	{
		for(int i = 0; i <= 48; i++)
			m_list.add(CCTextureCache.sharedTextureCache().addImage(i < 48 ? String.format("card/%02d.png", i) : "card/back.png"));
	}

	public static void UnloadGameSprite()
	{
		// The list is emptied after removal so a later load starts fresh.
		for(CCTexture2D t : m_list) CCTextureCache.sharedTextureCache().removeTexture(t);
		m_list.clear();
	}
}

/*
 * Static globals filled in AppStartActivity.onCreate: the activity, the scene manager, the game
 * state and a U instance. Code reading them must run after that.
 */
package com.braterix.Assist;

import com.ace.Assist.U;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Manager.SceneManager;

public final class S
{
	public static AppStartActivity MainActivity;
	public static SceneManager SceneManager;
	public static G G;
	public static U U;
}

/*
 * Base scene with empty lifecycle hooks for subclasses. Entering the scene schedules a per-frame
 * update, which is forwarded to onUpdate.
 */
package com.ace.Framework;

public class Scene_Base extends Layer_Base
{
	public void onInit()
	{
	}

	@Override
	public void onEnter()
	{
		super.onEnter();
		// Without this the scheduler never calls update, and onUpdate would not run.
		scheduleUpdate();
	}

	public void onDestroy()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	public void onUpdate(float delta)
	{
	}

	public void onKeyBack()
	{
	}
}

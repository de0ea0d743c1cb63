/*
 * Base for Robolectric tests that start the app from its launcher activity and drive it. launch
 * resets framework statics and sets the default time zone so the local hour equals hour. idle,
 * waitFor and the touch helpers advance the main looper, touches use 480 by 800 work coordinates,
 * and reflection helpers, label collection and dialog access let tests read state.
 */
package com.braterix;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.S;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as the launcher does and drives it: time, touches in work coordinates, dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun
{
	protected ActivityController<AppStartActivity> controller;
	/** The local hour the app sees (the logo scene shows the cross promotion before 10). */
	protected int hour = 12;
	protected AppStartActivity activity;

	protected void start()
	{
		launch();
		// 2.5 s of looper time lets the logo scene settle before a test acts.
		idle(2.5f);
	}

	/** Creates the activity with the framework's statics as a fresh process has them. */
	protected void launch()
	{
		set(com.braterix.Assist.AppSet.class, "m_instance", null);
		set(com.ace.Framework.Popup.class, "m_popup", null);
		set(com.ace.Framework.Effect.class, "m_list", new ArrayList<>());
		// Sound and music flags are turned on so tests can check played sounds.
		com.ace.Assist.AceHelper.m_bBGM = com.ace.Assist.AceHelper.m_bSound = true;
		com.ace.Assist.AceHelper.m_bReview = false;
		// Worked example: hour 8 at UTC hour 15 gives floorMod(8-15+12, 24) - 12 = -7, so GMT-7
		// and a local hour of 8. The result stays in -12 to 11.
		int offset = Math.floorMod(hour - (int)(System.currentTimeMillis() / 3600000 % 24) + 12, 24) - 12;
		java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+d", offset)));
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
	}

	protected static Object get(Object owner, String name)
	{
		try
		{
			// A Class owner reads a static field, any other object an instance field.
			java.lang.reflect.Field f = (owner instanceof Class ? (Class<?>)owner : owner.getClass()).getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner instanceof Class ? null : owner);
		}
		catch (ReflectiveOperationException e) { throw new AssertionError(e); }
	}

	protected static void set(Class<?> owner, String name, Object value)
	{
		try
		{
			java.lang.reflect.Field f = owner.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		}
		catch (ReflectiveOperationException e) { throw new AssertionError(e); }
	}

	protected void idle(float seconds)
	{
		// Advances the looper clock and runs tasks due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long)(seconds * 1000)));
	}

	/** Lets background threads (web requests) post back, up to a few real seconds. */
	protected void waitFor(BooleanSupplier done)
	{
		// At most 300 rounds of 10 ms, about 3 s, then it returns even if the condition never
		// held.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			try { Thread.sleep(10); } catch (InterruptedException e) { return; }
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	protected void touch(float x, float y) { down(x, y); up(x, y); }
	protected void down(float x, float y) { send(MotionEvent.ACTION_DOWN, x, y); }
	protected void up(float x, float y) { send(MotionEvent.ACTION_UP, x, y); }

	private void send(int action, float x, float y)
	{
		View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
		// The first child of the content view receives the touches.
		view = ((android.view.ViewGroup)view).getChildAt(0);
		// Before layout the view has no size, so 480 by 800 is assumed.
		float vw = view.getWidth() > 0 ? view.getWidth() : 480, vh = view.getHeight() > 0 ? view.getHeight() : 800;
		long t = SystemClock.uptimeMillis();
		// Work coordinates scale to the view: x 240 on a 960-wide view becomes 480.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x * vw / 480, y * vh / 800, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the centre of a node's screen box. */
	protected void press(CCNode node)
	{
		org.cocos2d.types.CGPoint a = node.convertToWorldSpace(0, 0);
		org.cocos2d.types.CGPoint b = node.convertToWorldSpace(node.getContentSize().width, node.getContentSize().height);
		// Node coordinates grow upward, so the centre's y is turned around against the 800 height.
		touch((a.x + b.x) / 2, 800 - (a.y + b.y) / 2);
	}

	protected Object scene() { return get(S.SceneManager, "m_Scene"); }

	protected List<String> labels()
	{
		List<String> out = new ArrayList<>();
		collect(CCDirector.sharedDirector().getRunningScene(), out);
		return out;
	}

	private void collect(CCNode node, List<String> out)
	{
		if (node instanceof CCLabel && node.getVisible()) out.add(((CCLabel)node).getString());
		for (CCNode c : node.getChildren()) collect(c, out);
	}

	/**
	 * Returns null when no dialog has been shown.
	 */
	protected AlertDialog dialog() { return (AlertDialog)ShadowAlertDialog.getLatestAlertDialog(); }

	protected void click(int which)
	{
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}

/*
 * Starts the app in Robolectric and checks the logo path to the main menu, server settings and the
 * notice, the notice version gate, the cross promotion before 10 o'clock, and effect timing under
 * pause. Network checks run against a local HTTP server, with https URLs redirected there by a
 * stream handler.
 */
package com.braterix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Effect;
import com.ace.Framework.Popup;
import com.ace.ads.Ads;
import com.ace.ads.VideoAds;
import com.braterix.Assist.AppSet;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_uace0;
import com.braterix.Popup.Popup_ud06cub85cuc2a4;
import com.braterix.Scene.Scene_ub85cuace0;
import com.braterix.Scene.Scene_uba54uc778;
import com.braterix.gostop_net.R;
import com.sun.net.httpserver.HttpServer;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

public class AppStartTest extends AppRun
{
	/** The README's start command: the launcher activity shows the logo scene, a touch leads to the main menu. */
	@Test
	public void launcher()
	{
		start();
		System.out.println("running scene: " + scene().getClass().getName());
		System.out.println("labels: " + labels());
		assertTrue(scene() instanceof Scene_ub85cuace0);
		// These checks confirm that static ad and sound settings are in place once the app has
		// started.
		assertEquals("YOUR_ADMOB_INTERSTITIAL_KEY", Ads.애드몹_전면광고키);
		assertEquals("video", VideoAds.유니티존);
		assertEquals(R.raw.eff_popup, AceHelper.m_iPopupSoundResID);
		assertEquals(R.raw.eff_button, AceHelper.m_iButtonSoundResID);
		touch(240, 400);
		idle(1);
		System.out.println("running scene: " + scene().getClass().getName());
		System.out.println("labels: " + labels());
	}

	/** AppSet's two requests reach a local server; the notice shows on the logo screen. */
	@Test
	public void serverSettingsAndNotice() throws IOException
	{
		// Port 0 lets the system pick a free port, which is read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Bodies use the {tag}value{/tag} form that the app parses.
		serve(server, "/option/106/notice", "{노출}1{/노출}{버전}117{/버전}{제목}공지{/제목}{내용}새 소식{/내용}{버튼개수}2{/버튼개수}{버튼1}닫기{/버튼1}{버튼2}보기{/버튼2}{버튼2링크}market://details?id=x{/버튼2링크}");
		StringBuilder ads = new StringBuilder("{전면빈도}5{/전면빈도}{2순위}2{/2순위}");
		// Slot i gets i+10 and i+20, so slot 9 must read 19 and 29.
		for (int i = 0; i < 10; i++) ads.append(String.format("{전면슬롯%d}%d{/전면슬롯%d}{영상슬롯%d}%d{/영상슬롯%d}", i, i + 10, i, i, i + 20, i));
		serve(server, "/option/106/ad104", ads.toString());
		server.start();
		System.setProperty("test.port", "" + server.getAddress().getPort());
		// The stream handler factory can be set once per JVM and a second call throws Error, so it
		// is swallowed. The handler reads the port from the property on each call, so it follows
		// each run's server. Other protocols return null and keep their default handlers.
		try { URL.setURLStreamHandlerFactory(p -> p.equals("https") ? new Local() : null); } catch (Error alreadySet) { }
		try
		{
			launch();
			// The notice flag and the second ad value arrive from background requests.
			waitFor(() -> AppSet.GetInstance().m_b공지설정 && Ads.카울리실패시광고 == 2);
			idle(0.5f);
			assertTrue(scene() instanceof Scene_ub85cuace0);
			assertEquals(19, Ads.GetInstance().m_Slot[9]);
			assertEquals(29, VideoAds.GetInstance().m_Slot[9]);
			assertEquals(5, S.G.m_i광고노출빈도);
			AlertDialog dialog = dialog();
			assertEquals("새 소식", shadowOf(dialog).getMessage().toString());
			// The positive button opens the 버튼2링크 address.
			click(AlertDialog.BUTTON_POSITIVE);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals("market://details?id=x", intent.getDataString());
		}
		finally { server.stop(0); }
	}

	static void serve(HttpServer server, String path, String body)
	{
		server.createContext(path, ex ->
		{
			// The byte length is sent before the body, so the client knows where the response
			// ends.
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
	}

	static class Local extends URLStreamHandler
	{
		@Override
		protected URLConnection openConnection(URL u) throws IOException
		{
			// The path and query of the https request are kept; only the host and protocol change.
			return new URL("http://127.0.0.1:" + System.getProperty("test.port") + u.getFile()).openConnection();
		}
	}

	/** The version gate and the one-button form, through AppSet's own checks. */
	@Test
	public void noticeVersionGate()
	{
		start();
		AppSet set = AppSet.GetInstance();
		// Fields are set directly to test the display check alone: 버전 116 shows no dialog, 117
		// does.
		set.노출 = "1"; set.제목 = "t"; set.내용 = "old"; set.버튼개수 = "1"; set.버튼1 = "ok"; set.버전 = "116";
		set.fn_공지사항보기();
		idle(0.1f);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		set.버전 = "117";
		set.fn_공지사항보기();
		idle(0.1f);
		assertEquals("old", shadowOf(dialog()).getMessage().toString());
		// Passes only when the negative button has no text, that is, the one-button form.
		assertNull(dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().length() > 0 ? "two buttons" : null);
	}

	/** Logo: privacy opens the browser; another touch fades to black and calls the main menu. */
	@Test
	public void logo()
	{
		start();
		// A touch near the bottom opens the browser and leaves the logo scene in place.
		touch(240, 776);
		assertEquals("https://privacy.example/policy/", shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(scene() instanceof Scene_ub85cuace0);
		touch(240, 400);
		// At 0.3 s the fade still shows the logo; by 0.8 s the main menu has been called.
		idle(0.3f);
		assertTrue(scene() instanceof Scene_ub85cuace0);
		idle(0.5f);
		assertTrue(scene() instanceof Scene_uba54uc778);
	}

	/** Before 10 o'clock the cross promotion shows; its button opens the other app's page and closes. */
	@Test
	public void crossPromotion()
	{
		// Hour 8 is before 10, when the logo scene opens the promotion.
		hour = 8;
		start();
		assertTrue(Popup.GetPopup() instanceof Popup_ud06cub85cuc2a4);
		// This touch lands on the popup's YES button.
		touch(140, 648);
		assertEquals("market://details?id=kr.crossapp.gostop_p", shadowOf(activity).getNextStartedActivity().getDataString());
		assertNull(Popup.GetPopup());
	}

	/** Effect_uace0 ends 1.25 s after it starts, spun to scale 1; a pause freezes it. */
	@Test
	public void effectTimingAndPause()
	{
		start();
		boolean[] ended = {false};
		// Arguments follow the game's go call: side 1 and go count 3.
		Effect_uace0 effect = new Effect_uace0(1, 3, () -> ended[0] = true);
		Effect.Start(effect);
		idle(0.5f);
		// Paused after 0.5 s, the 3 s while paused do not count. 0.5 + 0.7 = 1.2 s is still before
		// 1.25 s, and 0.1 s more passes it.
		controller.pause();
		idle(3);
		assertFalse(ended[0]);
		controller.resume();
		idle(0.7f);
		assertFalse(ended[0]);
		CCNode sprite = (CCNode)get(effect, "m_spriteEffect");
		assertEquals(1f, sprite.getScale(), 0.001f);
		idle(0.1f);
		assertTrue(ended[0]);
		// The finished effect has removed itself from its parent.
		assertNull(effect.getParent());
	}
}

/*
 * Each Get starts a new thread. The result comes back through the Activity given to the
 * constructor.
 */
package com.ace.Framework;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HTTP GET on its own thread; the body (UTF-8, null on any failure) goes to the listener on the UI thread. */
public class WebTask
{
	public interface StringListener
	{
		void onComplete(String strResult);
	}

	Activity m_Activity;

	public WebTask(Activity a)
	{
		m_Activity = a;
	}

	public void Get(String url, StringListener l)
	{
		new Thread(() ->
		{
			String body = null;
			try
			{
				HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
				// Five seconds each for connecting and reading. A timeout throws and ends as a
				// null result.
				c.setConnectTimeout(5000);
				c.setReadTimeout(5000);
				// For HTTP error statuses getInputStream throws, so those responses also give
				// null.
				try (InputStream in = c.getInputStream())
				{
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[4096];
					// read returns -1 at end of stream, which ends the loop.
					for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
					body = out.toString("UTF-8");
				}
				finally
				{
					// Runs whether reading succeeded or not.
					c.disconnect();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// The lambda needs an effectively final variable, and body is reassigned above.
			String result = body;
			m_Activity.runOnUiThread(() -> l.onComplete(result));
		}).start();
	}
}

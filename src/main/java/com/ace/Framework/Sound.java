/*
 * The pool is created on the first Load. Resource ids map to pool sample ids in m_ids. The
 * load-complete listener marks samples loaded and plays queued effects or the pending BGM. m_iBgm
 * and m_iBgmStream hold the current music sample and stream, and 0 means none.
 */
package com.ace.Framework;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.ace.Assist.AceHelper;

import java.util.HashMap;
import java.util.HashSet;

/** Effects and looped BGM through one SoundPool; a sample not loaded yet plays when its load completes. */
public class Sound
{
	static SoundPool m_pool;
	static final HashMap<Integer, Integer> m_ids = new HashMap<>();
	static final HashSet<Integer> m_loaded = new HashSet<>(), m_waiting = new HashSet<>();
	static int m_iBgm, m_iBgmStream;

	static int Load(int resId)
	{
		if (m_pool == null)
		{
			// Eight simultaneous streams. The listener is set once, before the first load, so no
			// completion is missed.
			m_pool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
			m_pool.setOnLoadCompleteListener((pool, id, status) ->
			{
				m_loaded.add(id);
				// The effect plays once at full volume. A HashSet entry plays once even if it was
				// requested several times while loading.
				if (m_waiting.remove(id)) pool.play(id, 1, 1, 1, 0, 1);
				// Starts looping (-1) BGM only if PlayBgm ran before the sample finished loading
				// and left the stream 0.
				if (id == m_iBgm && m_iBgmStream == 0) m_iBgmStream = pool.play(id, 1, 1, 1, -1, 1);
			});
		}
		Integer id = m_ids.get(resId);
		// Each resource is loaded once. Later calls reuse the sample id even while it is still
		// loading.
		if (id == null) m_ids.put(resId, id = m_pool.load(AceHelper.m_Activity, resId, 1));
		return id;
	}

	public static void PlayEffect(int resId)
	{
		// With sound off nothing is loaded or queued.
		if (!AceHelper.m_bSound) return;
		int id = Load(resId);
		if (m_loaded.contains(id)) m_pool.play(id, 1, 1, 1, 0, 1);
		else m_waiting.add(id);
	}

	public static void PlayBgm(int resId)
	{
		if (!AceHelper.m_bBGM) return;
		StopBgm();
		// StopBgm runs before m_iBgm is replaced, which zeros both ids, so a late load of the old
		// track cannot start it.
		m_iBgm = Load(resId);
		// If the sample is not loaded yet, the stream stays 0 and the load listener starts it.
		if (m_loaded.contains(m_iBgm)) m_iBgmStream = m_pool.play(m_iBgm, 1, 1, 1, -1, 1);
	}

	public static void StopBgm()
	{
		if (m_iBgmStream != 0) m_pool.stop(m_iBgmStream);
		m_iBgm = m_iBgmStream = 0;
	}
}

// Stand-in for the Google Play Games leaderboards (a sign-in service): keeps the best value per board and lists them.
package com.ace.games;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Map;
import java.util.TreeMap;

public class LeaderBoard
{
	static final TreeMap<Integer, Long> m_Best = new TreeMap<>();

	public static void Submit(int board, long value)
	{
		Long old = m_Best.get(board);
		if( old == null || value > old )
			m_Best.put(board, value);
	}

	// board 0: every board
	public static void Show(Activity a, int board)
	{
		StringBuilder sb = new StringBuilder();
		for( Map.Entry<Integer, Long> e : m_Best.entrySet() )
			if( board == 0 || e.getKey() == board )
				sb.append("리더보드 ").append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		new AlertDialog.Builder(a).setTitle("리더보드").setMessage(sb.length() > 0 ? sb : "기록이 없습니다.")
			.setPositiveButton("확인", null).show();
	}
}

/*
 * Fetches remote notice and ad settings, keeps the parsed values, and later shows at most one
 * notice dialog built from them. onCreate stores the activity and starts two independent web
 * requests. Their callbacks pull each value out from between {tag} and {/tag} markers using
 * FindKeyValue and FindKeyIntValue. fn_공지사항보기 validates the notice fields and picks a one- or
 * two-button dialog, so it has something to show only after the notice callback has run.
 */
package com.braterix.Assist;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ace.Framework.Dialog;
import com.ace.Framework.NetworkStatus;
import com.ace.Framework.WebTask;
import com.ace.ads.Ads;
import com.ace.ads.VideoAds;

public class AppSet
{	
	Activity m_Activity; //실시간 설정하는 값들은 이렇게 넣어두고 쓰면 된다.
	
	private static AppSet m_instance = null;
	/**
	 * Lazily creates the single shared instance on the first call and returns that same object
	 * afterwards.
	 */
	public static AppSet GetInstance()
	{
		if( m_instance == null )
			m_instance = new AppSet();

		return m_instance;
	}
	
	/**
	 * Must run before the notice dialog is used, because both the web tasks and the link button
	 * use m_Activity.
	 */
	public void onCreate(Activity activity)
	{
		m_Activity = activity; 

		fn_설정가져오기();
	}
	
	
	////////////////////////////////////////////////////////////////////////
	private void fn_설정가져오기()
	{
		if( NetworkStatus.isConnected(S.MainActivity) )
		{
			//공지전용 사이트 설정값들 가져오기
			new WebTask(m_Activity).Get(B.공지사항주소, new WebTask.StringListener()
			{
				@Override
				public void onComplete(String strResult)
				{
					if( !S.U.IsStringEmptyOrNull(strResult) )
					{
						//`노출, 버전, 제목, 내용, 버튼개수, 버튼1, 버튼2, 버튼2링크` 
						
						try
						{
							// A missing tag leaves that field null instead of throwing, so all
							// eight lookups always run.
							노출 = FindKeyValue(strResult, "{노출}", "{/노출}");
							버전 = FindKeyValue(strResult, "{버전}", "{/버전}");
							제목 = FindKeyValue(strResult, "{제목}", "{/제목}");
							내용 = FindKeyValue(strResult, "{내용}", "{/내용}");
							버튼개수 = FindKeyValue(strResult, "{버튼개수}", "{/버튼개수}");
							버튼1 = FindKeyValue(strResult, "{버튼1}", "{/버튼1}");
							버튼2 = FindKeyValue(strResult, "{버튼2}", "{/버튼2}");
							버튼2링크 = FindKeyValue(strResult, "{버튼2링크}", "{/버튼2링크}");
							
							m_b공지설정 = true;
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			});
			
			//광고전용 사이트 설정값들 가져오기
			new WebTask(m_Activity).Get(B.광고설정주소, new WebTask.StringListener()
			{
				@Override
				public void onComplete(String strResult)
				{
					if( !S.U.IsStringEmptyOrNull(strResult) )
					{
						try
						{
							// Fills slots 0 to 9 of both slot arrays; for example, i = 3 reads
							// between {전면슬롯3} and {/전면슬롯3}. A missing or non-numeric tag makes
							// parseInt throw, and the catch stops the loop. Slots filled before
							// that point keep their new values, while the later slots and the two
							// settings below stay unchanged.
							for(int i = 0; i < 10; i++)
							{
								Ads.GetInstance().m_Slot[i] = FindKeyIntValue(strResult, String.format("{전면슬롯%d}", i), String.format("{/전면슬롯%d}", i));
								VideoAds.GetInstance().m_Slot[i] = FindKeyIntValue(strResult, String.format("{영상슬롯%d}", i), String.format("{/영상슬롯%d}", i));
							}
							S.G.m_i광고노출빈도 = FindKeyIntValue(strResult, "{전면빈도}", "{/전면빈도}");
							Ads.카울리실패시광고 = FindKeyIntValue(strResult, "{2순위}", "{/2순위}");
						}
						catch(Exception e) 
						{
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	
	////////////////////////////////////////////////////////////////////////
	private String FindKeyValue(final String buffer, final String StartKey, final String EndKey )
	{
		// EndKey is searched only after StartKey, so "a{x}12{/x}" with {x} and {/x} yields "12".
		// If either key is absent the result is null, and adjacent tags yield "".
		String strReturn = null;
		int i0 = 0;
		int i1 = 0;
		i0 = buffer.indexOf( StartKey );
		if( i0 != -1 )
		{
			i1 = i0 + StartKey.length();
			i0 = buffer.indexOf( EndKey, i1 );
			if( i0 != -1 )
			{
				strReturn = buffer.substring(i1, i0);
			}
		}
		return strReturn;
	}
	
	//숫자
	private int FindKeyIntValue(final String buffer, final String StartKey, final String EndKey )
	{
		// Throws when the tag is missing (null) or its text is not an integer; callers rely on
		// their catch blocks.
		return Integer.parseInt(FindKeyValue(buffer, StartKey, EndKey ));
	}
	
	
	/**
	 * Returns true when iTarget is outside the inclusive range, e.g. (3, 1, 2) is true and (2, 1,
	 * 2) is false.
	 */
	private boolean IntValueErrorCheck(int iTarget, int min, int max)
	{
		if( iTarget < min || iTarget > max )
			return true;
	
		return false;
	}
	
	
	////////////////////////////////////////////////////////////////////////
	
	
	
	public String 노출;
	public String 버전;
	public String 제목;
	public String 내용;
	public String 버튼개수;
	public String 버튼1;
	public String 버튼2;
	public String 버튼2링크;
	public boolean m_b공지설정;

	
	////////////////////////////////////////////////////////////////////////
	public boolean m_b공지사항;
	/**
	 * m_b공지사항 limits the notice to once per instance; it is set only after a dialog call returns
	 * without an exception.
	 */
	public void fn_공지사항보기()
	{
		//에러체크 한다.
		if( m_b공지사항 )
			return;

		if( S.U.IsStringEmptyOrNull(노출) )
			return;

		try
		{
			//1.노출 Ox값으로 넣어서 보냄.
			//2.제목
			//3.내용
			//4.버튼개수 : 1 또는 2
			//5.버튼1
			//6.버튼2,-> 개수가 2일때만 넣어줌.
			
			//여기에 0이 들어오면 안되고 1이 들어와야 한다.
	    	int iValue = Integer.parseInt(노출);
	    	// Only a 노출 of exactly 1 continues; 0, other numbers and non-numeric text (via the
	    	// catch) stop here.
	    	if( IntValueErrorCheck(iValue, 0, 1) || iValue == 0 )
				return;
	
	    	if( S.U.IsStringEmptyOrNull(제목) )
				return;
	
	    	if( S.U.IsStringEmptyOrNull(내용) )
				return;
	    	
	    	if( S.U.IsStringEmptyOrNull(버튼개수) )
				return;
	    	
	    	if( S.U.IsStringEmptyOrNull(버튼1) )
				return;

	    	// An empty 버전 leaves iVersion at 0, which skips the installed-version check below.
	    	int iVersion = 0;
	    	if(!S.U.IsStringEmptyOrNull(버전) )
	    		iVersion = Integer.parseInt(버전);

	    	int iCount = Integer.parseInt(버튼개수);
	    	if( IntValueErrorCheck(iCount, 1, 2) )
				return;

	    	if( iCount == 2 )
	    	{
	    		if( S.U.IsStringEmptyOrNull(버튼2) )
					return;
	
	    		if( S.U.IsStringEmptyOrNull(버튼2링크) )
					return;
	    	}

	    	
			//버전업데이트 요구시 
			if(iVersion > 0)
			{
	    		// Limits the notice to older installs: with 버전 120 and versionCode 116 it
	    		// continues, with versionCode 120 or more it returns.
	    		PackageInfo	info = m_Activity.getPackageManager().getPackageInfo(m_Activity.getPackageName(), PackageManager.GET_META_DATA);
		    	if(info.versionCode >= iVersion)
		    		return;
			}

			
	    	//공지사항 보여 준다. - 다이얼로그
			if( iCount == 2 )
				ShowDialog2();
			else
				ShowDialog1();

			
			m_b공지사항 = true; 
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	
	
	////////////////////////////////////////////////////////////////////////
	private void ShowDialog1()
	{
		Dialog.Show( 제목, 내용, 버튼1, null );	
	}
	//링크
	private void ShowDialog2()
	{
		// The listener opens 버튼2링크 with ACTION_VIEW through m_Activity and is handed to
		// Dialog.Show along with both labels.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
		{
             @Override
             public void onClick(DialogInterface dialog, int which)
             {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(버튼2링크));
                  m_Activity.startActivity(intent);
             }
		};
		
		Dialog.Show( 제목, 내용, 버튼2, 버튼1, listener, null );	
	}

	
	
	
}

/*
 * Builds a settings popup for the nickname, background music on/off, effect sound on/off, and a
 * background mode that cycles through 1, 2 and 3. onTouchDown gives feedback, such as a press
 * effect or a button sound. onTouchUp then changes the setting in AceHelper or gameData and calls
 * the matching fn_…이미지변경, which redraws that switch from the stored value. The nickname is typed
 * into an Android dialog shown on the UI thread, and the dialog opens again until the input is
 * valid.
 */
package com.braterix.Popup;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Dialog;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class Popup_uc124uc815 extends Popup_Base
{
	AppStartActivity MainActivity	= S.MainActivity;
	SceneManager     SceneManager	= S.SceneManager;
	G                gameData		= S.G;
	U                U				= S.U;

	CCSprite  m_sprite팝업 	  = MakeSprite("popup/pop_box2.png");
	CCSprite  m_sprite닉네임 	  = MakeSprite("popup/btn_write.png");
	/**
	 * The switch sprites move left or right to show their state. The 270x56 nodes below are fixed
	 * touch areas over each switch, so where you touch does not depend on where the sprite sits.
	 */
	CCSprite  m_sprite비지엠 	  = MakeSprite("popup/btn_on.png");
	CCSprite  m_sprite효과음 	  = MakeSprite("popup/btn_on.png");
	CCSprite  m_sprite배경 	  = MakeSprite("popup/btn_auto.png");
	CCLabel   m_label닉네임 	  = MakeLabel(gameData.m_s닉네임, 196, 24, CENTER, 20, ccWHITE3);
	CCNode    m_node비지엠	= MakeNode(270, 56);
	CCNode    m_node효과음	= MakeNode(270, 56);
	CCNode    m_node배경	= MakeNode(270, 56);
	
	public Popup_uc124uc815(PopupListener listener)
	{
		super(16, 60, listener);

		m_spriteNo  = MakeSprite("popup/pop_btn15.png");
	
		AddChild(this, m_sprite팝업,			DLG_X, 				DLG_Y);
		{
			AddChild(m_sprite팝업, "popup/pop_title1.png",		140, 32);
			AddChild(m_sprite팝업, "popup/grade.png",			38, 106);
				AddChild(m_sprite팝업, m_label닉네임,			142, 116);
				AddChild(m_sprite팝업, m_sprite닉네임,		340, 98);
			AddChild(m_sprite팝업, m_sprite비지엠,		126,  166);
			AddChild(m_sprite팝업, m_sprite효과음,		126,  232);
			AddChild(m_sprite팝업, m_sprite배경,			204,  298);
			AddChild(m_sprite팝업, m_node비지엠,			128,  168);
			AddChild(m_sprite팝업, m_node효과음,			128,  234);
			AddChild(m_sprite팝업, m_node배경,			128,  300);
		}
		
		AddChild(m_sprite팝업, m_spriteNo,				148, 550);		
		
		// Redraws each switch from the stored settings, because the initial textures above do not
		// follow the current values.
		fn_비지엠이미지변경();
		fn_효과음이미지변경();
		fn_배경이미지변경();
	}  // constructor
	
	@Override public void onTouchDown(float wX, float wY)
	{
		super.onTouchDown(wX, wY);
		
		// Else-if chain: only the first area that contains the touch reacts.
		if (TouchDownCheck(m_sprite닉네임, wX, wY))
	    {
			ButtonDownEffect(m_sprite닉네임, true);
	    }
		else if (TouchDownCheck(m_node비지엠, wX, wY))
		{
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_node효과음, wX, wY))
		{
			SoundPlayManager.fn_버튼();
		}
		else if (TouchDownCheck(m_node배경, wX, wY))
		{
			SoundPlayManager.fn_버튼();
		}
	}
	@Override public void onTouchUp(float wX, float wY)
    {
		super.onTouchUp(wX, wY);
		
		if (TouchUpCheck(m_sprite닉네임, wX, wY))
	    {
			fn_닉네임입력();
	    }
		else if (TouchUpCheck(m_node비지엠, wX, wY))
		{
			// When turned on, fn_배경음 picks the track for the current scene; when turned off, the
			// music stops at once.
			AceHelper.m_bBGM = !AceHelper.m_bBGM;
			if ( AceHelper.m_bBGM)
				SoundPlayManager.fn_배경음();
			else
				SoundPlayManager.fn_배경음_중지();
			
			fn_비지엠이미지변경();
	    }
		else if (TouchUpCheck(m_node효과음, wX, wY))
		{
			// Only the flag changes here; no sound is started or stopped.
			AceHelper.m_bSound = !AceHelper.m_bSound;
			fn_효과음이미지변경();
	    }
		else if (TouchUpCheck(m_node배경, wX, wY))
		{
			// Cycles 1→2→3→1. For example, 3 becomes 4 and is set back to 1. A stored value of 0
			// would become 1.
			gameData.m_i배경설정 ++;
			if ( gameData.m_i배경설정 > 3) gameData.m_i배경설정 = 1;
			fn_배경이미지변경();
	    }
    }
	public void fn_비지엠이미지변경()
	{
		if( AceHelper.m_bBGM )
		{
			ChangeSpriteTexture(m_sprite비지엠, "popup/btn_on.png");
			SetPosition(m_sprite비지엠, 126, 166);
		}
		else
		{
			ChangeSpriteTexture(m_sprite비지엠, "popup/btn_off.png");
			SetPosition(m_sprite비지엠, 282, 166);
		}
	}
	public void fn_효과음이미지변경()
	{
		if( AceHelper.m_bSound )
		{
			ChangeSpriteTexture(m_sprite효과음, "popup/btn_on.png");
			SetPosition(m_sprite효과음, 126, 234);
		}
		else
		{
			ChangeSpriteTexture(m_sprite효과음, "popup/btn_off.png");
			SetPosition(m_sprite효과음, 282, 234);
		}
	}
	/**
	 * Value 3 shows the night image at the right, 2 shows auto in the middle, and any other value
	 * shows day at the left.
	 */
	public void fn_배경이미지변경()
	{		
		if (gameData.m_i배경설정 == 3)
		{
			ChangeSpriteTexture(m_sprite배경, "popup/btn_night.png");
			SetPosition(m_sprite배경, 282, 298);
		}
		else if ( gameData.m_i배경설정 == 2)	
		{
			ChangeSpriteTexture(m_sprite배경, "popup/btn_auto.png");
			SetPosition(m_sprite배경, 204, 298);
		}
		else
		{
			ChangeSpriteTexture(m_sprite배경, "popup/btn_day.png");
			SetPosition(m_sprite배경, 126, 298);
		}
	}
	public void fn_닉네임입력()
    {
		// The EditText and the dialog are Android views, so they are created inside a Runnable
		// posted to the Activity's UI thread.
		MainActivity.runOnUiThread(new Runnable()
    	{
            @Override public void run()
            {
    	        String message = "게임에서 사용할 이름을 입력하세요!\n(7글자까지)";
    		    EditText input = new EditText(MainActivity);   
    		  
    		    String yesname = "완료";
    		    
    		    Dialog.ShowEditText(true, message, input, yesname, new  DialogInterface.OnClickListener()
    			{           
    		  		public void onClick(DialogInterface dialog, int which )
    				{
    		  			boolean bError = true;
    		  					  			
    		  			String 닉네임 = input.getText().toString();
    		  					  		
    		  			// length() counts UTF-16 characters. For example, "홍길동" is 3 and is
    		  			// accepted, and an 8-character name is rejected. A name made only of
    		  			// spaces still passes.
    		  			if ( 닉네임.length() == 0 )
    						ToastMessage.Show("이름이 입력되지 않았습니다.");
    					else if ( 닉네임.length() > 7 )
    						ToastMessage.Show("최대 7글자까지 입력 가능합니다.");
    					else
    		  			{
            		  		bError = false;
            		  		
            		  		gameData.m_s닉네임 = 닉네임;
        					m_label닉네임.setString(gameData.m_s닉네임);
    		  			}

						// 입력이 잘못되면 다시 입력창을 띄운다
						if ( bError )
							fn_닉네임입력();
    		    	} 
    			}
    	        );  
    	        
    			// Plays when the dialog opens, not when the name is confirmed, so each new prompt
    			// plays it again.
    			SoundPlayManager.fn_특수팝업();
            }
    	}
         );
    }
}

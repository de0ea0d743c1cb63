/*
 * Builds and runs a menu scene: the field initializers create its sprites and labels, onInit lays
 * them out and fills in the record and stake text, and onEnter plays the pop-in animations. On
 * entry, an empty nickname leads to the intro dialog and then the name entry dialog; otherwise a
 * raised per-point stake leads to a stake popup and then a review prompt. Touch-down handlers only
 * give press feedback, and touch-up handlers carry out the button's action. Platform dialogs are
 * posted with runOnUiThread. The video reward path refreshes the money and stake labels and can
 * also lead to the stake popup.
 */
package com.braterix.Scene;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Dialog;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.Cocos2dManager;
import com.ace.ads.VideoAds;
import com.ace.ads.VideoAdsListener;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup.Popup_uac00uc774ub4dc;
import com.braterix.Popup.Popup_uc124uc815;
import com.braterix.Popup.Popup_ucda9uc804uc18c;
import com.braterix.Popup.Popup_ud1b5uacc4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Scene_uba54uc778 extends Scene_Base {
	/**
	 * These fields are read from static holders when the scene is constructed, so those holders
	 * must already be set before the scene is created.
	 */
	AppStartActivity MainActivity 	= S.MainActivity;
	SceneManager SceneManager	 		= S.SceneManager;
	G gameData							= S.G;
	U 	utils 										= S.U;

    /**
     * The background number is read once here. The settings callback compares this stored value
     * with a fresh read to tell whether the background changed.
     */
    int m_i배경번호           = gameData.fn_배경번호();
    /**
     * The number is put into the file path, so background number 3 loads menu/bg_3.jpg.
     */
    CCSprite m_sprite배경   = MakeSprite(String.format("menu/bg_%d.jpg", m_i배경번호));
    CCSprite m_sprite박스	 	= MakeSprite("menu/main_box.png");
    CCSprite m_sprite로고	 	= MakeSprite("logo/title_logo.png");
    CCSprite m_sprite시작	 	= MakeSprite("menu/btn_1.png");
    CCSprite m_sprite충전소	= MakeSprite("menu/btn_2.png");
    CCSprite m_sprite랭킹	 	= MakeSprite("menu/btn_3.png");
    CCSprite m_sprite통계	 	= MakeSprite("menu/btn_4.png");
    CCSprite m_sprite가이드	= MakeSprite("menu/btn_5.png");
    CCSprite m_sprite설정	 	= MakeSprite("menu/btn_6.png");
    CCSprite m_sprite공유	 	= MakeSprite("menu/btn_share.png");

    CCLabel m_label닉네임	  = MakeLabel(gameData.m_s닉네임, 408,  40,  CENTER, 	36, ccc3(255, 214, 0));
    /**
     * This text is replaced in onInit, either by a record with a win rate or by a no-record
     * message.
     */
    CCLabel m_label게임기록	  = MakeLabel(String.format("%d전 %d승", gameData.m_i게임수기록, gameData.m_i승리기록), 408,  30,  CENTER, 	26, ccWHITE3);
    CCLabel m_label재산 	  = MakeLabel(gameData.fn_유저머니스트링(), 408,  34,  CENTER, 	30, ccWHITE3);
    /**
     * The label starts empty, and onInit sets the stake text after the level and stake calls.
     */
    CCLabel m_label판돈 	  = MakeLabel("", 190,  20,  CENTER, 	16, ccWHITE3);

	@Override
	public void onInit() {
        // Both calls run before fn_판돈스트링 is read, in the same order that fn_충전하기 uses after a
        // reward.
        gameData.fn_현재게임레벨();
        gameData.fn_점당판돈();
        m_label판돈.setString(gameData.fn_판돈스트링());

        // The rate's denominator counts only wins plus losses, while the label prints m_i게임수기록 as
        // the game count.
        float fTotalPlay = gameData.m_i승리기록 + gameData.m_i패배기록;
        // Win rate as a percentage, forced to 0 when there are no games or no wins. For example, 3
        // wins and 1 loss give 3 * 100 / 4 = 75. Multiplying first keeps whole tens exact.
        float fWinRate = (fTotalPlay == 0.0f || gameData.m_i승리기록 == 0) ? 0.0f : gameData.m_i승리기록 * 100.0f / fTotalPlay;
        String niceWinRate;
        // Values divisible by ten drop the decimal. 50 prints "50%" and 0 prints "0%", while 2
        // wins and 1 loss give 66.666… and print "66.7%".
        if (fWinRate % 10.0f == 0.0f) {
            niceWinRate = String.format("%.0f%%", fWinRate);
        } else {
            niceWinRate = String.format("%.1f%%", fWinRate);
        }
        // With no wins or losses the label shows a fixed message, and the computed rate is not
        // used.
        if (fTotalPlay == 0.0f) m_label게임기록.setString("아직 전적이 없습니다.");
        else m_label게임기록.setString(String.format("%d전 %d승(%s)", gameData.m_i게임수기록, gameData.m_i승리기록, niceWinRate));

        //BG
		AddChild(this, m_sprite배경);
        // The front overlay is added after the background so that it draws above it.
        AddChild(this, "menu/bg_front.png");

        AddChildCenter(this, m_sprite로고, 240, 164);

        AddChildCenter(this, m_sprite박스, 240, 435);
        // These labels are children of the box, so their offsets are relative to the box and they
        // scale with its bounce animation.
        AddChild(m_sprite박스, m_label닉네임, 0, 32);
        AddChild(m_sprite박스, m_label게임기록, 0, 86);
        AddChild(m_sprite박스, m_label재산, 0, 142);

        AddChildCenter(this, m_sprite시작, 240, 698);
        // The stake label is a child of the start button, so it stays hidden while the button's
        // scale is 0 and it pulses along with the button.
        AddChild(m_sprite시작, m_label판돈, 106, 74);

        AddChild(this, m_sprite충전소, 30, 550);
        AddChild(this, m_sprite랭킹, 116, 550);
        AddChild(this, m_sprite통계, 202, 550);
        AddChild(this, m_sprite가이드, 288, 550);
        AddChild(this, m_sprite설정, 374, 550);

        AddChild(this, m_sprite공유, 432, 762);

        //RUN_ACTION
        m_sprite로고.setScale(0);
        // The logo and start button start at scale 0 (invisible), and the box starts at 0.8, so
        // that onEnter's scale actions animate them in.
        m_sprite박스.setScale(0.8f);
        m_sprite시작.setScale(0);
	}

	@Override
	public void onEnter() {
		super.onEnter();

		SoundPlayManager.fn_배경음();

        m_sprite로고.runAction( CCScaleTo.action(0.3f,1));
        // The box grows from 0.8 to 1.2 and settles back to 1, over 0.5 seconds in total.
        m_sprite박스.runAction( CCSequence.actions(CCScaleTo.action(0.25f,1.2f), CCScaleTo.action(0.25f,1)) );
        // The endless pulse starts through the callback only after the 0.3-second pop-in ends, so
        // it does not fight the scale-in action.
        m_sprite시작.runAction( CCSequence.actions(CCScaleTo.action(0.3f,1), CCCallFunc.action(this, "fn_시작버튼액션")) );
        SoundPlayManager.fn_팝업();

        // An empty nickname sends the player through the intro and then name entry, and the stake
        // popup is skipped on that entry.
        if (gameData.m_s닉네임.length() < 1) {
            fn_게임소개팝업();
        } else {
            // m_i이전판돈 is overwritten only in the stake popup's confirm handler, so the popup comes
            // back on each entry until it is confirmed.
            if (gameData.m_i점당판돈 > gameData.m_i이전판돈) {
                fn_판돈상승팝업();
            }
        }
	}

	@Override
	public void onExit() {
		super.onExit();

		// Stops the background music that onEnter started.
		SoundPlayManager.fn_배경음_중지();
	}

	@Override
	public void onKeyBack() {
		MainActivity.ShowTnkAppExitDialog();
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

        // Only the first button whose bounds contain the touch gets the press effect.
        if (TouchDownCheck(m_sprite시작, x, y)) ButtonDownEffect(m_sprite시작, false);
        else if (TouchDownCheck(m_sprite충전소, x, y)) ButtonDownEffect(m_sprite충전소, true);
        else if (TouchDownCheck(m_sprite랭킹, x, y)) ButtonDownEffect(m_sprite랭킹, true);
        else if (TouchDownCheck(m_sprite통계, x, y)) ButtonDownEffect(m_sprite통계, true);
        else if (TouchDownCheck(m_sprite가이드, x, y)) ButtonDownEffect(m_sprite가이드, true);
        else if (TouchDownCheck(m_sprite설정, x, y)) ButtonDownEffect(m_sprite설정, true);
        else if (TouchDownCheck(m_sprite공유, x, y)) ButtonDownEffect(m_sprite공유, true);
	}

	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

        if(TouchUpCheck(m_sprite시작, x, y)) {
            // The game state is set before the scene switch, so the game scene starts with these
            // values.
            gameData.m_b컴입장 = false;
            gameData.m_i현재게임선 = D.USER.유저;
            gameData.m_i현재턴유저 = D.USER.유저;
            SceneManager.CallScene(D.SCENE.게임);
        }
        else if(TouchUpCheck(m_sprite충전소, x, y)) {
            Popup.Show(new Popup_ucda9uc804uc18c(new PopupListener(){
                @Override
                public void onComplete(Popup_Base popup, int iButton) {
                    // A charge runs only when the popup returns the yes button, and any other
                    // button just closes it.
                    if (iButton == Popup.BUTTON_YES) {
                        fn_충전하기();
                    }
                }
            }));
        }
        else if(TouchUpCheck(m_sprite랭킹, x, y)) MainActivity.ShowLeaderBoard(0);
        else if(TouchUpCheck(m_sprite통계, x, y)) {
            Popup.Show(new Popup_ud1b5uacc4(null));
        }
        else if(TouchUpCheck(m_sprite가이드, x, y)) {
            Popup.Show(new Popup_uac00uc774ub4dc(null));
        }
        else if(TouchUpCheck(m_sprite설정, x, y)) {
            Popup.Show(new Popup_uc124uc815(new PopupListener(){
                @Override
                public void onComplete(Popup_Base popup, int iButton) {
                    // The nickname label is refreshed on every close. If the background number
                    // changed, the menu scene is called again so that it rebuilds with the new
                    // image.
                    m_label닉네임.setString(gameData.m_s닉네임);
                    if (m_i배경번호 != gameData.fn_배경번호()) SceneManager.CallScene(D.SCENE.메인);
                }
            }));
        }
        else if(TouchUpCheck(m_sprite공유, x, y)) {
            // The share text is built line by line and passed to the share helper with a chooser
            // title.
            String ment = "[맞고net]\n";
            ment += "흥미진진 긴장감 넘치는 맞고 대전!\n";
            ment += "지금 Google Play에서 무료로 다운로드 하세요!\n";
            ment += "https://play.google.com/store/apps/details?id=com.braterix.gostop_net";
            utils.Share(MainActivity, "공유하기", ment);
        }
	}

    public void fn_게임소개팝업() {
        // The dialog is built on the Android UI thread because platform dialogs and views must be
        // created there, not on the thread that handles touches.
        MainActivity.runOnUiThread(new Runnable() {
            public void run() {
                String message = "맞고net은 첨단 AI를 통해\n실제 유저와 실시간으로 대전하는 듯\n짜릿한 재미와 긴장감을 느낄 수 있는\n가상 네트워크 맞고 게임입니다.\n\n소지금이 늘어날 수록\n더욱 큰 판을 즐기실 수 있습니다.\n\n최대한 많은 재산을 모으고\n높은 승률을 기록해 보세요!";
                String btn1name = "확인";
                DialogInterface.OnClickListener btn1Listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming the intro moves straight on to name entry.
                        fn_닉네임입력();
                    }
                };
                Dialog.Show("", message, btn1name, btn1Listener);
            }
        });
    }

    public void fn_닉네임입력() {
        MainActivity.runOnUiThread(new Runnable() {
            public void run() {
                final String message = "게임에서 사용할 이름을 입력하세요!\n(7글자까지)";
                final EditText input = new EditText(MainActivity);
                String yesname = "완료";
                Dialog.ShowEditText(message, input, yesname, new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int which){
                        // bError stays true unless the name passes both checks. For example, an
                        // empty name or the 8-character "abcdefgh" shows a toast and leaves the
                        // error set. length() counts UTF-16 units.
                        boolean bError = true;
                        String 닉네임 = input.getText().toString();
                        if (닉네임.length() == 0) {
                            ToastMessage.Show("이름이 입력되지 않았습니다.");
                        } else if (닉네임.length() > 7) {
                            ToastMessage.Show("최대 7글자까지 입력 가능합니다.");
                        } else {
                            bError = false;
                            gameData.m_s닉네임 = 닉네임;
                            m_label닉네임.setString(gameData.m_s닉네임);
                        }
                        // A rejected name reopens the same dialog with a new field, and this
                        // repeats until a name of 1 to 7 characters is entered.
                        if (bError) fn_닉네임입력();
                    }
                });
                SoundPlayManager.fn_특수팝업();
            }
        });
    }

    public void fn_판돈상승팝업() {
        MainActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The old and new stakes are formatted with the same helper so that both sides of
                // the arrow match.
                String message2 = "짝짝짝!\n점당머니가 올랐습니다!\n\n" + String.format("점%s냥 ▶ 점%s냥", utils.GetNumString(gameData.m_i이전판돈, 1), utils.GetNumString(gameData.m_i점당판돈, 1));
                String btn1name = "확인";
                DialogInterface.OnClickListener btn1Listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Storing the new stake as the previous one keeps this popup from showing
                        // again. The review prompt follows only while the review flag is still
                        // false.
                        gameData.m_i이전판돈 = gameData.m_i점당판돈;
                        if (!AceHelper.m_bReview) {
                            fn_리뷰팝업();
                        }
                    }
                };
                Dialog.Show("", message2, btn1name, btn1Listener);
                SoundPlayManager.fn_판돈업그레이드();
            }
        });
    }

    public void fn_리뷰팝업() {
        MainActivity.runOnUiThread(new Runnable() {
            public void run() {
                String message3 = "★★★★★\n당신의 점수는 몇점인가요?\n\n맞고net에 별점을 매겨주세요!";
                String btn1name = "나중에";
                String btn2name = "별5개";
                DialogInterface.OnClickListener btn2Listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AceHelper.m_bReview = true;
                        utils.CallWebBrowser("market://details?id=com.braterix.gostop_net");
                    }
                };
                // Only the second button has a listener. Choosing it sets the review flag, which
                // stops later stake popups from chaining to this prompt.
                Dialog.Show("", message3, btn1name, btn2name, null, btn2Listener);
                SoundPlayManager.fn_특수팝업();
            }
        });
    }

	// invoked by name through CCCallFunc in onEnter
	public void fn_시작버튼액션() {
        // This repeats forever, so it is started only once, from the callback at the end of the
        // pop-in.
        m_sprite시작.runAction(Cocos2dManager.MakeActionScaleDownUpForever(1, 0.10f));
    }

    public void fn_충전하기() {
        VideoAds.GetInstance().Play(new VideoAdsListener() {
            @Override
            public void onVideoView(int error) {
                // The reward is granted only when the callback receives 1, and every other value
                // shows the must-watch toast.
                if (error == 1) {
                    // After the charge, the level and stake are recomputed in the same order as
                    // onInit, and both labels are refreshed. A stake above the stored previous one
                    // then opens the stake popup.
                    long m = gameData.fn_충전하기();
                    String s = String.format("짝짝짝!\n%s이 충전되었습니다!", gameData.fn_머니스트링(m));
                    ToastMessage.Show(s);
                    gameData.fn_현재게임레벨();
                    gameData.fn_점당판돈();
                    m_label판돈.setString(gameData.fn_판돈스트링());
                    m_label재산.setString(gameData.fn_유저머니스트링());

                    if (gameData.m_i점당판돈 > gameData.m_i이전판돈) {
                        fn_판돈상승팝업();
                    }
                } else {
                    ToastMessage.Show("영상을 끝까지 시청해야 게임머니가 충전됩니다.");
                }
            }
        });
    }
}

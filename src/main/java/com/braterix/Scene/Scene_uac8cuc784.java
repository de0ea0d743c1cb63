/*
 * Runs one card game against the computer from setup to result, keeping game flags, money and
 * records on the object held in gameData. onInit builds the scene and calls fn_게임시작, which resets
 * per-game state and reaches fn_게임새로하기. That method either plays the computer-entry effects or
 * deals at once. fn_게임종료 then branches: with no winner it restarts the game after an effect, and
 * otherwise it settles money and records in fn_게임결과계산 and opens the result popup. The popup's
 * button decides whether the player pushes for a multiplier, restarts, leaves, or handles a
 * bankruptcy.
 */
package com.braterix.Scene;

import android.content.DialogInterface;

import com.ace.Assist.U;
import com.ace.Framework.Dialog;
import com.ace.Framework.Effect;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Framework.ToastMessage;
import com.ace.ads.AdsListener;
import com.ace.ads.VideoAds;
import com.ace.ads.VideoAdsListener;
import com.braterix.Activity.AppStartActivity;
import com.braterix.Assist.D;
import com.braterix.Assist.G;
import com.braterix.Assist.S;
import com.braterix.Effect.Effect_ub098uac00ub9ac;
import com.braterix.Effect.Effect_ub51cub808uc774;
import com.braterix.Effect.Effect_ubc00uae30;
import com.braterix.Game.Card;
import com.braterix.Game.GameMain;
import com.braterix.Game.GameManager;
import com.braterix.Game.GameMark;
import com.braterix.Manager.Manager_ud504ub9acub85cub4dc;
import com.braterix.Manager.SceneManager;
import com.braterix.Manager.SoundPlayManager;
import com.braterix.Popup_Game.Popup_uac8cuc784uacb0uacfc;
import com.braterix.gostop_net.R;

import org.cocos2d.nodes.CCSprite;

public class Scene_uac8cuc784 extends Scene_Base {

	/**
	 * While true, onUpdate skips every per-frame update, so the whole board freezes; fn_게임새로하기
	 * clears it for each new game.
	 */
	boolean m_bPause;

	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U U = S.U;

	public GameMain m_GameMain = new GameMain();
	public GameMark m_GameMark = new GameMark();
	public CCSprite m_sprite자동치기 = MakeSprite("badak/btn_auto_on.png");
	/**
	 * Added as a child of the auto-play button, so it shares the button's position and shows only
	 * while the button is visible.
	 */
	CCSprite m_sprite자동치기효과 = MakeSprite("badak/btn_auto_off.png");



	@Override
	public void onInit() {
		// Touch input stays off through setup and dealing.
		gameData.m_b터치입력가능 = false;
		Manager_ud504ub9acub85cub4dc.LoadGameSprite();

		m_GameMain.Init(this);

		AddChild(this, gameData.m_게임백그라운드);
		AddChild(this, m_sprite자동치기, 200, 416).setVisible(false);
		// The overlay sprite starts hidden, so auto-play reads as off until a press turns it on.
		AddChild(m_sprite자동치기, m_sprite자동치기효과).setVisible(false);
		AddChild(this, gameData.m_카드매니저);
		AddChild(this, m_GameMark);

		gameData.m_카드매니저.Init();
		gameData.m_유저게임매니저.Init();
		gameData.m_컴게임매니저.Init();
		gameData.m_유저게임매니저.CalcScale();
		gameData.m_컴게임매니저.CalcScale();

		gameData.m_게임백그라운드.Init();
		m_GameMark.Init();

		fn_게임시작();
	}

	@Override
	public void onEnter() {
		super.onEnter();
	}

	@Override
	public void onExit() {
		super.onExit();
		SoundPlayManager.fn_배경음_중지();
	}

	@Override
	public void onDestroy() {
		Manager_ud504ub9acub85cub4dc.UnloadGameSprite();
		// Cleanup is false because these nodes belong to gameData and onInit adds them again the
		// next time the scene is built.
		removeChild(gameData.m_게임백그라운드, false);
		removeChild(gameData.m_카드매니저, false);
	}

	@Override
	public void onPause() {
		if(m_bPause==false) {
			m_bPause = true;
		}
	}

	@Override
	public void onResume() {
		if(m_bPause==true) {
			m_bPause = false;
		}
	}

	@Override
	public void onUpdate(float delta) {
		super.onUpdate(delta);

		// The order is background, then marks, then game logic, all skipped while paused.
		if(m_bPause==false) {
			gameData.m_게임백그라운드.Update();
			m_GameMark.Update();
			m_GameMain.Update();
		}
	}

	@Override
	public void onKeyBack() {
		// The exit popup opens only while touch input is enabled, so back does nothing during
		// deals and effects.
		if(gameData.m_b터치입력가능) {
			fn_나가기팝업();
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		// While input is blocked and auto-play runs, the only live target is the auto-play button
		// with its overlay visible, which lets the player cancel auto-play.
		if(gameData.m_b터치입력가능==false && gameData.m_b자동치기==true) {
			if(m_sprite자동치기효과.getVisible() && TouchDownCheck(m_sprite자동치기, x, y)) {
				ButtonDownEffect(m_sprite자동치기, true);
			}
		}
		else {
			if(gameData.m_i현재턴유저 == D.USER.유저) {
				// On the user's turn, a card in the user's closed slot wins over the button; -1
				// means no card was hit.
				int index = gameData.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
				if(index > -1) {
					Card card = gameData.m_카드매니저.m_UserClosedSlot.GetCardReference(index);
					ButtonDownEffect(card, R.raw.eff_card_select);
					return;
				}
			}

			if(m_sprite자동치기.getVisible() && TouchDownCheck(m_sprite자동치기, x, y)) {
				ButtonDownEffect(m_sprite자동치기, true);
			}
			else {
				// A press anywhere else calls fn_유저패보기세팅 with false, and the matching release
				// calls it with true.
				m_GameMain.fn_유저패보기세팅(false);
			}
		}
	}
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		if(gameData.m_b터치입력가능==false && gameData.m_b자동치기==true) {
			if(m_sprite자동치기효과.getVisible() && TouchUpCheck(m_sprite자동치기, x, y)) {
				gameData.m_b자동치기 = false;
				m_sprite자동치기효과.setVisible(false);
				ToastMessage.Show("자동치기가 취소되었습니다.");
			}
		}
		else {
			if (gameData.m_i현재턴유저 == D.USER.유저) {
				int index = gameData.m_카드매니저.m_UserClosedSlot.TouchCheck(x, y);
				if (index > -1) {
					Card card = gameData.m_카드매니저.m_UserClosedSlot.GetCardReference(index);
					// The card under the release must equal m_pressNode from the base class, so
					// pressing one card and releasing on another plays nothing.
					if (card.equals(m_pressNode)) {
						gameData.m_유저게임매니저.UserCardSelect(index);
						return;
					}
				}
			}

			if(m_sprite자동치기.getVisible() && TouchUpCheck(m_sprite자동치기, x, y)) {
				m_sprite자동치기효과.setVisible(true);
				gameData.m_b자동치기 = true;
				// Turning auto-play on plays a card at once, using the index that ComAILevel2
				// returns.
				gameData.m_유저게임매니저.UserCardSelect(gameData.m_유저게임매니저.ComAILevel2());
			} else {
				m_GameMain.fn_유저패보기세팅(true);
			}
		}
	}








	/**
	 * Clears the auto-play state and the bankrupt marks before a new game. A user who is still
	 * bankrupt has their money reset and in-progress cleared first.
	 */
	public void fn_게임시작() {
		SoundPlayManager.fn_배경음();

		// 파산마크초기화
		m_GameMark.fn_파산마크초기화();

		// 자동치기 초기화
		gameData.m_b자동치기 = false;
		m_sprite자동치기.setVisible(false);
		m_sprite자동치기효과.setVisible(false);

		// 유저파산체크
		if(gameData.fn_유저파산체크()) {
			// The reset happens before fn_게임새로하기, so the next game starts with the refilled money.
			gameData.fn_유저머니초기화();
			gameData.m_b게임진행중 = false;
		}

		// 게임 새로하기
		fn_게임새로하기();
	}

	/**
	 * Redraws background and marks, then resumes whichever side owns the current turn.
	 */
	public void fn_게임이어하기() {

		// 게임 이어서 진행
		gameData.m_게임백그라운드.Init();
		m_GameMark.Init();
		m_sprite자동치기.setVisible(true);
		// On the user's turn the user's manager resumes, else the computer's.
		if(gameData.m_i현재턴유저 == D.USER.유저) {
			gameData.m_유저게임매니저.UserTurnStart();
		}
		else {
			gameData.m_컴게임매니저.UserTurnStart();
		}
	}



	/**
	 * All per-game flags are reset before the managers are set up.
	 */
	public void fn_게임새로하기() {
		SoundPlayManager.fn_게임시작();

		m_bPause = false;

		gameData.m_b게임진행중 = true;
		gameData.m_b터치입력가능 = false;
		gameData.m_b패리스트보기 = true;
		gameData.m_b유저패미니뷰모드 = false;
		gameData.m_b컴패숨기기 = false;
		gameData.m_b총통 = false;
		gameData.m_b쓰리뻑 = false;
		// 없음 means no winner yet. fn_게임종료 treats a game still at 없음 as the no-result branch.
		gameData.m_i현재승리자 = D.USER.없음;

		// 머니기록
		gameData.fn_복구머니기록();

		// 세이브기록
		if(gameData.m_i게임수기록 == 0) {
			// The save file is written here only when no game has been recorded yet; later saves
			// come from fn_게임종료.
			gameData.fn_세이브파일저장();
		}

		gameData.m_카드매니저.Init();
		gameData.m_유저게임매니저.Init();
		gameData.m_컴게임매니저.Init();

		// The shuffle follows the Init calls, and the scale is computed on the fresh state.
		gameData.m_카드매니저.CardShuffle();
		gameData.m_유저게임매니저.CalcScale();
		gameData.m_컴게임매니저.CalcScale();

		gameData.m_게임백그라운드.Init();
		m_GameMark.Init();

		// m_b컴입장 is false on first play and after fn_컴파산 clears it, so a new opponent gets the
		// entry effects while a rematch deals at once.
		if(gameData.m_b컴입장==false) {
			fn_컴입장();
		}
		else {
			gameData.fn_컴AI난이도세팅();
			m_GameMain.fn_패돌리기이펙트();
		}
	}



	public void fn_컴입장() {
		// Chained effects: after 1.0 the level and AI settings are applied and announced, and
		// after a further 0.5 the entry flag is set and the cards are dealt.
		Effect.Start(new Effect_ub51cub808uc774(1.0f, new Listener() {
			@Override
			public void onComplete() {
				gameData.fn_게임레벨세팅();
				gameData.fn_컴AI난이도세팅();
				gameData.m_게임백그라운드.fn_상대입장텍스트변경();
				SoundPlayManager.fn_상대입장();

				Effect.Start(new Effect_ub51cub808uc774(0.5f, new Listener() {
					@Override
					public void onComplete() {
						gameData.m_b컴입장 = true;
						gameData.m_게임백그라운드.Init();
						m_GameMain.fn_패돌리기이펙트();
					}
				}));
			}
		}));
	}

	public void fn_게임종료() {
		SoundPlayManager.fn_배경음_중지();
		gameData.m_b자동치기 = false;
		m_sprite자동치기.setVisible(false);
		m_sprite자동치기효과.setVisible(false);

		// 나가리
		if(gameData.m_i현재승리자 == D.USER.없음) {
			gameData.m_b게임진행중 = false;
			gameData.m_i나가리횟수++;
			gameData.fn_세이브파일저장();
			Effect.Start(new Effect_ub098uac00ub9ac(new Listener() {
				@Override
				public void onComplete() {
					fn_게임시작();
				}
			}));
		}

		// 결과창
		else {
			// Money and records are settled before the count is reset and the save is written, so
			// the save holds the result.
			fn_게임결과계산();

			gameData.m_i나가리횟수 = 0;
			gameData.m_b게임진행중 = false;
			gameData.fn_세이브파일저장();

			m_GameMark.fn_파산마크체크();
			fn_결과화면보기();
		}
	}

	public void fn_게임결과계산() {
		gameData.m_b유저승리 = false;
		gameData.m_b컴승리 = false;
		gameData.m_b유저파산 = false;
		gameData.m_b컴파산 = false;
		gameData.m_b최고획득금액 = false;
		gameData.m_b최다연승기록 = false;

		// A user or computer win sets its flag. Any other value leaves both false, giving
		// multiplier 1 and zero money.
		if(gameData.m_i현재승리자 == D.USER.유저) gameData.m_b유저승리 = true;
		else if(gameData.m_i현재승리자 == D.USER.컴) gameData.m_b컴승리 = true;
		gameData.m_i현재게임선 = gameData.m_i현재승리자;

		// With no winner the computer's manager is picked, but the branch below never reads it.
		GameManager manager = gameData.m_b유저승리 ?gameData.m_유저게임매니저 :gameData.m_컴게임매니저;
		if(gameData.m_b유저승리==false && gameData.m_b컴승리==false) {
			gameData.m_l게임결과배수 = 1;
			gameData.m_l게임결과점수 = 0;
			gameData.m_l게임결과총점수 = 0l;
			gameData.m_l게임결과획득머니 = 0l;
		}
		else {
			// 총통체크
			if(gameData.m_b총통) {
				manager.m_iScore = 7;
			}

			// 쓰리뻑체크
			if(gameData.m_b쓰리뻑 && manager.m_iTurnCount==3) {
				// A triple-ppeok win on the third turn scores 21, which overrides the 7 set for
				// chongtong.
				manager.m_iScore = 21;
			}
			else if(gameData.m_b쓰리뻑) {
				manager.m_iScore = 7;
			}

			gameData.m_l게임결과배수 = manager.m_lScale;
			gameData.m_l게임결과점수 = manager.m_iScore;
			// For example, score 7 and scale 2 give a total of 14; at 100 per point the money is
			// 1400.
			gameData.m_l게임결과총점수 = manager.m_iScore * manager.m_lScale;
			gameData.m_l게임결과획득머니 = gameData.m_l게임결과총점수 * gameData.m_i점당판돈;

			// 올인모드
			if(gameData.m_b올인모드) {
				if(gameData.m_b유저승리) {
					gameData.m_l게임결과획득머니 = gameData.fn_Get컴머니();
				}
				else {
					gameData.m_l게임결과획득머니 = gameData.fn_Get유저머니();
				}
			}
		}

		// 머니적용
		if(gameData.m_l게임결과획득머니 > 0) {
			if(gameData.m_b유저승리) {
				// Money is applied only when the amount is positive. The stored amount then takes
				// the value the add method returns, so the result popup and the records use that
				// value.
				gameData.m_l게임결과획득머니 = gameData.fn_Add유저승리머니(gameData.m_l게임결과획득머니);
			}
			else if(gameData.m_b컴승리) {
				gameData.m_l게임결과획득머니 = gameData.fn_Add컴승리머니(gameData.m_l게임결과획득머니);
			}
		}

		// 파산체크
		if(gameData.m_b유저승리) {
			// Only the loser is checked for bankruptcy.
			gameData.m_b컴파산 = gameData.fn_컴파산체크();
		}
		else if(gameData.m_b컴승리) {
			gameData.m_b유저파산 = gameData.fn_유저파산체크();
		}

		// 게임기록저장
		gameData.m_i게임수기록++;

		if(gameData.m_b유저승리) {
			gameData.m_i승리기록++;
			gameData.m_i현재연패 = 0;
			gameData.m_i현재연승++;

			// 최다연승기록
			if(gameData.m_i현재연승 > gameData.m_i최다연승) {
				gameData.m_i최다연승 = gameData.m_i현재연승;
				gameData.m_b최다연승기록 = true;
			}

			// 최고획득금액기록
			if(gameData.m_l게임결과획득머니 > gameData.m_l최고획득금액) {
				gameData.m_l최고획득금액 = gameData.m_l게임결과획득머니;

				// 첫 승리가 아니면 최고획득금액 갱신 표시
				if(gameData.m_i승리기록 > 1) {
					gameData.m_b최고획득금액 = true;
				}
			}

			// 최고점수기록
			if(gameData.m_l게임결과총점수 > gameData.m_l최고획득점수) {
				gameData.m_l최고획득점수 = gameData.m_l게임결과총점수;
			}
		}
		else if(gameData.m_b컴승리) {
			gameData.m_i패배기록++;
			gameData.m_i현재연승 = 0;
			gameData.m_i현재연패++;

			// 최고손실금액
			if(gameData.m_l게임결과획득머니 > gameData.m_l최고손실금액) {
				gameData.m_l최고손실금액 = gameData.m_l게임결과획득머니;
			}
		}
	}


	/**
	 * Submits eight stored records under leaderboard ids 1 to 8; the level is sent minus one.
	 */
	public void GooglePlayGameServiceLog() {
		// 리더보드전송
		MainActivity.RegisterLeaderBoard(1, gameData.m_l최고유저머니);
		MainActivity.RegisterLeaderBoard(2, gameData.m_i승리기록);
		MainActivity.RegisterLeaderBoard(3, gameData.m_i유저레벨-1);
		MainActivity.RegisterLeaderBoard(4, gameData.m_i패배기록);
		MainActivity.RegisterLeaderBoard(5, gameData.m_i최다연승);
		MainActivity.RegisterLeaderBoard(6, gameData.m_l최고획득점수);
		MainActivity.RegisterLeaderBoard(7, gameData.m_l최고획득금액);
		MainActivity.RegisterLeaderBoard(8, gameData.m_l최고손실금액);
	}

	public void fn_결과화면보기() {
		Popup.Show(new Popup_uac8cuc784uacb0uacfc(new PopupListener() {
			@Override
			public void onComplete(Popup_Base popup, int iButton) {

				// 밀어주기
				if(iButton == Popup.BUTTON_SPECIAL) {
					fn_유저밀기();
				}
				else {
					// 밀기횟수 초기화
					gameData.m_i밀기횟수 = 0;

					// 구글플레이리더보드
					GooglePlayGameServiceLog();

					// 유저 파산인 경우
					if(gameData.m_b유저파산) {
						fn_유저파산();
					}
					// 컴 파산인 경우
					else if(gameData.m_b컴파산) {
						fn_컴파산(iButton);
					}
					else {
						// 재시작
						if(iButton == Popup.BUTTON_YES) {
							// Restart and exit both wait for the interstitial ad to close.
							MainActivity.fn_전면광고보기(new AdsListener() {
								@Override
								public void onClosed() {
									fn_게임시작();
								}
							});
						}
						// 나가기
						else {
							MainActivity.fn_전면광고보기(new AdsListener() {
								@Override
								public void onClosed() {
									fn_나가기();
								}
							});
						}
					}
				}
			}
		}));
	}

	public void fn_유저밀기() {
		VideoAds.GetInstance().Play(new VideoAdsListener() {
			@Override
			public void onVideoView(int iResult) {
				// The callback ignores iResult. It counts the push, applies the result money to
				// the computer again, and after the effect starts a new game and shows the push
				// multiplier.
				gameData.m_i밀기횟수++;

				gameData.fn_Add컴승리머니(gameData.m_l게임결과획득머니);
				Effect.Start(new Effect_ubc00uae30(new Listener() {
					@Override
					public void onComplete() {
						fn_게임시작();
						ToastMessage.Show(String.format("짝짝짝!\n이번판은 %d배입니다!", gameData.m_유저게임매니저.m_iScaleMilgi));
					}
				}));
			}
		});
	}


	/**
	 * Resets the user's money, returns to the main scene, and shows a toast.
	 */
	public void fn_유저파산() {
		gameData.fn_유저머니초기화();
		fn_나가기();
		ToastMessage.Show("게임머니 1만냥이 무료충전되었습니다!");
	}

	/**
	 * Levels up the user and clears m_b컴입장, so the next new game replays the computer's entry.
	 * Then, as after a normal result, the button picks restart or exit after an ad.
	 */
	public void fn_컴파산(int iButton) {
		// 유저 레벨업
		gameData.fn_유저레벨업();

		// 컴입장
		gameData.m_b컴입장 = false;

		// 재게임
		if(iButton == Popup.BUTTON_YES) {
			MainActivity.fn_전면광고보기(new AdsListener() {
				@Override
				public void onClosed() {
					fn_게임시작();
				}
			});
		}
		// 종료
		else {
			MainActivity.fn_전면광고보기(new AdsListener() {
				@Override
				public void onClosed() {
					fn_나가기();
				}
			});
		}
	}

	public void fn_나가기팝업() {
		// The Android dialog is shown on the activity's UI thread.
		MainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Dialog.Show("", "그만하고 나가시겠어요?\n"
						+"(1패가 추가됩니다.)", "취소", "나가기", null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// 패배기록
						gameData.m_i게임수기록++;
						gameData.m_i패배기록++;
						gameData.m_i현재연승 = 0;
						gameData.m_i현재연패++;
						fn_나가기();
					}
				});
			}
		});
	}

	public void fn_나가기() {
		SceneManager.CallScene(D.SCENE.메인);
	}
}

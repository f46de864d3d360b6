/*
 * Runs a fixed-rate Handler loop. Each message asks the GL view to render, queues the next
 * message, runs update, then opens any dialog that gameData requests. update steps gameData.mode
 * and activity.sequenceState, which the dialog buttons and scene callbacks write back into, so
 * each tick sees their answers.
 */
package com.valdalin.sakaba_eng;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

class StartSequence extends Handler {
    final SakabaEngActivity activity;
	private int frameDelay = 0;
	private boolean paused = false;

	public StartSequence(SakabaEngActivity activity, int fps) {
        this.activity = activity;
		// Integer division, so 30 fps gives 33 ms; fps must be nonzero, or the constructor throws
		// ArithmeticException.
		frameDelay = 1000/fps;
		paused = false;
	}

	public void start() {
		paused = false;
		sendMessageDelayed(obtainMessage(0), frameDelay);
	}

	/**
	 * Mode 6 matches no branch here, so nothing advances while a dialog is open until its button
	 * resets mode to 0.
	 */
	public void update(PlaybackState data,Message msg) {
		if (data.mode==1) {
			// dialogState stays 0 until ResultCallback sees a successful result.
			if (activity.dialogState==0) {
				data.mode=6;
				final AlertDialog.Builder b=activity.buildDialog("Outside of\ncorrespondence"
					,"Since the version of an\nandroid market is old,\nfee collection is not made.");
				activity.addPositiveButton(b,"ＯＫ",new FeeDialogCancelListener(this));
				activity.showBuilder(b);
			}
			else if (Build.VERSION.SDK_INT<9){//未対応端末
				data.mode=6;
				final AlertDialog.Builder b=activity.buildDialog("Not Support Version"
					,"The present fee collection\nsystem cannot be used.");
				activity.addPositiveButton(b,"ＯＫ",new VersionDialogCancelListener(this));
				activity.showBuilder(b);
			}
			else {
				activity.sequenceState=0;
				data.mode=3;
				data.time=activity.renderer.timeOf(activity.gameData.gameState);
				data.startcnt=0;
				activity.showDialogue(data.dialogue);
			}
		}
		else if (data.mode==3) {
			final long t2=activity.renderer.timeOf(activity.gameData.gameState);
			final long tt=t2-data.time;//経過時間を算出
			data.startcnt = data.startcnt + 1;
			// Both conditions must hold; at 33 ms per tick, ten ticks pass in about 330 ms, so the
			// 5000 ms wait is what decides.
			if (tt>5000.0f && data.startcnt>10) {
				data.mode = 0;//タイムアウト
			}
		}
		if (activity.sequenceState==3) {
			if (activity.hasPendingScenes()==true) {
				activity.playNextScene();
			}
			else {
				data.mode=0;
				data.restoreState=0;
				activity.sequenceState=6;//完了
			}
		}
		if (activity.sequenceState==-1) {//キャンセル
			data.mode=0;
			activity.sequenceState=6;//完了
		}
		if (data.restoreState==1) {
			// Moving to 2 before the call makes beginSequence run once, not on every tick.
			data.restoreState=2;
			activity.beginSequence();
		}
	}

	public void handleMessage(Message msg) {

		long st = System.currentTimeMillis();
		activity.glView.requestRender();
		if (!paused) {
			// Only the render request's time is subtracted: with 33 ms frames and 2 ms spent, the
			// next tick comes in 31 ms.
			long delay = System.currentTimeMillis()-st;
			// Queuing before update keeps the next tick scheduled even if update or the dialog
			// code below throws.
			sendMessageDelayed(obtainMessage(0), frameDelay-delay);
			update(activity.gameData, msg);
			if (activity.gameData.dialogRequest!= 0) {
				// Keeps the low 16 bits, so 0x10004 selects case 4.
				final int id=(int)(activity.gameData.dialogId&0xffffL);
				// Cleared first so that one request opens one dialog only.
				activity.gameData.dialogRequest=0;
				final AlertDialog.Builder b=new AlertDialog.Builder(activity);
				switch (id) {
				case 1:
					{
						final String yesLabel=activity.renderer.readString(activity.gameData.gameState,20,34);
						final String noLabel=activity.renderer.readString(activity.gameData.gameState,20,35);
						b.setMessage(activity.renderer.readString(activity.gameData.gameState,20,235) + "\n"+ activity.renderer.readString(activity.gameData.gameState,20,236));
						b.setPositiveButton(yesLabel,new YesListener(this));
						b.setNegativeButton(noLabel,new NoListener(this));
					} break;
				case 4:
					{
						final String yesLabel=activity.renderer.readString(activity.gameData.gameState,20,34);
						final String noLabel=activity.renderer.readString(activity.gameData.gameState,20,35);
						b.setMessage(activity.renderer.readString(activity.gameData.gameState,20,247));
						b.setPositiveButton(yesLabel,new ConfirmListener(this));
						b.setNegativeButton(noLabel,new CancelListener(this));
					} break;
				default:
					break;
				}
				// The back key cannot dismiss it, so closing it needs a button press.
				b.setCancelable(false);
				final AlertDialog dialog=b.create();
				dialog.show();			
			}
		}
	}
}

/*
 * Handles a scene callback by matching the scene's name against six strings that the renderer
 * reads from gameState. A match resolves the choice at that index with the flag set to true. A
 * missing client or a result that did not succeed aborts the sequence instead.
 */
package com.valdalin.sakaba_eng;

import com.valdalin.sakaba_eng.errors.Callback;
import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;

class CallbackImpl implements Callback {
    final SakabaEngActivity activity;

    CallbackImpl(SakabaEngActivity activity) {
        this.activity = activity;
    }

    public void onCallback(Scene scene, Result result) {
		// This checks isSuccess, whereas the other scene listeners check isCancelled, so any
		// result that is not a success aborts here.
		if (activity.gameClient==null || result.isSuccess()==false) {
			activity.sequenceState=-1;//中止
		}
		else {
			final String sId=scene.getName();//シーン名を取得する
			final String s0=activity.renderer.readString(activity.gameData.gameState,15,0);
			final String s1=activity.renderer.readString(activity.gameData.gameState,15 ,1);
			final String s2=activity.renderer.readString(activity.gameData.gameState,15,2);
			final String s3=activity.renderer.readString(activity.gameData.gameState,15,3);
			final String s4=activity.renderer.readString(activity.gameData.gameState,15,4);
			final String s5=activity.renderer.readString(activity.gameData.gameState,15,5);
			// Each name is checked against all six strings, so if two strings are equal, one scene
			// resolves both indexes; StepCallbackImpl passes false where this passes true.
			if (sId.equals(s0)==true) activity.resolveChoice(activity.gameData,0,true);
			if (sId.equals(s1)==true) activity.resolveChoice(activity.gameData,1,true);
			if (sId.equals(s2)==true) activity.resolveChoice(activity.gameData,2,true);
			if (sId.equals(s3)==true) activity.resolveChoice(activity.gameData,3,true);
			if (sId.equals(s4)==true) activity.resolveChoice(activity.gameData,4,true);
			if (sId.equals(s5)==true) activity.resolveChoice(activity.gameData,5,true);
		}
	}
}

/*
 * Handles each step of scene playback: a name matching one of six renderer strings resolves that
 * choice with the flag false. Every outcome, including a cancel or a null scene, advances
 * sceneIndex and returns to state 3.
 */
package com.valdalin.sakaba_eng;

import com.valdalin.sakaba_eng.errors.Callback;
import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;

class StepCallbackImpl implements Callback {
    final SakabaEngActivity activity;

    StepCallbackImpl(SakabaEngActivity activity) {
        this.activity = activity;
    }

    public void onCallback(Scene scene, Result result) {
		// A cancel, a missing client or a null scene still moves on to the next scene instead of
		// aborting.
		if (activity.gameClient==null || result.isCancelled()==true || scene==null) {
  			activity.sceneIndex++;
			activity.sequenceState=3;//次へ
		}
		else {
			final String sId=scene.getName();//シーン名を取得する
			final String s0=activity.renderer.readString(activity.gameData.gameState,15,0);
			final String s1=activity.renderer.readString(activity.gameData.gameState,15 ,1);
			final String s2=activity.renderer.readString(activity.gameData.gameState,15,2);
			final String s3=activity.renderer.readString(activity.gameData.gameState,15,3);
			final String s4=activity.renderer.readString(activity.gameData.gameState,15,4);
			final String s5=activity.renderer.readString(activity.gameData.gameState,15,5);
			if (sId.equals(s0)) activity.resolveChoice(activity.gameData,0,false);
			if (sId.equals(s1)) activity.resolveChoice(activity.gameData,1,false);
			if (sId.equals(s2)) activity.resolveChoice(activity.gameData,2,false);
			if (sId.equals(s3)) activity.resolveChoice(activity.gameData,3,false);
			if (sId.equals(s4)) activity.resolveChoice(activity.gameData,4,false);
			if (sId.equals(s5)) activity.resolveChoice(activity.gameData,5,false);
	  		// Advancing sceneIndex with state 3 lets StartSequence.update play the next queued
	  		// scene or finish with state 6.
	  		activity.sceneIndex++;
			activity.sequenceState=3;//次へ
		}
	}
}

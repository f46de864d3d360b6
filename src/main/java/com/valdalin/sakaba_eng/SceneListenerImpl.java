/*
 * Plays a found scene when its name equals one of six strings that the renderer reads from
 * gameState. A cancel or missing client aborts the sequence.
 */
package com.valdalin.sakaba_eng;

import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;
import com.valdalin.sakaba_eng.errors.SceneListener;

class SceneListenerImpl implements SceneListener {
    final SakabaEngActivity activity;

    SceneListenerImpl(SakabaEngActivity activity) {
        this.activity = activity;
    }

    public void onScene(Result result, Scene scene) {
		// State -1 makes StartSequence.update reset mode and finish with state 6.
		if (activity.gameClient==null || result.isCancelled()==true) {
			activity.sequenceState=-1;//中止
		}
		else {
			final String sId=scene.getName();//シーン名を取得する
			final String s0=activity.renderer.readString(activity.gameData.gameState,15,0);
			final String s1=activity.renderer.readString(activity.gameData.gameState,15,1);
			final String s2=activity.renderer.readString(activity.gameData.gameState,15,2);
			final String s3=activity.renderer.readString(activity.gameData.gameState,15,3);
			final String s4=activity.renderer.readString(activity.gameData.gameState,15,4);
			final String s5=activity.renderer.readString(activity.gameData.gameState,15,5);
			// Any match runs the scene; if two of the strings are equal, the same scene runs once
			// for each match.
			if (sId.equals(s0)==true) activity.runScene(scene);
			if (sId.equals(s1)==true) activity.runScene(scene);
			if (sId.equals(s2)==true) activity.runScene(scene);
			if (sId.equals(s3)==true) activity.runScene(scene);
			if (sId.equals(s4)==true) activity.runScene(scene);
			if (sId.equals(s5)==true) activity.runScene(scene);
		}
	}
}

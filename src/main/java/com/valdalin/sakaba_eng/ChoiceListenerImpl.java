/*
 * Receives the scene lookup result. On a cancel or missing client it aborts; otherwise it queues
 * six scenes and hands control to StartSequence.
 */
package com.valdalin.sakaba_eng;

import com.valdalin.sakaba_eng.errors.ChoiceListener;
import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.errors.SceneFinder;

class ChoiceListenerImpl implements ChoiceListener {
    final SakabaEngActivity activity;

    ChoiceListenerImpl(SakabaEngActivity activity) {
        this.activity = activity;
    }

    public void onChoice(Result result, SceneFinder sceneFinder) {
		if (activity.gameClient==null || result.isCancelled()==true) {
			// Clearing restoreState stops StartSequence.update from calling beginSequence.
			activity.gameData.restoreState=0;
			activity.sequenceState=-1;//中止
		}
		else {
			// Slots 0 to 5 are queued in order; state 3 then makes StartSequence.update play them
			// one per callback.
			activity.queueScene(sceneFinder,0);//シーン設定
			activity.queueScene(sceneFinder,1);//シーン設定
			activity.queueScene(sceneFinder,2);//シーン設定
			activity.queueScene(sceneFinder,3);//シーン設定
			activity.queueScene(sceneFinder,4);//シーン設定
			activity.queueScene(sceneFinder,5);//シーン設定
			activity.sequenceState=3;//次へ
		}
	}
}

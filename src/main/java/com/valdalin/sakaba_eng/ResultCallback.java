/*
 * Sets dialogState to 1 only on a successful result with a live client; StartSequence.update shows
 * the fee dialog while it is still 0.
 */
package com.valdalin.sakaba_eng;

import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.ResultListener;

class ResultCallback implements ResultListener {
    final SakabaEngActivity activity;

    ResultCallback(SakabaEngActivity activity) {
        this.activity = activity;
    }
    
	public void onResult(Result result) {
		if (result.isSuccess()==true && activity.gameClient!=null) {
			activity.dialogState = 1;
		}
	}
}

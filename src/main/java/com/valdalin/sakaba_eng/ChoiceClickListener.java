/*
 * Closes the dialog and resets gameData.mode to 0, the value StartSequence.update also sets on
 * timeout, cancel and completion.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class ChoiceClickListener implements DialogInterface.OnClickListener {
    final SakabaEngActivity activity;
    ChoiceClickListener(SakabaEngActivity activity) {
        this.activity = activity;
    }	
	public void onClick(DialogInterface dialog, int which) {		
		dialog.cancel();
		activity.gameData.mode=0;
	}
}

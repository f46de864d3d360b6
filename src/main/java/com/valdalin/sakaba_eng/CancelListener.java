/*
 * No-button handler for dialog 4. For events 58 and 59 it sets the same done flag as
 * ConfirmListener but stores no item slot, then closes the dialog.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final StartSequence sequence;

    CancelListener(StartSequence sequence) {
        this.sequence = sequence;
    }

	public void onClick(DialogInterface dialog, int which) {

		if (sequence.activity.gameData.eventId==58) {
			sequence.activity.gameData.progress.flagsA[200]=1;
		}
		if (sequence.activity.gameData.eventId==59) {
			sequence.activity.gameData.progress.flagsA[210]=1;
		}
		dialog.cancel();
	}
}

/*
 * OK button of the fee dialog: closes it and sets mode from 6 back to 0, ending the wait that mode
 * 6 causes in StartSequence.update.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class FeeDialogCancelListener implements DialogInterface.OnClickListener {
	final StartSequence sequence;
    FeeDialogCancelListener(StartSequence sequence) {
        this.sequence = sequence;
    }
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		sequence.activity.gameData.mode=0;
	}
}

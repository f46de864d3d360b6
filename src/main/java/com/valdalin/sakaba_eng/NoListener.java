/*
 * No button of dialog 1 in StartSequence: clears flagsA[154] to 0, where YesListener sets it to 3.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class NoListener implements DialogInterface.OnClickListener {
    final StartSequence sequence;

    NoListener(StartSequence sequence) {
        this.sequence = sequence;
    }

	public void onClick(DialogInterface dialog, int which) {

		sequence.activity.gameData.progress.flagsA[154] =0x0000;
	}
}

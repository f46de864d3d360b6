/*
 * Yes button of dialog 1: sets flagsA[154] to 3; NoListener sets the same flag to 0.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class YesListener implements DialogInterface.OnClickListener {
    final StartSequence sequence;

    YesListener(StartSequence sequence) {
        this.sequence = sequence;
    }
	public void onClick(DialogInterface dialog, int which) {

		sequence.activity.gameData.progress.flagsA[154] =0x0003;
	}
}

package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class YesListener implements DialogInterface.OnClickListener {
    final StartSequence sequence;

    YesListener(StartSequence sequence) {
        this.sequence = sequence;
    }
	public void onClick(DialogInterface dialog, int which) {

		final PlaybackState gameData = sequence.activity.gameData;
		// Entry 154 of flagsA becomes 3 on Yes; NoListener writes 0 instead.
		gameData.progress.flagsA[154] =0x0003;
	}
}

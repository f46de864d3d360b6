/*
 * Yes-button handler for dialog 4: records which inventory slot holds item 295 and marks event 58
 * or 59 as answered.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class ConfirmListener implements DialogInterface.OnClickListener {
    final StartSequence sequence;

    ConfirmListener(StartSequence sequence) {
        this.sequence = sequence;
    }

	public void onClick(DialogInterface dialog, int which) {

		int itemNo=-1;
		// The first of the ten slots holding 295 wins; if none does, the slot flag keeps its old
		// value but the answered flag is still set.
		for (int i=0; i<10; i++) {
			if (sequence.activity.gameData.progress.itemIds[i]==295) {
				itemNo=i;
				break;
			}
		}
		if (sequence.activity.gameData.eventId==58) {
			if (itemNo>=0) {
				sequence.activity.gameData.progress.flagsA[201]=itemNo;
			}
			sequence.activity.gameData.progress.flagsA[200]=1;
		}
		if (sequence.activity.gameData.eventId==59) {
			if (itemNo>=0) {
				sequence.activity.gameData.progress.flagsA[211]=itemNo;
			}
			sequence.activity.gameData.progress.flagsA[210]=1;
		}
	}
}

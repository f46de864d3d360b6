/*
 * Ends the whole app process on click by killing its own pid, so no later code in the activity
 * runs.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class YesClickListener implements DialogInterface.OnClickListener {
    final SakabaEngActivity activity;
    YesClickListener(SakabaEngActivity activity) {
    	this.activity = activity;
    }
    public void onClick(DialogInterface dialog, int which) {
    	android.os.Process.killProcess(android.os.Process.myPid());
	}
}

/*
 * Click handler that does nothing; the dialog closes through AlertDialog's own button handling.
 */
package com.valdalin.sakaba_eng;

import android.content.DialogInterface;

class NoClickListener implements DialogInterface.OnClickListener {
    final SakabaEngActivity activity;
    NoClickListener(SakabaEngActivity activity) {
    	this.activity = activity;
    }    
    public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Starts the activity through Started, runs three seconds of loop time, then prints the content
 * view's first child, dialogState, loopEnd and gold. The latest dialog's message is printed only
 * while it is showing. It asserts nothing, so it passes whatever it prints.
 */
package com.valdalin.sakaba_eng;

import android.app.AlertDialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the program in its host, Robolectric, in place of a device: the whole start, a few seconds
 * of the frame loop, then what it shows. Not a test: run it with mvn -q test -Dtest=StartOnHost.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOnHost extends Started {

	@Test
	public void run() {
		tick(3000);
		System.out.println("content view: " + ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		System.out.println("dialogState: " + activity.dialogState);
		System.out.println("loopEnd: " + data.loopEnd + ", gold: " + data.gameState.gold);
		AlertDialog dialog = dialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("dialog: " + message(dialog));
	}
}

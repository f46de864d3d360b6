/*
 * Gives each test a freshly started activity and its shared PlaybackState, and moves the paused
 * main looper forward in virtual time. Dialogs are read through Robolectric's record of the latest
 * AlertDialog, and a click runs whatever the button posts before returning.
 */
package com.valdalin.sakaba_eng;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the activity before each test, and works its frame loop and dialogs. */
abstract class Started {
	SakabaEngActivity activity;
	PlaybackState data;

	@Before
	public void start() {
		// Runs before every test, so each test gets a fresh activity and a fresh PlaybackState.
		activity = Robolectric.buildActivity(SakabaEngActivity.class).setup().get();
		data = activity.gameData;
	}

	static void tick(long millis) {
		// Advances the main looper's virtual clock by millis and runs every task due by then; that
		// clock is also what SystemClock.uptimeMillis returns, so timeOf moves with it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static AlertDialog dialog() {
		// The latest dialog may already be dismissed, or null when none was ever shown.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the work the click posted, so state changes are visible right after the call.
		shadowOf(Looper.getMainLooper()).idle();
	}
}

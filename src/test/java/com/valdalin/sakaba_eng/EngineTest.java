/*
 * Drives the started activity the way a player would: keys through dispatchKeyEvent, touches
 * through onTouchEvent, frames through the renderer with a RecordingGl, and event dialogs by
 * setting dialogId and dialogRequest and then ticking the loop. The assertions pin the exact
 * values that the frame loop writes into PlaybackState and Progress.
 */
package com.valdalin.sakaba_eng;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Keys, touch, drawing and the event dialogs that the frame loop opens. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest extends Started {

	/**
	 * Sends only the key-down event; no key-up follows.
	 */
	void press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	@Test
	public void menuKeyOpensTheMenuOnlyWhenIdleAndATouchClosesIt() {
		// A nonzero pendingCount blocks the menu key, so loopEnd stays at FIELD, 11.
		data.pendingCount = 1;
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(11, data.loopEnd);
		data.pendingCount = 0;
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(GameRenderer.MENU, data.loopEnd);
		// A second press while the menu is open does not close it; the key only opens.
		press(KeyEvent.KEYCODE_MENU);
		assertEquals(GameRenderer.MENU, data.loopEnd);
		// A finger going down leaves the menu open; only the lift closes it, and the touch y of 20
		// is kept either way.
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		assertEquals(GameRenderer.MENU, data.loopEnd);
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 20, 0));
		assertEquals(11, data.loopEnd);
		assertEquals(20, data.gameState.touchPoint.y);
	}

	@Test
	public void volumeKeySetsTheCursorFromZeroOnly() {
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		// From cursor 0 a volume key moves it to 1; from 2 a volume key leaves it, so only a
		// cursor at zero is set.
		press(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(1, data.stateDecoder.cursor);
		data.stateDecoder.cursor = 2;
		press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(2, data.stateDecoder.cursor);
	}

	@Test
	public void drawFrameDrawsTheFieldTheGoldGaugeAndTheMenu() {
		RecordingGl gl = new RecordingGl();
		activity.renderer.onSurfaceChanged(gl.gl, 480, 800);
		activity.renderer.onDrawFrame(gl.gl);
		// One glDrawArrays per quad: field, gauge background and gauge fill.
		assertEquals(3, gl.count("glDrawArrays"));
		activity.renderer.openMenu(data);
		activity.renderer.onDrawFrame(gl.gl);
		// The count is cumulative: 3 from the first frame plus 4 from the second, where the menu
		// panel is added.
		assertEquals(3 + 4, gl.count("glDrawArrays"));
	}

	AlertDialog eventDialog(long id) {
		data.dialogId = id;
		// The loop sets dialogRequest back to 0 once it has opened the dialog, which the assert
		// below checks after 100 ms.
		data.dialogRequest = 1;
		tick(100);
		assertEquals(0, data.dialogRequest);
		return dialog();
	}

	@Test
	public void eventDialogOneWritesFlag154() {
		// Both 0x10001 and, further down, 1 open the dialog that writes flag 154.
		AlertDialog dialog = eventDialog(0x10001);
		assertEquals("20-235\n20-236", message(dialog));
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		// Yes writes 3 into flag 154, and No below writes 0.
		assertEquals(3, data.progress.flagsA[154]);
		click(eventDialog(1), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, data.progress.flagsA[154]);
	}

	@Test
	public void eventDialogFourMarksEvents58And59WithTheSlotOfItem295() {
		int[] flags = data.progress.flagsA;
		data.progress.itemIds[3] = 295;
		data.eventId = 58;
		click(eventDialog(4), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, flags[200]);
		// Flag 201 records slot 3, where item 295 sits.
		assertEquals(3, flags[201]);
		data.progress.itemIds[3] = 0;
		data.eventId = 59;
		flags[211] = -1;
		click(eventDialog(4), AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, flags[210]);
		// With no slot holding 295, flag 210 is still marked but flag 211 keeps its -1.
		assertEquals(-1, flags[211]);
		flags[200] = 0;
		data.progress.itemIds[0] = 295;
		data.eventId = 58;
		click(eventDialog(4), AlertDialog.BUTTON_NEGATIVE);
		// With No, flag 200 is set back to 1 while flag 201 keeps 3 and does not become the new
		// slot 0.
		assertEquals(1, flags[200]);
		assertEquals(3, flags[201]);
	}
}

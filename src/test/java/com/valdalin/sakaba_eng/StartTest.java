/*
 * Builds the activity afresh in each test with Robolectric, without the Started base class. The
 * tests check what setup leaves behind, the save data written on the first start, the close
 * confirmation, and how pause, resume and destroy reach the renderer and the billing client.
 */
package com.valdalin.sakaba_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Process;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** The start, the first-start save data, closing and the activity's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheGlViewAndSetsUpBilling() {
		SakabaEngActivity activity = Robolectric.buildActivity(SakabaEngActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The GL view is the content's only direct view.
		assertSame(activity.glView, content.getChildAt(0));
		// Renderer and activity share one PlaybackState, so frame-loop changes show in drawing.
		assertSame(activity.renderer.playback, activity.gameData);
		assertEquals(11, activity.gameData.loopEnd);
		assertTrue(activity.gameClient != null);
		// dialogState 1 follows billing setup, which the stub always reports as supported.
		assertEquals(1, activity.dialogState);
	}

	@Test
	public void saveDataIsUnpackedOnTheFirstStartOnly() {
		File save = new File("/data/data/com.valdalin.sakaba_eng/save1/placeholder.dat");
		save.delete();
		Robolectric.buildActivity(SakabaEngActivity.class).setup();
		// The first start writes the save file.
		assertTrue(save.exists());
		save.delete();
		Robolectric.buildActivity(SakabaEngActivity.class).setup();
		// The second start does not write it again even though it was deleted, so what marks a
		// first start is not this file's presence.
		assertFalse(save.exists());
	}

	@Test
	public void closeAsksFirstAndYesEndsTheProcess() {
		SakabaEngActivity activity = Robolectric.buildActivity(SakabaEngActivity.class).setup().get();
		// finish shows a confirmation dialog instead of finishing; No leaves both the process and
		// the activity running.
		activity.finish();
		assertEquals("Close App\nAre you sure?", Started.message(Started.dialog()));
		Started.click(Started.dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertFalse(activity.isFinishing());
		activity.finish();
		Started.click(Started.dialog(), AlertDialog.BUTTON_POSITIVE);
		// Yes ends the process, which ShadowProcess records rather than carries out.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void pauseStopsDrawingAndDestroyStopsTheClient() {
		ActivityController<SakabaEngActivity> controller = Robolectric.buildActivity(SakabaEngActivity.class).setup();
		GameRenderer renderer = controller.get().renderer;
		RecordingGl gl = new RecordingGl();
		// Sets the projection and sprite scale, as a real surface does before its first frame.
		renderer.onSurfaceChanged(gl.gl, 480, 800);
		controller.pause();
		renderer.onDrawFrame(gl.gl);
		// A paused renderer only clears, so no quads are drawn.
		assertEquals(0, gl.count("glDrawArrays"));
		controller.resume();
		renderer.onDrawFrame(gl.gl);
		// After resume one frame draws the three quads of the field and the gauge.
		assertEquals(3, gl.count("glDrawArrays"));
		controller.pause().stop().destroy();
		// Destroy drops the billing client reference.
		assertNull(controller.get().gameClient);
	}
}

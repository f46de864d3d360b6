/*
 * Hides the status and navigation bars when constructed; sticky immersive mode lets a swipe show
 * them briefly before they hide again.
 */
package android.support.v4.util;

import android.app.Activity;
import android.view.View;

/**
 * The project's own full-screen set-up: hides the system bars through the window's decor view.
 */
public class initUI {

	/** システムバーを隠す */
	public initUI(Activity activity) {
		activity.getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
}

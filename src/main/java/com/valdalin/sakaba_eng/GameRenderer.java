/*
 * Builds the GameState in the constructor and publishes it through the PlaybackState that the
 * activity also holds. That state has a fixed 480 by 800 base screen, one shared Sprite and the
 * text tables parsed from texts.txt. GL calls onSurfaceChanged before frames, which scales the
 * sprite from the base screen to the real surface. onDrawFrame then paints the field, a gold gauge
 * and the menu panel from that state. loopEnd switches between FIELD and MENU: openMenu sets MENU
 * and a lifted touch sets FIELD again. The tables also feed readString and computeReward, and
 * timeOf supplies the engine clock.
 */
package com.valdalin.sakaba_eng;

import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the game state with Sprite as plain solid quads, and keeps the text tables, the gold shown
 * and the clock that the activity and the frame loop read.
 */
class GameRenderer implements GLSurfaceView.Renderer {

	/** メニューを開ける状態 */
	static final int FIELD = 11;
	/** メニューを表示している状態 */
	static final int MENU = 12;

	/**
	 * One shared object: the activity reads the same instance, as StartTest asserts, so changes
	 * made here are seen by the frame loop.
	 */
	final PlaybackState playback = new PlaybackState();
	private boolean paused = false;

	/** ゲーム状態を作り、テキストデータ (表, 番号, 値, テキスト) を読み込む */
	GameRenderer(SakabaEngActivity activity) {
		GameState state = new GameState();
		state.assets = activity.getAssets();
		state.sprite = new Sprite();
		// Base screen that every drawing coordinate below is written in; onSurfaceChanged scales
		// it to the real surface.
		state.screenSize[0] = 480;
		state.screenSize[1] = 800;
		// Starts empty and only grows to fit the highest table number read, so table numbers never
		// seen leave null slots.
		state.tables = new Table[0];
		try {
			BufferedReader in = new BufferedReader(
					new InputStreamReader(state.assets.open("texts.txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// Limit 4 keeps any further tabs inside the text field; every line needs four
				// fields with integers first, or the loop throws an exception that this catch does
				// not cover.
				String[] f = line.split("\t", 4);
				int t = Integer.parseInt(f[0]);
				int i = Integer.parseInt(f[1]);
				// Example: a line "15\t3\t500\tX" grows the array to at least 16, creates table 15
				// and sets count to 4, values[3] to 500 and names[3] to "X".
				if (t >= state.tables.length)
					state.tables = Arrays.copyOf(state.tables, t + 1);
				if (state.tables[t] == null) {
					state.tables[t] = new Table();
					state.tables[t].names = new String[0];
					state.tables[t].values = new int[0];
				}
				Table table = state.tables[t];
				// Indexes skipped on the way keep null names and 0 values; a repeated table and
				// index pair overwrites the earlier one.
				if (i >= table.count) {
					table.count = i + 1;
					table.names = Arrays.copyOf(table.names, table.count);
					table.values = Arrays.copyOf(table.values, table.count);
				}
				table.values[i] = Integer.parseInt(f[2]);
				table.names[i] = f[3];
			}
			// Reached only when every line parsed; on an IOException the tables keep whatever was
			// read so far.
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		playback.gameState = state;
		// Starts in FIELD, so the menu key can open the menu at once.
		playback.loopEnd = FIELD;
	}

	/** GL の初期設定 */
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glClearColor(0, 0, 0, 1);
	}

	/** ビューポートとピクセル単位の投影を設定し、基準画面に対する倍率をスプライトに渡す */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		GameState state = playback.gameState;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom and top are swapped so y grows downward, in pixels, like touch coordinates.
		gl.glOrthof(0, width, height, 0, -1, 1);
		// Example: a 1080 by 1920 surface gives scales 2.25 and 2.4.
		state.sprite.setScreenScale((float) width / state.screenSize[0],
				(float) height / state.screenSize[1]);
	}

	/** 場、ゴールドゲージ、開いていればメニューを描く */
	public void onDrawFrame(GL10 gl) {
		// The clear still runs while paused, so a paused frame is plain black.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		if (paused)
			return;
		GameState state = playback.gameState;
		quad(gl, 0, 0, state.screenSize[0], state.screenSize[1], 40, 110, 60);
		quad(gl, 20, 20, 440, 24, 70, 70, 70);
		// The fill width is 440 times gold over 10000: 5000 gold gives 220, and 10000 fills the
		// gauge.
		quad(gl, 20, 20, 440 * state.gold / 10000.0f, 24, 240, 200, 40);
		// Drawn last so it covers the field and the gauge; it is the fourth quad, and the only one
		// that depends on loopEnd.
		if (playback.loopEnd == MENU)
			quad(gl, 60, 200, 360, 400, 40, 70, 170);
	}

	/** 単色の矩形を描く */
	private void quad(GL10 gl, float x, float y, float w, float h, int r, int g, int b) {
		// The one sprite is given a new position, size and opaque colour before each draw, so
		// nothing carries over from the previous quad.
		Sprite sprite = playback.gameState.sprite;
		sprite.moveBy(x, y);
		sprite.setSize(w, h);
		sprite.setColor(r, g, b, 255);
		sprite.draw(gl);
	}

	/** タッチ位置を記録し、メニュー表示中に指が離れたらメニューを閉じる */
	void onTouch(MotionEvent event) {
		// Recorded for every action, down and move included; only a lifted finger closes the menu,
		// and only while it is open.
		playback.gameState.touchPoint.set((int) event.getX(), (int) event.getY());
		if (event.getAction() == MotionEvent.ACTION_UP && playback.loopEnd == MENU)
			playback.loopEnd = FIELD;
	}

	/** 描画を止める */
	void pause() {
		paused = true;
	}

	/** 描画を再開する */
	void resume() {
		paused = false;
	}

	/** メニューを開く */
	void openMenu(PlaybackState globals) {
		// Unconditional; whether the menu may open, such as while something is pending, is decided
		// by the caller.
		globals.loopEnd = MENU;
	}

	/** 表 table の index 番のテキスト (無ければ null) */
	String readString(GameState state, int table, int index) {
		// Guards table number, missing table and index range; a skipped index inside range still
		// gives null.
		if (table >= state.tables.length || state.tables[table] == null
				|| index >= state.tables[table].count)
			return null;
		return state.tables[table].names[index];
	}

	/** 商品 option で得るゴールド (表 15 の値)。base と bonus は使わない */
	int computeReward(PlaybackState globals, int base, int option, int bonus) {
		// option must be below table 15's count, and table 15 must have been read.
		return globals.gameState.tables[15].values[option];
	}

	/** 所持ゴールドを表示に反映する */
	void syncGold(PlaybackState globals) {
		// The short cast keeps only the low 16 bits: 10000 stays 10000, while 40000 would become
		// -25536.
		globals.gameState.gold = (short) globals.envelope.wallet.gold;
	}

	/** エンジンの時計 (ミリ秒)。Robolectric では時計を進めて待ち時間を試せる */
	long timeOf(GameState state) {
		// The state argument is not read; the value comes from SystemClock alone.
		return SystemClock.uptimeMillis();
	}
}

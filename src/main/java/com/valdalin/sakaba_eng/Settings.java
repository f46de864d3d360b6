/*
 * Holds audio, display and language settings, all starting at zero or false.
 */
package com.valdalin.sakaba_eng;

class Settings {
	int volume;
	int bgm;
	int se;
	boolean vibrate;
	boolean fullscreen;
	boolean autoSave;
	int speed;
	int language;
}

package com.valdalin.sakaba_eng;

/**
 * Event flags and item slots that the event dialogs read and write.
 */
class Progress {
	/** イベントフラグ (154, 200 から 211 を使う) */
	int[] flagsA = new int[212];
	/** アイテム枠 */
	int[] itemIds = new int[10];
}

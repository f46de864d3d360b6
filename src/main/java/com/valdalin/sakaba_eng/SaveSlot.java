/*
 * Holds a slot index, a float progress and eight ints.
 */
package com.valdalin.sakaba_eng;

class SaveSlot {
	int index;
	float progress;
	int[] data = new int[8];
}

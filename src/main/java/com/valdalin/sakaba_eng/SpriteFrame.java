/*
 * Holds frame bounds and timing, plus several small fixed-size index and offset arrays.
 */
package com.valdalin.sakaba_eng;

class SpriteFrame {
	short x;
	short y;
	short width;
	short height;
	int duration;
	int flags;
	int count;
	int[] coords = new int[3];
	short[] indices = new short[8];
	int[] offsets = new int[5];
	short[] shortsA = new short[4];
	short[] shortsB = new short[2];
}

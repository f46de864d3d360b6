/*
 * Plain record of source position, size, offset, origin and four color ints.
 */
package com.valdalin.sakaba_eng;

class Frame {
	
	int srcX;
	int srcY;
	int frameWidth;
	int frameHeight;
	int offsetX;
	int offsetY;
	int originX;
	int originY;
	int colors[] = new int[4];
}

/*
 * Edge and size ints stored independently, so width is never kept equal to right minus left.
 */
package com.valdalin.sakaba_eng;

class Stats {
	
	int left;
	int top;
	int right;
	int bottom;
	int width;
	int height;
}

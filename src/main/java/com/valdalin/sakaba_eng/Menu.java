/*
 * Holds menu layout and cursor state; labels, values and ranges each get three slots up front.
 */
package com.valdalin.sakaba_eng;

class Menu {
	String title;
	int selected;
	String[] labels = new String[3];
	int[] values = new int[3];
	int[] ranges = new int[3];
	int x;
	int y;
	int width;
	int height;
	int padding;
	boolean visible;
	int columns;
	int rows;
	int cursorX;
	int cursorY;
	int scroll;
}

/*
 * Holds a row, a column and a visibility flag.
 */
package com.valdalin.sakaba_eng;

class Cursor {
	int row;
	int col;
	boolean visible;
}

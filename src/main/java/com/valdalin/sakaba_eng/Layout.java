/*
 * Holds position, timing and size ints, a three-int padding, two fixed grids and twenty
 * SymbolTable slots that start null.
 */
package com.valdalin.sakaba_eng;

class Layout {
	
	int     x;
	int     y;
	int     delay;
	int     count;
	int     index;
	int     speed;
	int     width;
	int     height;
	int     padding[] = new int[3];
	/** 16行3列のテーブル */
	int     grid[][] = new int[16][3];
	/** 10行3列のテーブル */
	int     secondGrid[][] = new int[10][3];
	SymbolTable slots[] = new SymbolTable[20];
}

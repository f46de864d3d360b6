/*
 * Byte, int and name arrays that are null at start, with count, index and flags ints.
 */
package com.valdalin.sakaba_eng;

class Table {
	
	byte   bytes[] = null;
	int    values[] = null;
	String names[] = null;
	int    count = 0;
	int    index = 0;
	int    flags = 0;
}

/*
 * An id with four int values, all zero on creation.
 */
package com.valdalin.sakaba_eng;

class Pattern {
	
	int id;
	int values[] = new int[4];
}

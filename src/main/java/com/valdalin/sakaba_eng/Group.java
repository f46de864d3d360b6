/*
 * Pairs an id with a Record array that starts null.
 */
package com.valdalin.sakaba_eng;

class Group {
	int id;
	Record[] records;
}

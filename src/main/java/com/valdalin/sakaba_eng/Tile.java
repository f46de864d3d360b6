/*
 * Pairs an int id with a byte kind.
 */
package com.valdalin.sakaba_eng;

class Tile {
	int id;
	byte kind;
}

/*
 * Holds header fields: an int version, several shorts and a long timestamp.
 */
package com.valdalin.sakaba_eng;

class Header {
	int version;
	short width;
	short height;
	short level;
	short lives;
	short score;
	short turn;
	short state;
	long timestamp;
}

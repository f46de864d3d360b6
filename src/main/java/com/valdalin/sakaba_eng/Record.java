/*
 * Holds per-record counters and four int slots.
 */
package com.valdalin.sakaba_eng;

class Record {
	int id;
	int score;
	int level;
	int time;
	int turns;
	int kills;
	int deaths;
	int gold;
	int items;
	int checksum;
	int[] slots = new int[4];
}

/*
 * Holds level, hp, mp and exp, plus fifteen-entry skill id and level arrays.
 */
package com.valdalin.sakaba_eng;

class Unit {
	int level;
	int hp;
	int mp;
	int exp;
	int[] skillIds = new int[15];
	int[] skillLevels = new int[15];
}

/*
 * Holds short-typed stats, two Channel references and ten-entry skill id and level arrays.
 */
package com.valdalin.sakaba_eng;

class Monster {
	short hp;
	short attack;
	short defense;
	short speed;
	short level;
	short exp;
	Channel sprite;
	Channel shadow;
	short[] skillIds= new short[10];
	short[] skillLevels= new short[10];
}

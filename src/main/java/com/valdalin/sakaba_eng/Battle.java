/*
 * Holds battle fields with no methods; both menus are created with each Battle, while order, names
 * and units start null.
 */
package com.valdalin.sakaba_eng;

class Battle {
	int turn;
	int phase;
	int cursor;
	int selected;
	int[] order;
	int enemyCount;
	String[] names;
	int hpA;
	int hpB;
	int atkA;
	int atkB;
	int defA;
	int defB;
	int speed;
	Unit[] units;
	int rounds;
	int delay;
	Menu menu = new Menu();
	Menu subMenu = new Menu();
}

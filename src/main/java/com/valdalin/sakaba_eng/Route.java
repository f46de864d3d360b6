/*
 * Holds group and waypoint arrays that start null, plus two-element range and offset arrays.
 */
package com.valdalin.sakaba_eng;

class Route {
	Group[] groups;
	int[] range = new int[2];
	int count;
	int[] offset = new int[2];
	int index;
	Waypoint[] waypoints;
	int total;
	int limit;
}

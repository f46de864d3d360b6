/*
 * Holds an input-like record: position, type, code, value and a Channel target that starts null.
 */
package com.valdalin.sakaba_eng;

class Event {
	boolean consumed;
	int x;
	int y;
	int type;
	int code;
	int value;
	Channel target;
}

/*
 * Pairs two int keys with a title and body, both null until set.
 */
package com.valdalin.sakaba_eng;

class Message2 {
	
	int code;
	int index;
	String title = null;
	String body = null;
}

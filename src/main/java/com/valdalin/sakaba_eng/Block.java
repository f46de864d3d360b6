/*
 * Pairs an id and count with nine Channel slots that start null.
 */
package com.valdalin.sakaba_eng;

class Block {
	int id;
	int count;
	Channel[] channels = new Channel[9];
}

/*
 * Holds a Stats rectangle with frame and tick counters starting at zero.
 */
package com.valdalin.sakaba_eng;

class Anim {
	
	Stats bounds = new Stats();
	int frame = 0;
	int tick = 0;
}

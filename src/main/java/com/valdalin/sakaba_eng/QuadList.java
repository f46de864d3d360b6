/*
 * A ShortQuad array, null at start, with a separate int count starting at zero.
 */
package com.valdalin.sakaba_eng;

class QuadList {
	
	ShortQuad quads[] = null;
	int  quadCount = 0;

}

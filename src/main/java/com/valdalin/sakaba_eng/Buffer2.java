/*
 * Holds two int arrays that start null, plus two index fields.
 */
package com.valdalin.sakaba_eng;

class Buffer2 {
	public int[] values=null;
	public int[] extra=null;
	public int xIndex;
	public int yIndex;
}

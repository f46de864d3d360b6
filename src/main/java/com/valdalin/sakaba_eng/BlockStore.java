/*
 * Holds a count and two five-slot arrays, one of Block objects, one of ints.
 */
package com.valdalin.sakaba_eng;

class BlockStore {
	
	int   count;
	/** ブロック オブジェクトの配列 */
	Block blocks[] = new Block[5];
	int   blockIds[] = new int[5];
}

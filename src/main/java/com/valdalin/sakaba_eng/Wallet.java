/*
 * Holds one long gold amount that syncGold narrows to short.
 */
package com.valdalin.sakaba_eng;

class Wallet {
	/** 所持ゴールド */
	long gold;
}

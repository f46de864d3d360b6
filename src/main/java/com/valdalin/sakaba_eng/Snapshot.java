/*
 * Creates a Header and a Wallet up front; the three GameState slots start null.
 */
package com.valdalin.sakaba_eng;

class Snapshot {
	Header header = new Header();
	GameState[] states = new GameState[3];
	Wallet wallet = new Wallet();
}

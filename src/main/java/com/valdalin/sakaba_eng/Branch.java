/*
 * A tree node that holds one Monster and links to left and right Branch children.
 */
package com.valdalin.sakaba_eng;

class Branch {
	Monster monster;
	Branch left;
	Branch right;
}

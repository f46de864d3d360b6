/*
 * Four short fields, each limited to the range -32768 to 32767.
 */
package com.valdalin.sakaba_eng;

class ShortQuad {

	short left;
	short top;
	short right;
	short bottom;
}

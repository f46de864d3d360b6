/*
 * Four signed byte fields, so values over 127 read back as negative ints.
 */
package com.valdalin.sakaba_eng;

class ByteQuad {

	byte red;
	byte green;
	byte blue;
	byte alpha;
}

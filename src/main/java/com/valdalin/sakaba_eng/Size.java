/*
 * Two int components, x and y, both zero on creation.
 */
package com.valdalin.sakaba_eng;

class Size{
	int x;
	int y;
}

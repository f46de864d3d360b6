/*
 * A two-int displacement whose fields are zero on creation.
 */
package com.valdalin.sakaba_eng;

class Offset{
	int dx;
	int dy;
}

/*
 * Holds camera position, zoom, size and lock fields; locked starts false.
 */
package com.valdalin.sakaba_eng;

class Camera {
	int x;
	float zoom;
	int width;
	int height;
	int pad;
	boolean locked;
	int target;
}

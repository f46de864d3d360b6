/*
 * Holds float position, size, alpha, scale and rotation; scale starts at 0, not 1.
 */
package com.valdalin.sakaba_eng;

class Transform {
	float x;
	float y;
	float width;
	float height;
	int layer;
	float alpha;
	float scaleX;
	float scaleY;
	float rotation;
	int flags;
}

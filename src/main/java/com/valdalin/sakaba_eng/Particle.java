/*
 * Stores a life value and a zeroed four-float color, bound for good to one owning Sprite.
 */
package com.valdalin.sakaba_eng;

class Particle {
	
	float life;
	final Sprite owner;
	float color[];

	Particle(Sprite owner) {
		this.owner = owner;
		color = new float[4];
	}
}

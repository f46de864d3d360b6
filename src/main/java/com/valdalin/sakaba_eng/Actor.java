/*
 * Plain data record for one actor: part, hitbox, offset, frame, sprite, sound and shape arrays
 * stay null until assigned, alongside int counters and flags, two 10-by-2 tables and four
 * cooldowns.
 */
package com.valdalin.sakaba_eng;

class Actor {
	
	Frame parts[];
	Size hitboxes[];
	Offset positions[];
	int hp;
	int direction;
	int  state;
	int width;
	int height;
	int speed;
	int timer;
	boolean flipped;
	int animFrame;
	int animCount;
	boolean grounded;
	int jumpCount;
	int attackPhase;
	int attackTimer;
	int hitStun;
	int invincibleTimer;
	int score;
	int coinCount;
	int frameIndices[];
	int frameDelays[];
	int spriteIds[];
	int soundIds[];
	Shape shapes[];
	int tileMap[][] = new int[10][2];
	int tilePos[][] = new int[10][2];
	int cooldowns[] = new int[4];
}

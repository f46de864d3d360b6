/*
 * Holds many int parameters plus fixed-size arrays and a Settings object, all allocated when a
 * Channel is built; info stays null until assigned.
 */
package com.valdalin.sakaba_eng;

class Channel {
	int volumeA;
	int volumeB;
	int fade;
	int gainIndex;
	BlockInfo info;
	int iterations;
	int keyIndex;
	int lane;
	int mark;
	int note;
	int output;
	short pitch;
	int queue;
	int ratio;
	int sampleCount;
	int tone;
	int unitCount;
	int value;
	int weight;
	int xLimit;
	int yLimit;
	int adjust;
	int envelopeIndex;
	boolean enabled;
	int base;
	int cursor;
	int depth;
	int extent;
	int flags;
	int gain;
	int index;
	int jump;
	int kind;
	int length;
	int mode;
	int count;
	int offset;
	int phase;
	int quality;
	int rate;
	int step;
	int tail;
	int unit;
	int volume;
	int width;
	int xPos;
	int yPos;
	int zPos;
	int[] samples = new int[8];
	int[] auxA = new int[8];
	int[] auxB = new int[4];
	int[] auxC = new int[3];
	int[][] table = new int[18][4];
	int[] coeffs = new int[3];
	int[] deltas = new int[5];
	boolean[] checks = new boolean[20];
	Settings settings = new Settings();
	/**
	 * Each Channel allocates 1024 two-byte arrays here, which is over a thousand objects per
	 * instance.
	 */
	byte[][] bytes = new byte[1024][2];
}

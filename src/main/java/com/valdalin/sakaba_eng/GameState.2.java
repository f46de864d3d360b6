package com.valdalin.sakaba_eng;

class GameState {
	short stage;
	short stageTicks;
	long timeA;
	short mode;
	long timeB;
	long timeC;
	long timeD;
	long timeE;
	short level;
	short hp;
	short mp;
	short attack;
	short defense;
	short agility;
	short luck;
	short gold;
	short item;
	short eventId;
	short step;
	short flag;
	short[] skills = new short[16];
	short[] skillLevels = new short[16];
	/**
	 * 220 * 2 gives 440 entries, the same size as codeB.
	 */
	short[] codeA = new short[220 * 2];
	short[] codeB = new short[220 * 2];
	short[] pair = new short[2];
	short[] labels = new short[43];
	short[] slotsA = new short[128];
	short[] slotsB = new short[128];
	short[] slotsC = new short[400];
	int[] counters = new int[12];
	/**
	 * Seven slots, all null; no SpriteFrame objects are created here.
	 */
	SpriteFrame[] frames = new SpriteFrame[7];
	short[] flagsA = new short[16];
	short[] flagsB = new short[16];
	short[] flagsC = new short[16];
	short[] texts = new short[100];
	short[] ids = new short[7];
	int[] ranks = new int[7];
	short[] modes = new short[2];
	short[] extras = new short[2];
	int[] values = new int[420];
	short[] bytesA = new short[32];
	short[] bytesB = new short[256];
	int[] weights = new int[28];
	short[] weightsB = new short[28];
	byte[] tags = new byte[5];
	short[] tagCounts = new short[5];
	/**
	 * 18 * 18 gives 324 entries.
	 */
	short[] matrix = new short[18 * 18];
}

/*
 * Bundles grids, pair arrays, block tables and index counters as directly accessed fields with no
 * methods. Sizes are fixed and large: codeGrids holds 6×32×32 = 6,144 CodeEntry slots and pairs
 * holds 1,024 int pairs, all allocated on construction. Slots for CodeEntry, LookupEntry,
 * BlockInfo and Character start null. Among single object fields, only rootState is instantiated.
 */
package com.valdalin.sakaba_eng;

class StreamState {
  CodeEntry[][][] codeGrids = new CodeEntry[6][32][32];
  byte[][][] byteLayers = new byte[2][32][32];
  byte[][] byteGrid = new byte[32][32];
  int[] basePair = new int[2];
  int[][] pairs = new int[1024][2];
  SymbolTable headerState;
  LookupEntry[] lookupEntries = new LookupEntry[32];
  int[] startPair = new int[2];
  int baseCount;
  int[] endPair = new int[2];
  int[] sizePair = new int[2];
  int[] offsetPair = new int[2];
  int[] stepPair = new int[2];
  int[] counts = new int[6];
  /**
   * primaryBlocks and secondaryBlocks have 21 slots each, fewer than the 32 in blocks, so an index
   * valid for blocks may exceed them.
   */
  BlockInfo[] blocks = new BlockInfo[32];
  BlockInfo[] primaryBlocks = new BlockInfo[21];
  BlockInfo[] secondaryBlocks = new BlockInfo[21];

  int queueLength;
  boolean isReady;
  Character[] characters = new Character[10];
  Character[] reserveCharacters = new Character[10];
  Character[] characterRow = new Character[12];
  Character[] characterSlots = new Character[16];
  Character[] characterQueue = new Character[10];
  Character rootState = new Character();
  Character keyTable;
  int jumpIndex;
  int tickIndex;
  int maxIndex;

  int[] values = new int[10];

  int posIndex;
  int[][] valuePairs = new int[10][2];
  int unitIndex;
  int voiceIndex;

  int outIndex;
  int sampleIndex;
  int rangeIndex;
  int limitIndex;

  int stepCount;
  int codeCount;
  int entryCount;
  boolean isStopped;

  boolean isSeeking;
  int weightIndex;

  int cursor;
  int limit;
  int stride;
  int mark;
  int phase;
  int depth;
  int width;
}

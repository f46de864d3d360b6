/*
 * Mutable record of an index range, two int child slots, depth and leaf flag.
 */
package com.valdalin.sakaba_eng;

class BlockInfo {
  int startIndex;
  int endIndex;
  int[] children = new int[2];
  int depth;
  boolean isLeaf;
}

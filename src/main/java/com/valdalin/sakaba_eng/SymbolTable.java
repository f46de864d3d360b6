/*
 * Four parallel 128-slot arrays sharing indices, plus a count starting at zero.
 */
package com.valdalin.sakaba_eng;

class SymbolTable {
  short[] symbols = new short[128];
  short[] codes = new short[128];
  short[] lengths = new short[128];
  int count;
  boolean[] flags = new boolean[128];
}

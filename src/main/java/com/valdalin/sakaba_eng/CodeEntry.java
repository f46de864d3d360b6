/*
 * Mutable record pairing one Character reference with six short keys.
 */
package com.valdalin.sakaba_eng;

class CodeEntry {
  Character table;
  short keyA;
  short keyB;
  short keyC;
  short keyD;
  short keyE;
  short keyF;
}

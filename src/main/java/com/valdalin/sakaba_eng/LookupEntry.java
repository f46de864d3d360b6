/*
 * Same field layout as CodeEntry: one Character reference and six short keys.
 */
package com.valdalin.sakaba_eng;

class LookupEntry {
  Character table;
  short keyA;
  short keyB;
  short keyC;
  short keyD;
  short keyE;
  short keyF;
}

package com.valdalin.sakaba_eng;

/**
 * Two 512-slot short arrays, a 5-slot limits array and three shorts.
 */
class HuffmanTable {
  short[] codes = new short[512];
  short[] symbols = new short[512];
  short[] limits = new short[5];
  short lowValue;
  short highValue;
  short firstValue;
}

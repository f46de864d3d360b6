/*
 * Holds node list pointers and a 32 by 32 Node table, all null at the start, plus a 1024 by 2 byte
 * table.
 */
package com.valdalin.sakaba_eng;

class Grid {
	Node head;
	Node tail;
	Node current;
	int count;
	int[] dimensions = new int[2];
	int[] strides = new int[2];
	Node[][] cells = new Node[32][32];
	byte[][] data = new byte[1024][2];
}

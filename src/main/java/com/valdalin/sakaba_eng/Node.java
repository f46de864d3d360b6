/*
 * A tree node with parent, left and right links, a key, a height, a mark flag and a two-byte tag.
 */
package com.valdalin.sakaba_eng;

class Node {
	Node parent;
	Node left;
	Node right;
	int key;
	int height;
	boolean marked;
	byte[] tag = new byte[2];
}

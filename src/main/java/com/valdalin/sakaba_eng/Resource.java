/*
 * An int id with int and byte arrays, both null until assigned.
 */
package com.valdalin.sakaba_eng;

class Resource {
	
	int   id;
	int   data[];
	byte  bytes[];
}

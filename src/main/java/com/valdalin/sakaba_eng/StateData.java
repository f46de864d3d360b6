/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valdalin.sakaba_eng;

class StateData {
}

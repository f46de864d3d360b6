/*
 * Checked exception offering only the no-argument and message constructors.
 */
package com.valdalin.sakaba_eng.errors;

public class BaseException extends Exception {
  public BaseException() { super(); }
  public BaseException(String message) { super(message); }
}

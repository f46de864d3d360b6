/*
 * Checked exception carrying a Result. Every constructor funnels into the (Result, Exception) one,
 * which takes its message from the Result, so a null Result fails there with NullPointerException.
 */
package com.valdalin.sakaba_eng.errors;

import com.valdalin.sakaba_eng.billing.Result;

public class CodedException extends Exception {
  Result error;

  public CodedException(Result error) { this(error, null); }
  public CodedException(int code, String message) { this(new Result(code, message)); }
  public CodedException(Result error, Exception cause) {
    super(error.getMessage(), cause);
    this.error = error;
  }
  public CodedException(int code, String message, Exception cause) { this(new Result(code, message), cause); }

  public Result getError() { return error; }
}

/*
 * Holds an immutable store response. Any nonzero code, whether 3, 6, 8 or an actual cancel with 1,
 * makes isCancelled true.
 */
package com.valdalin.sakaba_eng.billing;

/**
 * A store response code with its message. Code 0 is a success; every other code counts as
 * cancelled.
 */
public class Result {
  final int code;
  final String message;

  public Result(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public boolean isSuccess() { return code == 0; }
  public boolean isCancelled() { return !isSuccess(); }
  public String getMessage() { return message; }
}

package com.valdalin.sakaba_eng.errors;

public class CodedException extends Exception {
  ErrorInfo error;

  public CodedException(ErrorInfo error) { this(error, null); }
  public CodedException(int code, String message) { this(new ErrorInfo(code, message)); }
  /**
   * A null error throws NullPointerException here, before the exception is built.
   */
  public CodedException(ErrorInfo error, Exception cause) {
    super(error.getMessage(), cause);
    this.error = error;
  }
  public CodedException(int code, String message, Exception cause) { this(new ErrorInfo(code, message), cause); }

  /**
   * Returns the stored instance itself.
   */
  public ErrorInfo getError() { return error; }
}

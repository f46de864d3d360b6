/*
 * Single-method listener that receives the billing setup result.
 */
package com.valdalin.sakaba_eng.billing;

public interface ResultListener {
  void onResult(Result result);
}

/*
 * Single-method callback that receives a consumed purchase and its outcome.
 */
package com.valdalin.sakaba_eng.errors;

import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;

public interface Callback {
  void onCallback(Scene scene, Result result);
}

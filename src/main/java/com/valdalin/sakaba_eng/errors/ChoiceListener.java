/*
 * Single-method listener that receives an inventory result with its owned purchases.
 */
package com.valdalin.sakaba_eng.errors;

import com.valdalin.sakaba_eng.billing.Result;

public interface ChoiceListener {
  void onChoice(Result result, SceneFinder sceneFinder);
}

/*
 * Single-method listener that receives a purchase outcome, with a Scene only on success.
 */
package com.valdalin.sakaba_eng.errors;

import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.Scene;

public interface SceneListener {
  void onScene(Result result, Scene scene);
}

/*
 * Wraps one InAppBillingService connection. start creates it and records whether billing works,
 * and setResultCallback reports that record, so start must come first. showDialog remembers one
 * pending request code and listener; handleResult answers only that request, once, then forgets
 * it. Purchase data is accepted only after verify checks its RSA signature against key, both for a
 * finished purchase and for each owned purchase listed by setChoiceListener. play consumes a
 * purchase by its token.
 */
package com.valdalin.sakaba_eng.errors;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.android.vending.billing.InAppBillingService;
import com.valdalin.sakaba_eng.billing.Result;
import com.valdalin.sakaba_eng.billing.ResultListener;
import com.valdalin.sakaba_eng.billing.Scene;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Buys and consumes the store's products through its billing service. A purchase counts only when
 * its signature verifies against the app's key.
 */
public class GameClient {
  final String key;
  InAppBillingService service;
  /**
   * Outcome of the last start; it stays null until start runs, so setResultCallback before start
   * passes null.
   */
  Result setup;
  /**
   * Code of the one request awaiting an answer; a second showDialog before that answer replaces it
   * and the listener.
   */
  int requestCode;
  SceneListener sceneListener;

  /** key is Base64 of the app's X.509 public key. */
  public GameClient(Activity activity, String key) {
    this.key = key;
  }

  /** Connects to the store's billing service; restart drops an open connection first. */
  public void start(boolean restart) {
    if (restart) stop();
    service = new InAppBillingService();
    // Code 3 marks billing unavailable, and any nonzero code reads as cancelled.
    setup = service.isBillingSupported() ? new Result(0, "Setup successful.")
        : new Result(3, "Billing unavailable.");
  }

  /** Hands the setup result to the listener. */
  public void setResultCallback(ResultListener listener) { listener.onResult(setup); }

  public void stop() { service = null; }

  /** Starts the store's purchase screen of the product for result under requestCode. */
  public void showDialog(Activity activity, String name, int requestCode, SceneListener listener,
      String payload) {
    Intent intent = service.getBuyIntent(name, payload);
    // With no Intent there is nothing to start, so the listener hears code 6 at once and no
    // request is kept pending.
    if (intent == null) {
      listener.onScene(new Result(6, "No purchase screen for " + name + "."), null);
      return;
    }
    this.requestCode = requestCode;
    sceneListener = listener;
    activity.startActivityForResult(intent, requestCode);
  }

  /** False for a request that this client did not start; else tells its listener, then true. */
  public boolean handleResult(int requestCode, int resultCode, Intent data) {
    // A different code belongs to another caller, and a null listener means this request was
    // already answered, so a repeated delivery returns false.
    if (sceneListener == null || requestCode != this.requestCode) return false;
    SceneListener listener = sceneListener;
    // Cleared before any listener call, so a listener that starts a new purchase sets fresh state
    // that is not wiped afterwards.
    sceneListener = null;
    String purchase = data == null ? null : data.getStringExtra(InAppBillingService.DATA);
    String signature = data == null ? null : data.getStringExtra(InAppBillingService.SIGNATURE);
    // Runs even for a cancel; null extras make verify throw inside its try and give null.
    Scene scene = verify(purchase, signature);
    // Order matters: cancel is checked first, then missing extras, then the signature, so each
    // failure gets its own message and only the last branch hands over a Scene.
    if (resultCode != Activity.RESULT_OK)
      listener.onScene(new Result(1, "Purchase cancelled."), null);
    else if (purchase == null || signature == null)
      listener.onScene(new Result(6, "No purchase data."), null);
    else if (scene == null)
      listener.onScene(new Result(6, "Signature not verified."), null);
    else
      listener.onScene(new Result(0, "Purchase successful."), scene);
    return true;
  }

  /** Consumes the purchase at the store. */
  public void play(Scene scene, Callback callback) {
    // A false answer from the store becomes code 8, which names the product in its message.
    callback.onCallback(scene, service.consumePurchase(scene.getToken())
        ? new Result(0, "Consumed.") : new Result(8, "Not owned: " + scene.getName() + "."));
  }

  /** Asks the store for the owned purchases and hands on those whose signature verifies. */
  public void setChoiceListener(ChoiceListener listener) {
    List<Scene> scenes = new ArrayList<>();
    // Each entry holds data at [0] and signature at [1]; entries that fail verify are dropped
    // without notice, so the finder can be empty while code 0 reports success.
    for (String[] purchase : service.getPurchases()) {
      Scene scene = verify(purchase[0], purchase[1]);
      if (scene != null) scenes.add(scene);
    }
    listener.onChoice(new Result(0, "Inventory refreshed."), new SceneFinder(scenes));
  }

  /** The purchase when its data is signed with the key (RSA), else null. */
  Scene verify(String data, String signature) {
    try {
      // The key is decoded and the verifier built afresh on every call. Any exception, whether
      // from a bad key, bad Base64, null input or malformed JSON in Scene, ends as null.
      Signature check = Signature.getInstance("SHA1withRSA");
      check.initVerify(KeyFactory.getInstance("RSA")
          .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))));
      check.update(data.getBytes("UTF-8"));
      return check.verify(Base64.decode(signature, Base64.DEFAULT)) ? new Scene(data) : null;
    } catch (Exception e) {
      return null;
    }
  }
}

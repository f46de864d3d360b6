/*
 * Parses the purchase JSON once, when constructed. Malformed JSON or a missing field throws
 * JSONException, so any Scene that exists holds both strings.
 */
package com.valdalin.sakaba_eng.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase, read from the store's purchase data: its product id and the token that consuming
 * it needs.
 */
public class Scene {
  final String name;
  final String token;

  public Scene(String data) throws JSONException {
    JSONObject json = new JSONObject(data);
    name = json.getString("productId");
    token = json.getString("purchaseToken");
  }

  public String getName() { return name; }
  public String getToken() { return token; }
}

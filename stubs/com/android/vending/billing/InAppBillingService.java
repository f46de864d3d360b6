/*
 * Keeps owned purchases in one static map shared by every instance and kept across tests, keyed by
 * tokens that addPurchase counts up; billing is always reported as supported.
 */
package com.android.vending.billing;

import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app store's billing service, which can't be had here; it is not rebuilt. It
 * supports billing and gives the Intent of a product's purchase screen, but nothing here runs that
 * screen, so the store stays unpaid: a purchase answers RESULT_CANCELED. It owns only the
 * purchases that a test's own call adds, and it signs none of them.
 */
public class InAppBillingService {
  /** Extras of the purchase screen's answer. */
  public static final String DATA = "INAPP_PURCHASE_DATA";
  public static final String SIGNATURE = "INAPP_DATA_SIGNATURE";

  /** The device's owned purchases: purchase token to purchase data. */
  private static final Map<String, String> owned = new LinkedHashMap<>();
  private static int tokens = 0;

  public boolean isBillingSupported() { return true; }

  /** The purchase screen of a product, or null when no product is named. */
  public Intent getBuyIntent(String productId, String payload) {
    if (productId == null) return null;
    return new Intent("com.android.vending.billing.PURCHASE")
        .putExtra("productId", productId).putExtra("developerPayload", payload);
  }

  /** Each owned purchase as its data and its signature. */
  public List<String[]> getPurchases() {
    List<String[]> purchases = new ArrayList<>();
    for (String data : owned.values()) purchases.add(new String[] { data, "" });
    return purchases;
  }

  /** Consumes the purchase that holds the token; false when the store holds no such purchase. */
  public boolean consumePurchase(String token) {
    return owned.remove(token) != null;
  }

  /** A test's own call: the store owns one more purchase of the product. */
  public static void addPurchase(String productId) {
    String token = "token" + (++tokens);
    owned.put(token, "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\"}");
  }
}

/*
 * Looks up an owned purchase by product id with a linear scan. If a product appears twice the
 * first match wins. The list is kept as given, not copied.
 */
package com.valdalin.sakaba_eng.errors;

import com.valdalin.sakaba_eng.billing.Scene;

import java.util.List;

/**
 * The owned purchases that an inventory query found.
 */
public class SceneFinder {
  final List<Scene> scenes;

  public SceneFinder(List<Scene> scenes) { this.scenes = scenes; }

  /** Returns the purchase of the product, or null when none is owned. */
  public Scene find(String name) {
    for (Scene scene : scenes)
      if (scene.getName().equals(name)) return scene;
    return null;
  }
}

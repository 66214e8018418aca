/*
 * Two independent static setters put a BurningHotPresenter and a BurningHotToolbox into a
 * BurningHotActivity's burningHotPresenter and toolbox fields; each overwrites only its own field.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot;

import com.melvorix.torsaria.features.slots.threerow.burninghot.views.BurningHotToolbox;

public final class BurningHotActivity_MembersInjector {
  public static void injectPresenter(BurningHotActivity instance,
      BurningHotPresenter burningHotPresenter) {
    instance.burningHotPresenter = burningHotPresenter;
  }

  public static void injectToolbox(BurningHotActivity instance, BurningHotToolbox toolbox) {
    instance.toolbox = toolbox;
  }
}

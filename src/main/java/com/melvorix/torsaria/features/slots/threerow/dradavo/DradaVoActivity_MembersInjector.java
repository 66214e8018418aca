package com.melvorix.torsaria.features.slots.threerow.dradavo;

import com.melvorix.torsaria.features.slots.threerow.dradavo.views.DradaVoToolbox;

/**
 * Assigns fields directly, so DradaVoActivity must keep these fields accessible within this
 * package.
 */
public final class DradaVoActivity_MembersInjector {
  public static void injectPresenter(DradaVoActivity instance,
      DradaVoPresenter dradaVoPresenter) {
    instance.dradaVoPresenter = dradaVoPresenter;
  }

  public static void injectToolbox(DradaVoActivity instance, DradaVoToolbox toolbox) {
    instance.toolbox = toolbox;
  }
}

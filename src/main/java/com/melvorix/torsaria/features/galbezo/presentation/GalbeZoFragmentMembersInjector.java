/*
 * Assigns the given GalbeZo component directly to the fragment's galbeZoPresenterFactory field,
 * with no wrapping or check.
 */
package com.melvorix.torsaria.features.galbezo.presentation;

import com.melvorix.torsaria.di.GamesComponent;

public final class GalbeZoFragmentMembersInjector {

  public static void injectGalbeZoComponent(
      GalbeZoFragment instance, GamesComponent.GalbeZoComponent galbeZoComponent) {
    instance.galbeZoPresenterFactory = galbeZoComponent;
  }
}

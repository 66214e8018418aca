/*
 * Stores the given DominoComponent directly in the fragment's dominoPresenterFactory field, with
 * no wrapping or check.
 */
package com.melvorix.torsaria.features.domino;

import com.melvorix.torsaria.di.GamesComponent;

public final class DominoFragmentMembersInjector {

  public static void injectDominoComponent(DominoFragment instance,
      GamesComponent.DominoComponent dominoComponent) {
    instance.dominoPresenterFactory = dominoComponent;
  }
}

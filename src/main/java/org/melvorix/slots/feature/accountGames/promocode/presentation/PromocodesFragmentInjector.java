/*
 * Stores the given AppComponent.PromocodesBuilder in the fragment's promocodesPresenterFactory
 * field; a single static assignment with no null check.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation;

import app.di.generated.AppComponent;

public final class PromocodesFragmentInjector {
  public static void injectPresenterFactory(PromocodesFragment fragment,
      AppComponent.PromocodesBuilder componentBuilder) {
    fragment.promocodesPresenterFactory = componentBuilder;
  }
}

package org.melvorix.slots.feature.accountGames.promocode.presentation;

import promocodesdi.PromocodesComponent;

public final class PromocodesFragmentInjector {
  /**
   * Assigns the builder straight to the fragment's field, so that field must stay non-private and
   * in this package.
   */
  public static void injectComponent(PromocodesFragment fragment,
      PromocodesComponent.PromocodesBuilder componentBuilder) {
    fragment.promocodesPresenterFactory = componentBuilder;
  }
}

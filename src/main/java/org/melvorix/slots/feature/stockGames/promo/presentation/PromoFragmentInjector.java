/*
 * Copies the AppComponent.PromoBuilder into the fragment's promoPresenterFactory field, so the
 * fragment can build its presenter from it.
 */
package org.melvorix.slots.feature.stockGames.promo.presentation;

import app.di.generated.AppComponent;

public final class PromoFragmentInjector {
  public static void injectComponent(PromoFragment instance, AppComponent.PromoBuilder promoPresenterFactory) {
    instance.promoPresenterFactory = promoPresenterFactory;
  }
}

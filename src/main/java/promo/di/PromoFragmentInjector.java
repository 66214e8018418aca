/*
 * Writes injected values straight into a TorsaRiaPromoFragment's fields; each static method sets
 * exactly one field and leaves the other untouched.
 */
package promo.di;

import app.component.GamesUiComponent;

import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment;

import common.model.GameInfo;

public final  class PromoFragmentInjector {
  public static void injectBalanceNavigator(TorsaRiaPromoFragment instance, GameInfo balanceNavigator) {
    // The GameInfo argument is stored as given into the field named balanceNavigator, with no null
    // check.
    instance.balanceNavigator = balanceNavigator;
  }

  public static void injectTorsaRiaPromoPresenterFactory(TorsaRiaPromoFragment instance,
      GamesUiComponent.PromoMembersInjector torsaRiaPromoPresenterFactory) {
    instance.torsaRiaPromoPresenterFactory = torsaRiaPromoPresenterFactory;
  }
}

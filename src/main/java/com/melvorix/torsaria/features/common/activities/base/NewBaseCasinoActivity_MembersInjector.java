/*
 * Gives a NewBaseCasinoActivity its payment router and its rules presenter. The presenter is kept
 * as a dagger Lazy, so storing it does not create it; creation waits for the Lazy's first get.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.payment.router.PaymentRouter;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import dagger.Lazy;

public final class NewBaseCasinoActivity_MembersInjector {
  public static void injectPaymentNavigator(NewBaseCasinoActivity instance,
      PaymentRouter paymentNavigator) {
    instance.paymentRouter = paymentNavigator;
  }

  public static void injectMenuRulesPresenter(NewBaseCasinoActivity instance,
      Lazy<MenuRulesPresenter> menuRulesPresenter) {
    instance.presenterLazy = menuRulesPresenter;
  }
}

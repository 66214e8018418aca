/*
 * Injects a NewBaseCasinoActivity with a PaymentRouter and a dagger Lazy of MenuRulesPresenter,
 * each by direct field assignment. Holding the Lazy puts off building the presenter until the
 * activity first calls get on it.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.payment.router.PaymentRouter;

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import dagger.Lazy;

public final class NewBaseCasinoActivityMembersInjector {

  public static void injectMenuRulesPresenter(
      NewBaseCasinoActivity instance,
      Lazy<MenuRulesPresenter> menuRulesPresenterProvider) {
    instance.presenterLazy = menuRulesPresenterProvider;
  }

  public static void injectPaymentRouter(
          NewBaseCasinoActivity instance, PaymentRouter paymentRouter) {
    instance.paymentRouter = paymentRouter;
  }
}

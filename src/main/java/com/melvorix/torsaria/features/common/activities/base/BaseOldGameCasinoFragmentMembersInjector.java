/*
 * Writes three dependencies into a BaseOldGameCasinoFragment through static methods, and the field
 * names differ from the parameters: the RouterApi lands in appScreensProvider and the
 * PaymentRouter in blockPaymentNavigator. The MenuRulesPresenter arrives as a dagger Lazy, so
 * injection creates no presenter. Lazy builds it on the first get and returns that same instance
 * afterwards.
 */
package com.melvorix.torsaria.features.common.activities.base;

import app.payment.router.PaymentRouter;

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import dagger.Lazy;

import org.melvorix.ui_common.router.RouterApi;

public final class BaseOldGameCasinoFragmentMembersInjector {

  public static void injectRouterApi(BaseOldGameCasinoFragment instance, RouterApi routerApi) {
    instance.appScreensProvider = routerApi;
  }

  public static void injectMenuRulesPresenter(BaseOldGameCasinoFragment instance,
          Lazy<MenuRulesPresenter> menuRulesPresenterProvider) {
    instance.presenterLazy = menuRulesPresenterProvider;
  }

  public static void injectPaymentRouter(BaseOldGameCasinoFragment instance, PaymentRouter paymentRouter) {
    instance.blockPaymentNavigator = paymentRouter;
  }
}

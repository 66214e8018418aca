package com.melvorix.torsaria.features.common.activities.base;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.navigation.PaymentNavigator;
import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import dagger.Lazy;

public final class NewBaseCasinoActivity_MembersInjector {
  public static void injectPaymentNavigator(NewBaseCasinoActivity instance,
      PaymentNavigator paymentNavigator) {
    instance.paymentNavigator = paymentNavigator;
  }

  public static void injectMenuRulesPresenter(NewBaseCasinoActivity instance,
      Lazy<MenuRulesPresenter> menuRulesPresenter) {
    // Stores the Lazy wrapper, not a presenter; MenuRulesPresenter is built on the first get() and
    // that instance is reused afterwards.
    instance.presenterLazy = menuRulesPresenter;
  }

  public static void injectWaitDialogManager(NewBaseCasinoActivity instance,
      WaitDialogManager waitDialogManager) {
    instance.waitDialogManager = waitDialogManager;
  }
}

/*
 * Static setters that write a GameInfo and a CashbackChoosingPresenterInjector straight into
 * CashbackChoosingFragment fields, so both fields must be visible to this package and set before
 * the fragment uses them.
 */
package org.melvorix.games_section.feature.cashback.presentation.fragments;

import common.model.GameInfo;
import cashback.di.CashbackInjector;

public final class CashbackChoosingFragmentInjector {
  public static void injectAppSettingsManager(CashbackChoosingFragment target, GameInfo appSettingsManager) {
    target.appSettingsManager = appSettingsManager;
  }

  public static void injectCashBackChoosingPresenterFactory(CashbackChoosingFragment target,
      CashbackInjector.CashbackChoosingPresenterInjector cashBackChoosingPresenterFactory) {
    target.cashBackChoosingPresenterFactory = cashBackChoosingPresenterFactory;
  }
}

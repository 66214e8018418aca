/*
 * Writes the four injected fields of a TorsaRiaCashBackFragment in place: the strings manager, a
 * Dagger Lazy for the cash back presenter, the app settings manager and the casino URL data
 * source.
 */
package com.drarorix.gamesui.features.cashback.fragments;

import com.drarorix.gamesui.features.cashback.presenters.CashBackPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.torsaria.domain.managers.GamesStringsManager;

import dagger.Lazy;

public final class TorsaRiaCashBackFragment_MembersInjector {
  /**
   * Each method here overwrites its field without a null check, so calling one twice leaves the
   * value from the last call.
   */
  public static void injectStringsManager(TorsaRiaCashBackFragment instance,
      GamesStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }

  /**
   * Wrapping the presenter in Lazy defers its construction until the fragment first asks the Lazy
   * for it.
   */
  public static void injectPresenterLazy(TorsaRiaCashBackFragment instance,
      Lazy<CashBackPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectAppSettingsManager(TorsaRiaCashBackFragment instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectCasinoUrlDataSource(TorsaRiaCashBackFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }
}

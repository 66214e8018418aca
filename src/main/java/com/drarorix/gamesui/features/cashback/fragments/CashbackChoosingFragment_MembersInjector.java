/*
 * Sets the four injected fields of a CashbackChoosingFragment directly: a Dagger Lazy for the
 * choosing presenter, the feature games manager, the app settings manager and the casino URL data
 * source.
 */
package com.drarorix.gamesui.features.cashback.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.cashback.presenters.CashBackChoosingPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.Lazy;

public final class CashbackChoosingFragment_MembersInjector {
  /**
   * The presenter is not created here; the Lazy builds it on the fragment's first get() and
   * returns that same instance afterwards.
   */
  public static void injectPresenterLazy(CashbackChoosingFragment instance,
      Lazy<CashBackChoosingPresenter> presenter) {
    instance.presenterLazy = presenter;
  }

  public static void injectGamesManager(CashbackChoosingFragment instance,
      FeatureGamesManager featureGamesManager) {
    // The parameter name differs from the field: the value is stored in gamesManager.
    instance.gamesManager = featureGamesManager;
  }

  public static void injectAppSettingsManager(CashbackChoosingFragment instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectCasinoUrlDataSource(CashbackChoosingFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }
}

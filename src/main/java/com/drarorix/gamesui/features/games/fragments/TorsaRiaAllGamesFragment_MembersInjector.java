/*
 * Sets four fields of a TorsaRiaAllGamesFragment: settingsManager, casinoUrlDataSource,
 * gamesManager and a Lazy handle to TorsaRiaAllGamesWithFavoritesPresenter. Four primary setters
 * assign directly, and three forwarding methods reuse them, so any of the seven entry points may
 * be called in any order. A later call that targets the same field overwrites the earlier value.
 */
package com.drarorix.gamesui.features.games.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaAllGamesWithFavoritesPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.Lazy;

public final class TorsaRiaAllGamesFragment_MembersInjector {

  public static void injectSettingsManager(TorsaRiaAllGamesFragment instance,
      AppSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectCasinoUrlDataSource(TorsaRiaAllGamesFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }

  public static void injectGamesManager(TorsaRiaAllGamesFragment instance,
      FeatureGamesManager gamesManager) {
    instance.gamesManager = gamesManager;
  }

  public static void injectPresenter(TorsaRiaAllGamesFragment instance,
      Lazy<TorsaRiaAllGamesWithFavoritesPresenter> presenter) {
    // Keeping the Lazy defers building the presenter and resolving its dependencies until get() is
    // first called.
    instance.presenter = presenter;
  }

  // The names the older generated DaggerFeatureGamesComponent calls; each hands on to the method above.
  public static void injectPresenterLazy(TorsaRiaAllGamesFragment instance, Lazy<TorsaRiaAllGamesWithFavoritesPresenter> presenter) {
    injectPresenter(instance, presenter);
  }

  public static void injectAppSettingsManager(TorsaRiaAllGamesFragment instance, AppSettingsManager settingsManager) {
    // Ends in the settingsManager field, the same one injectSettingsManager writes.
    injectSettingsManager(instance, settingsManager);
  }

  public static void injectCashbackDataSource(TorsaRiaAllGamesFragment instance, CasinoUrlDataSource casinoUrlDataSource) {
    // Although named for a cashback source, this takes a CasinoUrlDataSource and stores it in
    // casinoUrlDataSource via injectCasinoUrlDataSource; no cashback field is touched.
    injectCasinoUrlDataSource(instance, casinoUrlDataSource);
  }
}

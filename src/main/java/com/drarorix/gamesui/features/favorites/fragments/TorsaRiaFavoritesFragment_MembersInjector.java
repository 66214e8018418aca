/*
 * Fills a TorsaRiaFavoritesFragment's settings manager, casino URL data source, games manager and
 * a Lazy favorites presenter handle through static setters. Two further entry points,
 * injectPresenterLazy and injectAppSettingsManager, forward to injectPresenter and
 * injectSettingsManager, so each field has exactly one assignment site.
 */
package com.drarorix.gamesui.features.favorites.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.Lazy;

public final class TorsaRiaFavoritesFragment_MembersInjector {

  public static void injectSettingsManager(TorsaRiaFavoritesFragment instance,
      AppSettingsManager settingsManager) {
    // The method is called injectSettingsManager, yet it writes the field named
    // appSettingsManager.
    instance.appSettingsManager = settingsManager;
  }

  public static void injectCasinoUrlDataSource(TorsaRiaFavoritesFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }

  public static void injectGamesManager(TorsaRiaFavoritesFragment instance,
      FeatureGamesManager gamesManager) {
    instance.gamesManager = gamesManager;
  }

  public static void injectPresenter(TorsaRiaFavoritesFragment instance,
      Lazy<TorsaRiaFavoriteGamesPresenter> presenter) {
    // The field named presenter holds a Lazy handle, not a presenter; the presenter exists only
    // after get() is called on it, and Dagger's Lazy then returns that same object on each call.
    instance.presenter = presenter;
  }

  // The names the older generated DaggerFeatureGamesComponent calls; each hands on to the method above.
  public static void injectPresenterLazy(TorsaRiaFavoritesFragment instance, Lazy<TorsaRiaFavoriteGamesPresenter> presenter) {
    injectPresenter(instance, presenter);
  }

  public static void injectAppSettingsManager(TorsaRiaFavoritesFragment instance, AppSettingsManager settingsManager) {
    // Reaches the same appSettingsManager field as injectSettingsManager, so calling both leaves
    // whichever value came last.
    injectSettingsManager(instance, settingsManager);
  }
}

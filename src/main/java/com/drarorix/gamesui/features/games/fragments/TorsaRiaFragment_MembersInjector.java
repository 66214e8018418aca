/*
 * Injects four dependencies into a TorsaRiaFragment: the settings manager, the feature games
 * manager, the router and a Lazy TorsaRiaPresenter handle. Each setter writes one field directly
 * with no checks. The two forwarding methods at the end delegate to injectPresenter and
 * injectSettingsManager, so both naming schemes produce the same field state.
 */
package com.drarorix.gamesui.features.games.fragments;

import com.drarorix.gamesui.di.FeatureGamesManager;
import com.drarorix.gamesui.features.games.presenters.TorsaRiaPresenter;
import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.Lazy;

import org.melvorix.ui_common.router.OneXRouter;

public final class TorsaRiaFragment_MembersInjector {

  public static void injectSettingsManager(TorsaRiaFragment instance,
      AppSettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectGamesManager(TorsaRiaFragment instance, FeatureGamesManager gamesManager) {
    instance.gamesManager = gamesManager;
  }

  public static void injectRouter(TorsaRiaFragment instance, OneXRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(TorsaRiaFragment instance, Lazy<TorsaRiaPresenter> presenter) {
    // Storing the Lazy rather than a presenter defers presenter construction and its dependency
    // lookups until get() is first called.
    instance.presenter = presenter;
  }

  // The names the older generated DaggerFeatureGamesComponent calls; each hands on to the method above.
  public static void injectPresenterLazy(TorsaRiaFragment instance, Lazy<TorsaRiaPresenter> presenter) {
    injectPresenter(instance, presenter);
  }

  public static void injectAppSettingsManager(TorsaRiaFragment instance, AppSettingsManager settingsManager) {
    // Writes settingsManager through injectSettingsManager, so either entry point leaves the field
    // identical.
    injectSettingsManager(instance, settingsManager);
  }
}

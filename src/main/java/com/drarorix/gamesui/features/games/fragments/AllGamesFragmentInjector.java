package com.drarorix.gamesui.features.games.fragments;

import app.component.GamesImageLoader;
import app.component.GamesUiComponent;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexcore.domain.AppSettingsManager;

/**
 * Field setters of TorsaRiaAllGamesFragment that TorsaRiaComponent calls in onPreCreate.
 */
public final class AllGamesFragmentInjector {
  private AllGamesFragmentInjector() {
  }

  public static void injectCallback(TorsaRiaAllGamesFragment instance,
      GamesUiComponent.AllGamesMembersInjector presenterFactory) {
    instance.torsaRiaAllGamesWithFavoritesPresenterFactory = presenterFactory;
  }

  public static void injectPresenter(TorsaRiaAllGamesFragment instance,
      AppSettingsManager appSettingsManager) {
    instance.appSettingsManager = appSettingsManager;
  }

  public static void injectFactory(TorsaRiaAllGamesFragment instance, GamesImageLoader gamesManager) {
    instance.gamesManager = gamesManager;
  }

  public static void injectRouter(TorsaRiaAllGamesFragment instance,
      CasinoUrlDataSource casinoUrlDataSource) {
    instance.casinoUrlDataSource = casinoUrlDataSource;
  }
}

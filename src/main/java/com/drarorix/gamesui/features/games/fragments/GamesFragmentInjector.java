package com.drarorix.gamesui.features.games.fragments;

import app.component.GamesImageLoader;
import app.component.GamesUiComponent;
import common.model.GameInfo;
import org.melvorix.ui_common.router.RouterApi;

/**
 * Field setters of TorsaRiaFragment that TorsaRiaComponent calls before the presenter is provided.
 */
public final class GamesFragmentInjector {
  private GamesFragmentInjector() {
  }

  public static void injectCallback(TorsaRiaFragment instance,
      GamesUiComponent.GamesMembersInjector presenterFactory) {
    instance.torsaRiaPresenterFactory = presenterFactory;
  }

  public static void injectPresenter(TorsaRiaFragment instance, GameInfo imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectRouter(TorsaRiaFragment instance, RouterApi appScreensProvider) {
    instance.appScreensProvider = appScreensProvider;
  }

  public static void injectFactory(TorsaRiaFragment instance, GamesImageLoader gamesManager) {
    instance.gamesManager = gamesManager;
  }
}

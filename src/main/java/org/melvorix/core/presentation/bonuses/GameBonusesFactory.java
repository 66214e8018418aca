package org.melvorix.core.presentation.bonuses;

import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import provider.DaggerProvider;

public final class GameBonusesFactory {
  private final DaggerProvider<GamesInteractor> interactorProvider;

  private final DaggerProvider<ErrorHandler> resourceManagerProvider;

  public GameBonusesFactory(DaggerProvider<GamesInteractor> interactorProvider,
      DaggerProvider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static GameBonusesFactory create(DaggerProvider<GamesInteractor> interactorProvider,
      DaggerProvider<ErrorHandler> resourceManagerProvider) {
    return new GameBonusesFactory(interactorProvider, resourceManagerProvider);
  }

  public static FreeBonusViewModel newPresenter(NavigationRouter router,
      GamesInteractor gamesInteractor, ErrorHandler errorHandler) {
    return new FreeBonusViewModel(router, gamesInteractor, errorHandler);
  }

  public FreeBonusViewModel provideGameBonuses(NavigationRouter router) {
    return newPresenter(router, interactorProvider.get(), resourceManagerProvider.get());
  }
}

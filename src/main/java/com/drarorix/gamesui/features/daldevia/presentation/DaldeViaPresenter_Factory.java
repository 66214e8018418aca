package com.drarorix.gamesui.features.daldevia.presentation;

import com.drarorix.gamesmodel.games.domain.GamesMainConfig;
import com.drarorix.gamesmodel.weekly.domain.WeeklyInteractor;
import com.melvorix.di.WaitDialogManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

/**
 * Supplies DaldeViaPresenter from its four providers; every get() builds a new presenter.
 */
public final class DaldeViaPresenter_Factory implements Provider<DaldeViaPresenter> {
  private final Provider<WeeklyInteractor> weeklyInteractorProvider;

  private final Provider<WaitDialogManager> waitDialogManagerProvider;

  private final Provider<GamesMainConfig> mainConfigProvider;

  private final Provider<OneXRouter> routerProvider;

  public DaldeViaPresenter_Factory(Provider<WeeklyInteractor> weeklyInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<GamesMainConfig> mainConfigProvider, Provider<OneXRouter> routerProvider) {
    this.weeklyInteractorProvider = weeklyInteractorProvider;
    this.waitDialogManagerProvider = waitDialogManagerProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DaldeViaPresenter get() {
    return newInstance(weeklyInteractorProvider.get(), waitDialogManagerProvider.get(),
        mainConfigProvider.get(), routerProvider.get());
  }

  public static DaldeViaPresenter_Factory create(
      Provider<WeeklyInteractor> weeklyInteractorProvider,
      Provider<WaitDialogManager> waitDialogManagerProvider,
      Provider<GamesMainConfig> mainConfigProvider, Provider<OneXRouter> routerProvider) {
    return new DaldeViaPresenter_Factory(weeklyInteractorProvider, waitDialogManagerProvider,
        mainConfigProvider, routerProvider);
  }

  public static DaldeViaPresenter newInstance(WeeklyInteractor weeklyInteractor,
      WaitDialogManager waitDialogManager, GamesMainConfig mainConfig, OneXRouter router) {
    return new DaldeViaPresenter(weeklyInteractor, waitDialogManager, mainConfig, router);
  }
}

/*
 * Supplies DailyTournamentPresenter instances built from a DailyInteractor, an AppSettingsManager,
 * a FeatureGamesManager and a OneXRouter. The four Providers sit in final fields set once by the
 * constructor. get() asks each Provider for a value in that same order and passes the results to
 * newInstance, which calls the presenter constructor with matching argument order. create() is a
 * static wrapper around the constructor.
 */
package com.drarorix.gamesui.features.daily.presenters;

import com.drarorix.gamesmodel.daily.interactor.DailyInteractor;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class DailyTournamentPresenter_Factory implements Provider<DailyTournamentPresenter> {
  private final Provider<DailyInteractor> interactorProvider;

  private final Provider<AppSettingsManager> settingsManagerProvider;

  private final Provider<FeatureGamesManager> gamesManagerProvider;

  private final Provider<OneXRouter> routerProvider;

  public DailyTournamentPresenter_Factory(Provider<DailyInteractor> interactorProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<FeatureGamesManager> gamesManagerProvider, Provider<OneXRouter> routerProvider) {
    this.interactorProvider = interactorProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.gamesManagerProvider = gamesManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DailyTournamentPresenter get() {
    // Each call builds a fresh presenter; whether the four dependencies are shared between
    // presenters depends on how their own Providers are bound, not on this class.
    return newInstance(interactorProvider.get(), settingsManagerProvider.get(),
        gamesManagerProvider.get(), routerProvider.get());
  }

  public static DailyTournamentPresenter_Factory create(Provider<DailyInteractor> interactorProvider,
      Provider<AppSettingsManager> settingsManagerProvider,
      Provider<FeatureGamesManager> gamesManagerProvider, Provider<OneXRouter> routerProvider) {
    // No null check is made, so a null Provider is stored and fails only when get() later
    // dereferences it.
    return new DailyTournamentPresenter_Factory(interactorProvider, settingsManagerProvider, gamesManagerProvider, routerProvider);
  }

  public static DailyTournamentPresenter newInstance(DailyInteractor interactor,
      AppSettingsManager settingsManager, FeatureGamesManager gamesManager, OneXRouter router) {
    // Argument order matches the presenter constructor one for one, with no reordering.
    return new DailyTournamentPresenter(interactor, settingsManager, gamesManager, router);
  }
}

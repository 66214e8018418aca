/*
 * Holds four injected providers and builds a GamesBetSettingsViewModel from their current values
 * plus a NavigationRouter the caller passes in. The instance method providePresenter reads the
 * providers and hands everything to the static newPresenter, which calls the view model
 * constructor directly. The static create method is an alternative to the constructor.
 */
package org.melvorix.core.presentation.bet_settings;

import analytics.OneXGamesAnalytics;
import coroutines.dispatchers.DispatcherProvider;
import app.bet2.GamesInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;

public final class BetSettingsPresenterFactory {
  private final Provider<OneXGamesAnalytics> analyticsProvider;

  /**
   * Supplies the DispatcherProvider that goes to the view model in its settings position.
   */
  private final Provider<DispatcherProvider> settingsProvider;

  /**
   * Supplies the ErrorHandler, which is the view model's last constructor argument.
   */
  private final Provider<ErrorHandler> resourceManagerProvider;

  private final Provider<GamesInteractor> interactorProvider;

  public BetSettingsPresenterFactory(Provider<GamesInteractor> interactorProvider,
      Provider<DispatcherProvider> settingsProvider,
      Provider<OneXGamesAnalytics> analyticsProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static BetSettingsPresenterFactory create(
      Provider<GamesInteractor> interactorProvider,
      Provider<DispatcherProvider> settingsProvider,
      Provider<OneXGamesAnalytics> analyticsProvider,
      Provider<ErrorHandler> resourceManagerProvider) {
    return new BetSettingsPresenterFactory(interactorProvider, settingsProvider, analyticsProvider,
        resourceManagerProvider);
  }

  /**
   * Static path that uses no providers; its argument order follows the view model constructor,
   * which takes the router second.
   */
  public static GamesBetSettingsViewModel newPresenter(GamesInteractor interactor,
      NavigationRouter router, DispatcherProvider settings, OneXGamesAnalytics analytics,
      ErrorHandler resourceManager) {
    return new GamesBetSettingsViewModel(interactor, router, settings, analytics, resourceManager);
  }

  /**
   * Calls get on each provider every time it runs, so each view model receives whatever the
   * providers return at that moment. The router is never injected and must come from the caller.
   */
  public GamesBetSettingsViewModel providePresenter(NavigationRouter router) {
    return newPresenter(interactorProvider.get(), router, settingsProvider.get(), analyticsProvider.get(), resourceManagerProvider.get());
  }
}

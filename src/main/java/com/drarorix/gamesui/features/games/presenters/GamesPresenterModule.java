package com.drarorix.gamesui.features.games.presenters;

import app.games.state.GamesInfoCache;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SpecialActionChecker;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the games screen's menu presenter. Every dependency but the router comes from a provider
 * read at createPresenter time; the router is the screen's own, handed in per call.
 */
public final class GamesPresenterModule {
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;
  private final Provider<SpecialActionChecker> specialActionCheckerProvider;
  private final Provider<SortedGameTypesProvider> sortedGameTypesProvider;
  private final Provider<GamesInfoCache> gamesInfoCacheProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  public GamesPresenterModule(Provider<UserInteractor> userInteractorProvider,
      Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider,
      Provider<SpecialActionChecker> specialActionCheckerProvider,
      Provider<SortedGameTypesProvider> sortedGameTypesProvider,
      Provider<GamesInfoCache> gamesInfoCacheProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.torsaRiaAnalyticsProvider = torsaRiaAnalyticsProvider;
    this.specialActionCheckerProvider = specialActionCheckerProvider;
    this.sortedGameTypesProvider = sortedGameTypesProvider;
    this.gamesInfoCacheProvider = gamesInfoCacheProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static GamesPresenterModule create(Provider<UserInteractor> userInteractorProvider,
      Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider,
      Provider<SpecialActionChecker> specialActionCheckerProvider,
      Provider<SortedGameTypesProvider> sortedGameTypesProvider,
      Provider<GamesInfoCache> gamesInfoCacheProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GamesPresenterModule(userInteractorProvider, torsaRiaAnalyticsProvider,
        specialActionCheckerProvider, sortedGameTypesProvider, gamesInfoCacheProvider,
        errorHandlerProvider);
  }

  public TorsaRiaPresenter createPresenter(NavigationRouter router) {
    return new TorsaRiaPresenter(userInteractorProvider.get(), torsaRiaAnalyticsProvider.get(),
        specialActionCheckerProvider.get(), sortedGameTypesProvider.get(),
        gamesInfoCacheProvider.get(), router, errorHandlerProvider.get());
  }
}

/*
 * Builds a CasinoFilterPresenter from nine held providers and a NavigationRouter given on each
 * call. create forwards to the constructor. createPresenter reads every provider with get() and
 * hands the values to the static newPresenter, which calls the presenter constructor with the
 * router second, right after the data source. Because the router is a call argument, one factory
 * can build presenters with different routers while the other nine dependencies come from the same
 * providers each time.
 */
package app.di.casino;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.presentation.CasinoFilterPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class CasinoFilterPresenterFactory {
  /**
   * Supplies the first presenter argument, and the router always follows it. This pair stays
   * adjacent in newPresenter and in createPresenter.
   */
  private final Provider<CasinoFilterDataSource> filterRepository;

  private final Provider<UserInteractor> userManager;

  /**
   * MainScreenAnalytics is held here and FavoriteAnalytics in analyticsTracker. Their distinct
   * types are what keep the two analytics dependencies apart.
   */
  private final Provider<MainScreenAnalytics> filterAnalytics;

  /**
   * Field names here do not follow the provided types: bonusRepository yields a GameCategory,
   * settingsRepository a BalanceInteractor and appSettings a GameShortcutCreator. Go by the type
   * argument when wiring.
   */
  private final Provider<GameCategory> bonusRepository;

  private final Provider<CasinoFavouritesInteractor> casinoRepository;

  private final Provider<BalanceInteractor> settingsRepository;

  private final Provider<GameShortcutCreator> appSettings;

  private final Provider<FavoriteAnalytics> analyticsTracker;

  private final Provider<ErrorHandler> errorHandler;

  /**
   * Each parameter is a Provider with a distinct type argument, so a swapped pair here fails to
   * compile. Nulls are stored unchecked and throw only when createPresenter calls get() on them.
   */
  public CasinoFilterPresenterFactory(Provider<CasinoFilterDataSource> filterRepository,
      Provider<UserInteractor> userManager,
      Provider<MainScreenAnalytics> filterAnalytics,
      Provider<GameCategory> bonusRepository,
      Provider<CasinoFavouritesInteractor> casinoRepository,
      Provider<BalanceInteractor> settingsRepository,
      Provider<GameShortcutCreator> appSettings,
      Provider<FavoriteAnalytics> analyticsTracker, Provider<ErrorHandler> errorHandler) {
    this.filterRepository = filterRepository;
    this.userManager = userManager;
    this.filterAnalytics = filterAnalytics;
    this.bonusRepository = bonusRepository;
    this.casinoRepository = casinoRepository;
    this.settingsRepository = settingsRepository;
    this.appSettings = appSettings;
    this.analyticsTracker = analyticsTracker;
    this.errorHandler = errorHandler;
  }

  public static CasinoFilterPresenterFactory create(
      Provider<CasinoFilterDataSource> filterRepository,
      Provider<UserInteractor> userManager,
      Provider<MainScreenAnalytics> filterAnalytics,
      Provider<GameCategory> bonusRepository,
      Provider<CasinoFavouritesInteractor> casinoRepository,
      Provider<BalanceInteractor> settingsRepository,
      Provider<GameShortcutCreator> appSettings,
      Provider<FavoriteAnalytics> analyticsTracker, Provider<ErrorHandler> errorHandler) {
    // Only forwards the nine providers in the same order, with no check or caching, so each call
    // returns a new factory.
    return new CasinoFilterPresenterFactory(filterRepository, userManager, filterAnalytics, bonusRepository, casinoRepository, settingsRepository, appSettings, analyticsTracker, errorHandler);
  }

  public static CasinoFilterPresenter newPresenter(CasinoFilterDataSource filterRepository,
      NavigationRouter router, UserInteractor userManager, MainScreenAnalytics filterAnalytics,
      GameCategory bonusRepository, CasinoFavouritesInteractor casinoRepository,
      BalanceInteractor settingsRepository, GameShortcutCreator appSettings,
      FavoriteAnalytics analyticsTracker, ErrorHandler errorHandler) {
    // This order must stay in step with CasinoFilterPresenter's constructor: data source first,
    // router second, and errorHandler last, with the rest in field order.
    return new CasinoFilterPresenter(filterRepository, router, userManager, filterAnalytics, bonusRepository, casinoRepository, settingsRepository, appSettings, analyticsTracker, errorHandler);
  }

  /**
   * Nothing is stored between calls, so each call yields a separate presenter. Whether presenters
   * share a dependency depends on what each Provider returns.
   */
  public CasinoFilterPresenter createPresenter(NavigationRouter router) {
    // Java evaluates these arguments left to right, so if any get() throws, the later providers
    // are not read and no presenter is built. The router is inserted second, unchecked.
    return newPresenter(filterRepository.get(), router, userManager.get(), filterAnalytics.get(), bonusRepository.get(), casinoRepository.get(), settingsRepository.get(), appSettings.get(), analyticsTracker.get(), errorHandler.get());
  }
}

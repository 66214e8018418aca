/*
 * Creates CasinoFilterByProductPresenter objects that need a NavigationRouter known to the caller
 * plus ten dependencies supplied by the injector. The factory stores providers for the ten. get
 * combines the caller's router with a fresh resolution of each provider before handing all eleven
 * values to the static provide, which calls the presenter constructor. Because resolution happens
 * per get, whether a dependency is shared between presenters is decided by its provider, not here.
 */
package casino.result;

import app.balance.BalanceInteractor;

import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;

import com.melvorix.onexuser.domain.user.UserInteractor;

import java.util.List;

import javax.inject.Provider;

import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class CasinoFilterByProductPresenterFactory {
  private final Provider<CasinoFilterDataSource> casinoFilterDataSourceProvider;

  /**
   * Supplies the product list as a whole; this factory passes it on unchanged, empty lists
   * included.
   */
  private final Provider<List<AggregatorProduct>> aggregatorProductsProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<GameCategory> gameCategoryProvider;

  private final Provider<CasinoFavouritesInteractor> casinoFavouritesInteractorProvider;

  private final Provider<GameShortcutCreator> gameShortcutCreatorProvider;

  private final Provider<FavoriteAnalytics> favoriteAnalyticsProvider;

  private final Provider<MainScreenAnalytics> mainScreenAnalyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get, so building the factory
   * creates none of them.
   */
  public CasinoFilterByProductPresenterFactory(
      Provider<CasinoFilterDataSource> casinoFilterDataSourceProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<GameCategory> gameCategoryProvider,
      Provider<CasinoFavouritesInteractor> casinoFavouritesInteractorProvider,
      Provider<GameShortcutCreator> gameShortcutCreatorProvider,
      Provider<FavoriteAnalytics> favoriteAnalyticsProvider,
      Provider<MainScreenAnalytics> mainScreenAnalyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Assignments mirror the parameter order; none are null-checked, so a null provider fails when
    // get calls it.
    this.casinoFilterDataSourceProvider = casinoFilterDataSourceProvider;
    this.aggregatorProductsProvider = aggregatorProductsProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.gameCategoryProvider = gameCategoryProvider;
    this.casinoFavouritesInteractorProvider = casinoFavouritesInteractorProvider;
    this.gameShortcutCreatorProvider = gameShortcutCreatorProvider;
    this.favoriteAnalyticsProvider = favoriteAnalyticsProvider;
    this.mainScreenAnalyticsProvider = mainScreenAnalyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Resolves the ten providers left to right in argument order; if one throws, later providers are
   * not called and no presenter is built. Two calls yield two presenters, each with whatever its
   * providers return at that moment.
   */
  public CasinoFilterByProductPresenter get(NavigationRouter router) {
    return provide(router, casinoFilterDataSourceProvider.get(), aggregatorProductsProvider.get(), userInteractorProvider.get(), balanceInteractorProvider.get(), gameCategoryProvider.get(), casinoFavouritesInteractorProvider.get(), gameShortcutCreatorProvider.get(), favoriteAnalyticsProvider.get(), mainScreenAnalyticsProvider.get(), errorHandlerProvider.get());
  }

  /**
   * Same result as calling the constructor with these providers in the same order.
   */
  public static CasinoFilterByProductPresenterFactory create(
      Provider<CasinoFilterDataSource> casinoFilterDataSourceProvider,
      Provider<List<AggregatorProduct>> aggregatorProductsProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<GameCategory> gameCategoryProvider,
      Provider<CasinoFavouritesInteractor> casinoFavouritesInteractorProvider,
      Provider<GameShortcutCreator> gameShortcutCreatorProvider,
      Provider<FavoriteAnalytics> favoriteAnalyticsProvider,
      Provider<MainScreenAnalytics> mainScreenAnalyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new CasinoFilterByProductPresenterFactory(casinoFilterDataSourceProvider, aggregatorProductsProvider, userInteractorProvider, balanceInteractorProvider, gameCategoryProvider, casinoFavouritesInteractorProvider, gameShortcutCreatorProvider, favoriteAnalyticsProvider, mainScreenAnalyticsProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller build a presenter from plain values. The router comes first, and the remaining
   * arguments keep the order of the fields. All go to the constructor in this same order, so a
   * signature change there must be mirrored here and in get.
   */
  public static CasinoFilterByProductPresenter provide(NavigationRouter router,
      CasinoFilterDataSource casinoFilterDataSource, List<AggregatorProduct> aggregatorProducts,
      UserInteractor userInteractor, BalanceInteractor balanceInteractor,
      GameCategory gameCategory, CasinoFavouritesInteractor casinoFavouritesInteractor,
      GameShortcutCreator gameShortcutCreator, FavoriteAnalytics favoriteAnalytics,
      MainScreenAnalytics mainScreenAnalytics, ErrorHandler errorHandler) {
    // A new presenter is constructed on every call; nothing is cached in this factory.
    return new CasinoFilterByProductPresenter(
      router,
      casinoFilterDataSource,
      aggregatorProducts,
      userInteractor,
      balanceInteractor,
      gameCategory,
      casinoFavouritesInteractor,
      gameShortcutCreator,
      favoriteAnalytics,
      mainScreenAnalytics,
      errorHandler
    );
  }
}

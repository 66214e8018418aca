package app.games.ui;

import app.balance.BalanceInteractor;
import app.config6.ConfigProvider;
import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoritePresenter;
import org.melvorix.slots.navigation.BannerNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import shortcuts.GameShortcutCreator;

/**
 * Builds the casino favourites presenter from the casino component's providers plus the router
 * given on each call. The banner navigator is taken because the component passes it, but the
 * favourites screen opens no banners.
 */
public final class FavoritesPresenterBuilder {
  private final Provider<ConfigProvider> configProvider;
  private final Provider<UserInteractor> userInteractor;
  private final Provider<BalanceInteractor> balanceInteractor;
  private final Provider<CasinoFavouritesInteractor> casinoInteractor;
  private final Provider<GameCategory> category;
  private final Provider<GameShortcutCreator> shortcutCreator;
  private final Provider<FavoriteAnalytics> favoriteAnalytics;
  private final Provider<MainScreenAnalytics> mainScreenAnalytics;
  private final Provider<ErrorHandler> errorHandler;

  private FavoritesPresenterBuilder(Provider<ConfigProvider> configProvider,
      Provider<UserInteractor> userInteractor, Provider<BalanceInteractor> balanceInteractor,
      Provider<CasinoFavouritesInteractor> casinoInteractor, Provider<GameCategory> category,
      Provider<GameShortcutCreator> shortcutCreator, Provider<FavoriteAnalytics> favoriteAnalytics,
      Provider<MainScreenAnalytics> mainScreenAnalytics, Provider<ErrorHandler> errorHandler) {
    this.configProvider = configProvider;
    this.userInteractor = userInteractor;
    this.balanceInteractor = balanceInteractor;
    this.casinoInteractor = casinoInteractor;
    this.category = category;
    this.shortcutCreator = shortcutCreator;
    this.favoriteAnalytics = favoriteAnalytics;
    this.mainScreenAnalytics = mainScreenAnalytics;
    this.errorHandler = errorHandler;
  }

  public static FavoritesPresenterBuilder create(Provider<ConfigProvider> configProvider,
      Provider<BannerNavigator> bannerNavigator, Provider<UserInteractor> userInteractor,
      Provider<BalanceInteractor> balanceInteractor,
      Provider<CasinoFavouritesInteractor> casinoInteractor, Provider<GameCategory> category,
      Provider<GameShortcutCreator> shortcutCreator, Provider<FavoriteAnalytics> favoriteAnalytics,
      Provider<MainScreenAnalytics> mainScreenAnalytics, Provider<ErrorHandler> errorHandler) {
    return new FavoritesPresenterBuilder(configProvider, userInteractor, balanceInteractor,
        casinoInteractor, category, shortcutCreator, favoriteAnalytics, mainScreenAnalytics,
        errorHandler);
  }

  public CasinoFavoritePresenter create(NavigationRouter router) {
    return new CasinoFavoritePresenter(configProvider.get(), userInteractor.get(),
        balanceInteractor.get(), casinoInteractor.get(), category.get(), shortcutCreator.get(),
        favoriteAnalytics.get(), mainScreenAnalytics.get(), router, errorHandler.get());
  }
}

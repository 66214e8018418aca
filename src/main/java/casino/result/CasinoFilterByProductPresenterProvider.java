package casino.result;

import app.balance.BalanceInteractor;
import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;
import com.melvorix.onexuser.domain.user.UserInteractor;
import java.util.List;
import javax.inject.Provider;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.presentation.filterbyproduct.CasinoFilterByProductPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import shortcuts.GameShortcutCreator;

/**
 * Builds the filter-by-product presenter once the screen's router is known; every other argument
 * comes from the component's providers, read at get time.
 */
public final class CasinoFilterByProductPresenterProvider {
  private final Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider;

  private final Provider<List<AggregatorProduct>> resultProductsProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<GameCategory> categoryProvider;

  private final Provider<CasinoFavouritesInteractor> casinoInteractorProvider;

  private final Provider<GameShortcutCreator> shortcutMangerProvider;

  private final Provider<FavoriteAnalytics> favoriteLoggerProvider;

  private final Provider<MainScreenAnalytics> mainScreenLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CasinoFilterByProductPresenterProvider(Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider, Provider<List<AggregatorProduct>> resultProductsProvider, Provider<UserInteractor> userInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<GameCategory> categoryProvider, Provider<CasinoFavouritesInteractor> casinoInteractorProvider, Provider<GameShortcutCreator> shortcutMangerProvider, Provider<FavoriteAnalytics> favoriteLoggerProvider, Provider<MainScreenAnalytics> mainScreenLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.resultProductsProvider = resultProductsProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.categoryProvider = categoryProvider;
    this.casinoInteractorProvider = casinoInteractorProvider;
    this.shortcutMangerProvider = shortcutMangerProvider;
    this.favoriteLoggerProvider = favoriteLoggerProvider;
    this.mainScreenLoggerProvider = mainScreenLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CasinoFilterByProductPresenterProvider create(Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider, Provider<List<AggregatorProduct>> resultProductsProvider, Provider<UserInteractor> userInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<GameCategory> categoryProvider, Provider<CasinoFavouritesInteractor> casinoInteractorProvider, Provider<GameShortcutCreator> shortcutMangerProvider, Provider<FavoriteAnalytics> favoriteLoggerProvider, Provider<MainScreenAnalytics> mainScreenLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new CasinoFilterByProductPresenterProvider(casinoFilterRepositoryProvider, resultProductsProvider, userInteractorProvider, balanceInteractorProvider, categoryProvider, casinoInteractorProvider, shortcutMangerProvider, favoriteLoggerProvider, mainScreenLoggerProvider, errorHandlerProvider);
  }

  public CasinoFilterByProductPresenter get(NavigationRouter router) {
    return new CasinoFilterByProductPresenter(router, casinoFilterRepositoryProvider.get(), resultProductsProvider.get(), userInteractorProvider.get(), balanceInteractorProvider.get(), categoryProvider.get(), casinoInteractorProvider.get(), shortcutMangerProvider.get(), favoriteLoggerProvider.get(), mainScreenLoggerProvider.get(), errorHandlerProvider.get());
  }
}

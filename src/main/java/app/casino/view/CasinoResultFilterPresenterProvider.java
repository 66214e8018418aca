package app.casino.view;

import app.balance.BalanceInteractor;
import casino.favourites.CasinoFavouritesInteractor;
import casino.games.GameCategory;
import com.melvorix.onexuser.domain.user.UserInteractor;
import java.util.List;
import javax.inject.Provider;
import org.melvorix.slots.casino.base.model.result.AggregatorProduct;
import org.melvorix.slots.casino.base.model.result.AggregatorTypeCategoryResult;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.MainScreenAnalytics;
import org.melvorix.slots.feature.casino.filter.data.CasinoFilterDataSource;
import org.melvorix.slots.feature.casino.filter.presentation.result.CasinoResultFilterPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import shortcuts.GameShortcutCreator;

/**
 * Builds the result filter presenter once the screen's router is known; every other argument comes
 * from the component's providers, read at createPresenter time.
 */
public final class CasinoResultFilterPresenterProvider {
  private final Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider;

  private final Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryProvider;

  private final Provider<List<AggregatorProduct>> resultProductsProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GameCategory> categoryProvider;

  private final Provider<CasinoFavouritesInteractor> casinoInteractorProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<GameShortcutCreator> shortcutMangerProvider;

  private final Provider<FavoriteAnalytics> favoriteLoggerProvider;

  private final Provider<MainScreenAnalytics> mainScreenLoggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CasinoResultFilterPresenterProvider(Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider, Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryProvider, Provider<List<AggregatorProduct>> resultProductsProvider, Provider<UserInteractor> userInteractorProvider, Provider<GameCategory> categoryProvider, Provider<CasinoFavouritesInteractor> casinoInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<GameShortcutCreator> shortcutMangerProvider, Provider<FavoriteAnalytics> favoriteLoggerProvider, Provider<MainScreenAnalytics> mainScreenLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.casinoFilterRepositoryProvider = casinoFilterRepositoryProvider;
    this.aggregatorTypeCategoryProvider = aggregatorTypeCategoryProvider;
    this.resultProductsProvider = resultProductsProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.categoryProvider = categoryProvider;
    this.casinoInteractorProvider = casinoInteractorProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.shortcutMangerProvider = shortcutMangerProvider;
    this.favoriteLoggerProvider = favoriteLoggerProvider;
    this.mainScreenLoggerProvider = mainScreenLoggerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CasinoResultFilterPresenterProvider create(Provider<CasinoFilterDataSource> casinoFilterRepositoryProvider, Provider<AggregatorTypeCategoryResult> aggregatorTypeCategoryProvider, Provider<List<AggregatorProduct>> resultProductsProvider, Provider<UserInteractor> userInteractorProvider, Provider<GameCategory> categoryProvider, Provider<CasinoFavouritesInteractor> casinoInteractorProvider, Provider<BalanceInteractor> balanceInteractorProvider, Provider<GameShortcutCreator> shortcutMangerProvider, Provider<FavoriteAnalytics> favoriteLoggerProvider, Provider<MainScreenAnalytics> mainScreenLoggerProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new CasinoResultFilterPresenterProvider(casinoFilterRepositoryProvider, aggregatorTypeCategoryProvider, resultProductsProvider, userInteractorProvider, categoryProvider, casinoInteractorProvider, balanceInteractorProvider, shortcutMangerProvider, favoriteLoggerProvider, mainScreenLoggerProvider, errorHandlerProvider);
  }

  public CasinoResultFilterPresenter createPresenter(NavigationRouter router) {
    return new CasinoResultFilterPresenter(casinoFilterRepositoryProvider.get(), aggregatorTypeCategoryProvider.get(), resultProductsProvider.get(), router, userInteractorProvider.get(), categoryProvider.get(), casinoInteractorProvider.get(), balanceInteractorProvider.get(), shortcutMangerProvider.get(), favoriteLoggerProvider.get(), mainScreenLoggerProvider.get(), errorHandlerProvider.get());
  }
}

package favoritegames;

import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.component.GamesImageLoader;
import app.gameactions.ActionIntentProvider;
import app.payment.router.LockedPaymentRouter;
import com.drarorix.gamesui.features.favorites.presenters.TorsaRiaFavoriteGamesPresenter;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import common.model.TestRepository;
import connection.ConnectionObserver;
import games.favorites.FavoriteGamesProvider;
import javax.inject.Provider;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Builds the favourite games presenter. Every dependency but the router comes from a provider read
 * at createPresenter time; the router is the screen's own, handed in per call.
 */
public final class FavoriteGamesPresenterModule {
  private final Provider<FavoriteGamesProvider> favoritesProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConnectionObserver> connectionObserverProvider;
  private final Provider<TestRepository> testRepositoryProvider;
  private final Provider<UserInteractor> userInteractorProvider;
  private final Provider<ActionIntentProvider> shortcutsNavigationProvider;
  private final Provider<GamesImageLoader> featureGamesManagerProvider;
  private final Provider<BalanceInteractor> balanceInteractorProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<BalanceManager> screenBalanceInteractorProvider;
  private final Provider<LockedPaymentRouter> paymentActivityNavigatorProvider;

  public FavoriteGamesPresenterModule(Provider<FavoriteGamesProvider> favoritesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ActionIntentProvider> shortcutsNavigationProvider,
      Provider<GamesImageLoader> featureGamesManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BalanceManager> screenBalanceInteractorProvider,
      Provider<LockedPaymentRouter> paymentActivityNavigatorProvider) {
    this.favoritesProvider = favoritesProvider;
    this.userManagerProvider = userManagerProvider;
    this.connectionObserverProvider = connectionObserverProvider;
    this.testRepositoryProvider = testRepositoryProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.shortcutsNavigationProvider = shortcutsNavigationProvider;
    this.featureGamesManagerProvider = featureGamesManagerProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.screenBalanceInteractorProvider = screenBalanceInteractorProvider;
    this.paymentActivityNavigatorProvider = paymentActivityNavigatorProvider;
  }

  public static FavoriteGamesPresenterModule create(
      Provider<FavoriteGamesProvider> favoritesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConnectionObserver> connectionObserverProvider,
      Provider<TestRepository> testRepositoryProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ActionIntentProvider> shortcutsNavigationProvider,
      Provider<GamesImageLoader> featureGamesManagerProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BalanceManager> screenBalanceInteractorProvider,
      Provider<LockedPaymentRouter> paymentActivityNavigatorProvider) {
    return new FavoriteGamesPresenterModule(favoritesProvider, userManagerProvider,
        connectionObserverProvider, testRepositoryProvider, userInteractorProvider,
        shortcutsNavigationProvider, featureGamesManagerProvider, balanceInteractorProvider,
        errorHandlerProvider, screenBalanceInteractorProvider, paymentActivityNavigatorProvider);
  }

  public TorsaRiaFavoriteGamesPresenter createPresenter(NavigationRouter router) {
    return new TorsaRiaFavoriteGamesPresenter(favoritesProvider.get(), userManagerProvider.get(),
        connectionObserverProvider.get(), testRepositoryProvider.get(),
        userInteractorProvider.get(), shortcutsNavigationProvider.get(),
        featureGamesManagerProvider.get(), balanceInteractorProvider.get(), router,
        errorHandlerProvider.get(), screenBalanceInteractorProvider.get(),
        paymentActivityNavigatorProvider.get());
  }
}

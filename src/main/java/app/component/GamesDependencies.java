package app.component;

import app.analytics.Analytics;
import app.balance.BalanceManager;
import app.gameactions.ActionIntentProvider;
import app.games.state.GamesInfoCache;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SpecialActionChecker;
import app.payment.router.LockedPaymentRouter;
import balance.BalanceCache;
import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import common.model.GameInfo;
import common.model.TestRepository;
import connection.ConnectionObserver;
import favorites.FavoritesRepository;
import gamesdomain.GameLastActionsInteractor;
import currency.CurrencyInteractor;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import prefs.PrefsManager;
import com.melvorix.onexuser.data.models.user.UserInfo;

/**
 * What the application hands to the games section component (TorsaRiaComponent): each getter
 * feeds one provider of its graph or one fragment field.
 */
public interface GamesDependencies {
  UserInfo getUserInfo();

  UserManager getTokenManager();

  Analytics getResourceManager();

  SpecialActionChecker getGamesInteractor();

  SortedGameTypesProvider getFavoritesInteractor();

  GamesInfoCache getCasinoNavigation();

  ErrorHandler getErrorHandler();

  FavoritesRepository getFavoritesRepository();

  GameLastActionsInteractor getGameLastActionsInteractor();

  ActionIntentProvider getCasinoRouter();

  TestRepository getTestRepository();

  BalanceCache getBalanceCache();

  BalanceNetworkApi getBalanceNetworkApi();

  GameInfo getGameInfo();

  /** The app settings (service address) that the all-games and favourites screens read. */
  com.melvorix.onexcore.domain.AppSettingsManager getAppSettingsManager();

  CurrencyInteractor getCurrencyInteractor();

  PrefsManager getPrefsManager();

  BalanceManager getSessionStorage();

  GamesImageLoader getGamesImageLoader();

  LockedPaymentRouter getPreferences();

  ConnectionObserver getCrashLogger();

  RouterApi getRouterProvider();

  CasinoUrlDataSource getAppRouter();

  /** The application's user and balance interactors, shared instead of building a second set. */
  com.melvorix.onexuser.domain.user.UserInteractor appUserInteractor();

  app.balance.BalanceInteractor appBalanceInteractor();
}

/*
 * Builds a GamesFavoritePresenter from seventeen stored providers plus a NavigationRouter supplied
 * on each call. The constructor and the static create only store providers. createPresenter
 * resolves each provider with get and hands the values, with the router, to the static
 * newPresenter, which calls the presenter constructor. Because resolution happens only in
 * createPresenter, a failing binding surfaces when a presenter is requested, not when the factory
 * is built.
 */
package app.favoritegames;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import app.component.GamesImageLoader;

import app.config6.ConfigProvider;

import connection.ConnectionObserver;

import app.di.factory.TorsaRiaFilterInteractor;

import app.favorites.FavoritesRepository;

import app.prefs.TestPrefsRepository;

import common.model.GameInfo;

import common.model.TestRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.domain.GameStorage;
import org.melvorix.slots.feature.analytics.domain.FavoriteAnalytics;
import org.melvorix.slots.feature.analytics.domain.GamesAnalytics;
import org.melvorix.slots.account.favorite.games.GamesFavoritePresenter;
import org.melvorix.slots.navigation.ScreenNavigator;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import shortcuts.GameShortcutCreator;

public final class GamesFavoritePresenterFactory {
   /**
    * Field names do not describe their types: gamesInteractor holds a GameInfo provider,
    * errorHandler a ConfigProvider and stringsManager a ConnectionObserver. The constructor,
    * create, newPresenter and createPresenter all rely on the same positional order, so a new
    * dependency must be added at the matching position in all four.
    */
   private final Provider<ScreenNavigator> screenNavigator;
   private final Provider<FavoritesRepository> favoritesInteractor;
   private final Provider<UserInteractor> userSession;
   private final Provider<GameShortcutCreator> bonusInteractor;
   private final Provider<TorsaRiaFilterInteractor> settingsInteractor;
   private final Provider<UserManager> userManager;
   private final Provider<GameInfo> gamesInteractor;
   private final Provider<CasinoUrlDataSource> balanceInteractor;
   private final Provider<TestPrefsRepository> loaderInteractor;
   private final Provider<GamesImageLoader> gamesRepository;
   private final Provider<GameStorage> siteInteractor;
   /**
    * This ConfigProvider is separate from resourceManager, which is the ErrorHandler provider; the
    * two are easy to swap when reading by name.
    */
   private final Provider<ConfigProvider> errorHandler;
   private final Provider<FavoriteAnalytics> analyticsTracker;
   private final Provider<GamesAnalytics> analyticsEventTracker;
   private final Provider<ErrorHandler> resourceManager;
   private final Provider<TestRepository> promoInteractor;
   /**
    * Last constructor argument; its value is also the last argument to newPresenter, after
    * promoInteractor.
    */
   private final Provider<ConnectionObserver> stringsManager;

   /**
    * Stores the providers without resolving them, with argument order matching the field order
    * above.
    */
   public GamesFavoritePresenterFactory(Provider<ScreenNavigator> screenNavigator, Provider<FavoritesRepository> favoritesInteractor, Provider<UserInteractor> userSession, Provider<GameShortcutCreator> bonusInteractor, Provider<TorsaRiaFilterInteractor> settingsInteractor, Provider<UserManager> userManager, Provider<GameInfo> gamesInteractor, Provider<CasinoUrlDataSource> balanceInteractor, Provider<TestPrefsRepository> loaderInteractor, Provider<GamesImageLoader> gamesRepository, Provider<GameStorage> siteInteractor, Provider<ConfigProvider> errorHandler, Provider<FavoriteAnalytics> analyticsTracker, Provider<GamesAnalytics> analyticsEventTracker, Provider<ErrorHandler> resourceManager, Provider<TestRepository> promoInteractor, Provider<ConnectionObserver> stringsManager) {
      this.screenNavigator = screenNavigator;
      this.favoritesInteractor = favoritesInteractor;
      this.userSession = userSession;
      this.bonusInteractor = bonusInteractor;
      this.settingsInteractor = settingsInteractor;
      this.userManager = userManager;
      this.gamesInteractor = gamesInteractor;
      this.balanceInteractor = balanceInteractor;
      this.loaderInteractor = loaderInteractor;
      this.gamesRepository = gamesRepository;
      this.siteInteractor = siteInteractor;
      this.errorHandler = errorHandler;
      this.analyticsTracker = analyticsTracker;
      this.analyticsEventTracker = analyticsEventTracker;
      this.resourceManager = resourceManager;
      this.promoInteractor = promoInteractor;
      this.stringsManager = stringsManager;
   }

   /**
    * Static entry point that forwards all seventeen providers to the constructor unchanged and in
    * order.
    */
   public static GamesFavoritePresenterFactory create(Provider<ScreenNavigator> screenNavigator, Provider<FavoritesRepository> favoritesInteractor, Provider<UserInteractor> userSession, Provider<GameShortcutCreator> bonusInteractor, Provider<TorsaRiaFilterInteractor> settingsInteractor, Provider<UserManager> userManager, Provider<GameInfo> gamesInteractor, Provider<CasinoUrlDataSource> balanceInteractor, Provider<TestPrefsRepository> loaderInteractor, Provider<GamesImageLoader> gamesRepository, Provider<GameStorage> siteInteractor, Provider<ConfigProvider> errorHandler, Provider<FavoriteAnalytics> analyticsTracker, Provider<GamesAnalytics> analyticsEventTracker, Provider<ErrorHandler> resourceManager, Provider<TestRepository> promoInteractor, Provider<ConnectionObserver> stringsManager) {
      return new GamesFavoritePresenterFactory(screenNavigator, favoritesInteractor, userSession, bonusInteractor, settingsInteractor, userManager, gamesInteractor, balanceInteractor, loaderInteractor, gamesRepository, siteInteractor, errorHandler, analyticsTracker, analyticsEventTracker, resourceManager, promoInteractor, stringsManager);
   }

   /**
    * Takes eighteen resolved values: the seventeen dependencies plus the router. The router sits
    * fifteenth, after the GamesAnalytics value and before the ErrorHandler value, and the
    * presenter constructor receives them in exactly this order.
    */
   public static GamesFavoritePresenter newPresenter(ScreenNavigator screenNavigator, FavoritesRepository favoritesInteractor, UserInteractor userSession, GameShortcutCreator bonusInteractor, TorsaRiaFilterInteractor settingsInteractor, UserManager userManager, GameInfo gamesInteractor, CasinoUrlDataSource balanceInteractor, TestPrefsRepository loaderInteractor, GamesImageLoader gamesRepository, GameStorage siteInteractor, ConfigProvider errorHandler, FavoriteAnalytics analyticsTracker, GamesAnalytics analyticsEventTracker, NavigationRouter router, ErrorHandler resourceManager, TestRepository promoInteractor, ConnectionObserver stringsManager) {
      return new GamesFavoritePresenter(screenNavigator, favoritesInteractor, userSession, bonusInteractor, settingsInteractor, userManager, gamesInteractor, balanceInteractor, loaderInteractor, gamesRepository, siteInteractor, errorHandler, analyticsTracker, analyticsEventTracker, router, resourceManager, promoInteractor, stringsManager);
   }

   /**
    * Each call resolves every provider once via get. Repeated calls may therefore receive shared
    * or fresh instances, depending on each binding's scope.
    */
   public GamesFavoritePresenter createPresenter(NavigationRouter router) {
      // The get calls follow newPresenter's parameter order, with router inserted between
      // analyticsEventTracker and resourceManager. For example, moving router one slot left would
      // hand it to the GamesAnalytics parameter and fail to compile.
      return newPresenter(this.screenNavigator.get(), this.favoritesInteractor.get(), this.userSession.get(), this.bonusInteractor.get(), this.settingsInteractor.get(), this.userManager.get(), this.gamesInteractor.get(), this.balanceInteractor.get(), this.loaderInteractor.get(), this.gamesRepository.get(), this.siteInteractor.get(), this.errorHandler.get(), this.analyticsTracker.get(), this.analyticsEventTracker.get(), router, this.resourceManager.get(), this.promoInteractor.get(), this.stringsManager.get());
   }
}

/*
 * Builds the games UI injection graph from one GamesDependencies object and injects five fragment
 * types from it. The builder null-checks the dependencies and constructs TorsaRiaComponentImpl,
 * whose constructor wires its providers and presenter modules once. The wiring order matters: each
 * provider exists before anything that takes it. Values are fetched lazily: each Supplier calls
 * its dependencies getter on every get(), and nothing here caches the result. Each public inject
 * method sets a presenter adapter from an InstanceFactory-backed provider. For most fragments it
 * also sets values read straight from dependencies at injection time.
 */
package app.component;

import com.drarorix.gamesui.features.favorites.fragments.TorsaRiaFavoritesFragment;
import com.drarorix.gamesui.features.games.fragments.AllGamesFragmentInjector;
import com.drarorix.gamesui.features.games.fragments.FilterFragmentInjector;
import com.drarorix.gamesui.features.games.fragments.GamesFragmentInjector;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaAllGamesFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFilterFragment;
import com.drarorix.gamesui.features.games.fragments.TorsaRiaFragment;
import com.drarorix.gamesui.features.games.presenters.AllGamesPresenterModule;
import com.drarorix.gamesui.features.games.presenters.FilterPresenterModule;
import com.drarorix.gamesui.features.games.presenters.GamesPresenterModule;
import com.drarorix.gamesui.features.promo.fragments.TorsaRiaPromoFragment;
import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;
import app.balance.BalanceInteractor;
import app.balance.BalanceManager;
import app.di.factory.TorsaRiaFilterInteractor;
import app.di.factory.XProviderFactory;
import app.gameactions.ActionIntentProvider;
import app.games.state.GamesInfoCache;
import app.ixtebex.actions.SortedGameTypesProvider;
import app.ixtebex.actions.SpecialActionChecker;
import app.payment.router.LockedPaymentRouter;
import app.promo.factory.TorsaRiaPromoPresenterFactory;
import balance.BalanceCache;
import common.model.GameInfo;
import common.model.TestRepository;
import games.favorites.FavoriteGamesProvider;
import games.favorites.FavoriteGamesProviderFactory;
import favoritegames.FavoriteGamesPresenterModule;
import javax.inject.Provider;
import connection.ConnectionObserver;
import injection.FavoritesFragmentInjector;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.router.RouterApi;
import org.melvorix.ui_common.utils.ErrorHandler;
import promo.di.PromoFragmentInjector;
import com.melvorix.onexuser.data.models.user.UserInfo;
import currency.CurrencyInteractor;
import favorites.FavoritesRepository;
import gamesdomain.GameLastActionsInteractor;
import prefs.PrefsManager;
import app.analytics.Analytics;
import com.drarorix.gamesui.utils.analytics.TorsaRiaAnalytics;
import gamesanalytics.TorsaRiaAnalyticsFactory;

/**
 * Holds no state of its own; builder() is the way in, returning a new Factory on each call.
 */
public final class TorsaRiaComponent {
  /**
   * Private, so the class is not instantiated; it only hosts builder() and the nested types.
   */
  private TorsaRiaComponent() {
  }

  /**
   * Each call returns a fresh TorsaRiaComponentBuilder; builders hold no fields, so any of them
   * produce equivalently wired components.
   */
  public static GamesUiComponent.Factory builder() {
    return new TorsaRiaComponentBuilder();
  }

  /**
   * Implements GamesUiComponent over one GamesDependencies. Its provider fields are filled by
   * initialize() during construction and not reassigned afterwards, so every inject call sees the
   * same wiring.
   */
  private static final class TorsaRiaComponentImpl implements GamesUiComponent {
    /**
     * Kept so the inject methods can read fragment members straight from it at injection time,
     * apart from the Supplier wrappers.
     */
    private final GamesDependencies dependencies;

    private final TorsaRiaComponentImpl component = this;

    private Provider<UserInfo> userInfoProvider;

    private Provider<UserManager> tokenManagerProvider;

    private Provider<UserInteractor> userInteractorProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<TorsaRiaAnalytics> torsaRiaAnalyticsProvider;

    private Provider<SpecialActionChecker> specialActionCheckerProvider;

    private Provider<SortedGameTypesProvider> sortedGameTypesProvider;

    private Provider<GamesInfoCache> gamesInfoCacheProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private GamesPresenterModule gamesPresenterModule;

    private Provider<GamesUiComponent.GamesMembersInjector> gamesMembersInjectorProvider;

    private Provider<FavoritesRepository> favoritesRepositoryProvider;

    /**
     * Built from favoritesRepositoryProvider and shared by favoriteGamesProvider, the all-games
     * module and the filter module, so it must be assigned before any of them.
     */
    private Provider<TorsaRiaFilterInteractor> torsaRiaFilterInteractorProvider;

    private Provider<GameLastActionsInteractor> gameLastActionsInteractorProvider;

    private Provider<FavoriteGamesProvider> favoriteGamesProvider;

    private Provider<ActionIntentProvider> actionIntentProvider;

    private Provider<TestRepository> testRepositoryProvider;

    private Provider<BalanceCache> balanceCacheProvider;

    private Provider<BalanceNetworkApi> balanceNetworkApiProvider;

    private Provider<GameInfo> gameInfoProvider;

    private Provider<CurrencyInteractor> currencyInteractorProvider;

    private Provider<PrefsManager> prefsManagerProvider;

    private Provider<BalanceInteractor> balanceInteractorProvider;

    private Provider<BalanceManager> balanceManagerProvider;

    private Provider<GamesImageLoader> gamesImageLoaderProvider;

    private Provider<LockedPaymentRouter> lockedPaymentRouterProvider;

    private AllGamesPresenterModule allGamesPresenterModule;

    private Provider<GamesUiComponent.AllGamesMembersInjector> allGamesMembersInjectorProvider;

    private FilterPresenterModule filterPresenterModule;

    private Provider<GamesUiComponent.FilterMembersInjector> filterMembersInjectorProvider;

    private Provider<RouterApi> routerApiProvider;

    private TorsaRiaPromoPresenterFactory promoPresenterFactory;

    private Provider<GamesUiComponent.PromoMembersInjector> promoMembersInjectorProvider;

    private Provider<ConnectionObserver> connectionObserverProvider;

    private FavoriteGamesPresenterModule favoriteGamesPresenterModule;

    private Provider<GamesUiComponent.FavoriteGamesMembersInjector> favoriteGamesMembersInjectorProvider;

    /**
     * Stores dependencies before initialize() runs; the Supplier objects capture the same
     * reference, so both paths read the one object.
     */
    private TorsaRiaComponentImpl(GamesDependencies dependencies) {
      this.dependencies = dependencies;

      // Must run here: the inject methods call get() on provider fields that stay null until
      // initialize() assigns them, and would otherwise throw NullPointerException.
      initialize(dependencies);
    }

    /**
     * Fields are assigned top to bottom, and Java passes a field's current value into each create
     * call. A provider must therefore be assigned above every module or factory that takes it. For
     * example, moving the torsaRiaFilterInteractorProvider line below the allGamesPresenterModule
     * line would hand AllGamesPresenterModule.create a null provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GamesDependencies dependencies) {
      this.userInfoProvider = new UserInfoSupplier(dependencies);

      // Wraps getTokenManager(); the all-games and favourites modules take it as their UserManager
      // provider.
      this.tokenManagerProvider = new TokenManagerSupplier(dependencies);

      // The application's user interactor, shared by the games, all-games, promo and favourites
      // wiring.
      this.userInteractorProvider = dependencies::appUserInteractor;

      // Feeds both TorsaRiaAnalyticsFactory and the promo analytics lambda below, so both read the
      // same dependencies getter.
      this.analyticsProvider = new AnalyticsSupplier(dependencies);

      // Derived from analyticsProvider, which must therefore be assigned first.
      this.torsaRiaAnalyticsProvider = TorsaRiaAnalyticsFactory.create(analyticsProvider);

      this.specialActionCheckerProvider = new SpecialActionCheckerSupplier(dependencies);

      this.sortedGameTypesProvider = new SortedGameTypesProviderSupplier(dependencies);

      this.gamesInfoCacheProvider = new GamesInfoCacheSupplier(dependencies);

      this.errorHandlerProvider = new ErrorHandlerSupplier(dependencies);

      // Takes six providers, all assigned above this line.
      this.gamesPresenterModule = GamesPresenterModule.create(userInteractorProvider, torsaRiaAnalyticsProvider, specialActionCheckerProvider, sortedGameTypesProvider, gamesInfoCacheProvider, errorHandlerProvider);

      // InstanceFactory wraps one adapter, so every games fragment receives the same
      // TorsaRiaPresenterProvider and asks it for its own presenter through create(router).
      this.gamesMembersInjectorProvider = TorsaRiaPresenterProvider.provide(gamesPresenterModule);

      this.favoritesRepositoryProvider = new FavoritesRepositorySupplier(dependencies);

      // Depends only on favoritesRepositoryProvider, assigned on the line above.
      this.torsaRiaFilterInteractorProvider = XProviderFactory.create(favoritesRepositoryProvider);

      this.gameLastActionsInteractorProvider = new GameLastActionsInteractorSupplier(dependencies);

      // Combines the favourites repository, the filter interactor and the last-actions interactor.
      // The all-games module, the promo factory and the favourites module all take this one
      // provider.
      this.favoriteGamesProvider = FavoriteGamesProviderFactory.create(favoritesRepositoryProvider, torsaRiaFilterInteractorProvider, gameLastActionsInteractorProvider);

      this.actionIntentProvider = new ActionIntentProviderSupplier(dependencies);

      this.testRepositoryProvider = new TestRepositorySupplier(dependencies);

      this.balanceCacheProvider = new BalanceCacheSupplier(dependencies);

      this.balanceNetworkApiProvider = new BalanceNetworkApiSupplier(dependencies);

      this.gameInfoProvider = new GameInfoSupplier(dependencies);


      this.currencyInteractorProvider = new CurrencyInteractorSupplier(dependencies);


      this.prefsManagerProvider = new PrefsManagerSupplier(dependencies);

      // The application's balance interactor.
      this.balanceInteractorProvider = dependencies::appBalanceInteractor;

      this.balanceManagerProvider = new BalanceManagerSupplier(dependencies);

      this.gamesImageLoaderProvider = new GamesImageLoaderSupplier(dependencies);

      this.lockedPaymentRouterProvider = new LockedPaymentRouterSupplier(dependencies);

      // Takes eleven providers, each assigned above this line, including balanceManagerProvider,
      // gamesImageLoaderProvider and lockedPaymentRouterProvider from just before.
      this.allGamesPresenterModule = AllGamesPresenterModule.create(torsaRiaFilterInteractorProvider, favoriteGamesProvider, tokenManagerProvider, userInteractorProvider, actionIntentProvider, testRepositoryProvider, balanceInteractorProvider, balanceManagerProvider, gamesImageLoaderProvider, errorHandlerProvider, lockedPaymentRouterProvider);

      // The router reaches the all-games presenter only through whoever calls create(router) on
      // the injected adapter, which forwards to this module's createPresenter.
      this.allGamesMembersInjectorProvider = TorsaRiaAllGamesPresenterProvider.provide(allGamesPresenterModule);

      // Needs only the shared filter interactor and the error handler.
      this.filterPresenterModule = FilterPresenterModule.create(torsaRiaFilterInteractorProvider, errorHandlerProvider);

      this.filterMembersInjectorProvider = TorsaRiaFilterPresenterProvider.provide(filterPresenterModule);

      // Reads getRouterProvider(), the same getter injectGames uses for the games fragment's
      // router member.
      this.routerApiProvider = new RouterApiSupplier(dependencies);

      // The first argument is a lambda, so each get() builds a new GamesPromoAnalytics around
      // whatever analyticsProvider.get() returns at that moment, not at wiring time.
      this.promoPresenterFactory = TorsaRiaPromoPresenterFactory.create(() -> new app.analytics.GamesPromoAnalytics(analyticsProvider.get()), routerApiProvider, favoriteGamesProvider, sortedGameTypesProvider, errorHandlerProvider, balanceManagerProvider, lockedPaymentRouterProvider, userInteractorProvider);

      this.promoMembersInjectorProvider = TorsaRiaPromoPresenterProvider.provide(promoPresenterFactory);

      // Reads getCrashLogger(), typed as ConnectionObserver; only the favourites module takes it.
      this.connectionObserverProvider = new ConnectionObserverSupplier(dependencies);

      // Takes the same providers as the all-games module minus the filter interactor, plus
      // connectionObserverProvider, eleven in all.
      this.favoriteGamesPresenterModule = FavoriteGamesPresenterModule.create(favoriteGamesProvider, tokenManagerProvider, connectionObserverProvider, testRepositoryProvider, userInteractorProvider, actionIntentProvider, gamesImageLoaderProvider, balanceInteractorProvider, errorHandlerProvider, balanceManagerProvider, lockedPaymentRouterProvider);

      this.favoriteGamesMembersInjectorProvider = TorsaRiaFavoriteGamesPresenterProvider.provide(favoriteGamesPresenterModule);
    }

    /**
     * The callback comes from the all-games injector provider. The other three members are read
     * from dependencies on every call: injectPresenter gets getAppSettingsManager() and injectFactory gets
     * getGamesImageLoader().
     */
    private TorsaRiaAllGamesFragment injectAllGames(TorsaRiaAllGamesFragment instance) {
      // The adapter from allGamesMembersInjectorProvider is the single InstanceFactory instance,
      // so all all-games fragments share it. Members are set in order, so if a later getter
      // returns null, checkNotNullFromComponent throws NullPointerException with the callback
      // already set.
      AllGamesFragmentInjector.injectCallback(instance, allGamesMembersInjectorProvider.get());
      AllGamesFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppSettingsManager()));
      AllGamesFragmentInjector.injectFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getGamesImageLoader()));
      // Reads getAppRouter(), a different getter from the getRouterProvider() used for games
      // fragments.
      AllGamesFragmentInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppRouter()));
      return instance;
    }

    /**
     * Same four members and order as injectAllGames, but the callback comes from
     * favoriteGamesMembersInjectorProvider; the other three are read from dependencies on each
     * call.
     */
    private TorsaRiaFavoritesFragment injectFavorites(TorsaRiaFavoritesFragment instance) {
      FavoritesFragmentInjector.injectCallback(instance, favoriteGamesMembersInjectorProvider.get());
      FavoritesFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppSettingsManager()));
      FavoritesFragmentInjector.injectFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getGamesImageLoader()));
      FavoritesFragmentInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getAppRouter()));
      return instance;
    }

    /**
     * Games fragments set their router before their factory. The presenter slot gets getGameInfo()
     * rather than the settings manager used by the all-games and favourites fragments.
     */
    private TorsaRiaFragment injectGames(TorsaRiaFragment instance) {
      GamesFragmentInjector.injectCallback(instance, gamesMembersInjectorProvider.get());
      GamesFragmentInjector.injectPresenter(instance, Preconditions.checkNotNullFromComponent(dependencies.getGameInfo()));
      GamesFragmentInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.getRouterProvider()));
      GamesFragmentInjector.injectFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getGamesImageLoader()));
      return instance;
    }

    /**
     * Sets only two members: the promo adapter as the presenter factory, and getGameInfo(), read
     * fresh on each call, as the balance navigator.
     */
    private TorsaRiaPromoFragment injectPromo(TorsaRiaPromoFragment instance) {
      PromoFragmentInjector.injectTorsaRiaPromoPresenterFactory(instance, promoMembersInjectorProvider.get());
      PromoFragmentInjector.injectBalanceNavigator(instance, Preconditions.checkNotNullFromComponent(dependencies.getGameInfo()));
      return instance;
    }

    /**
     * Injects only the filter adapter and reads nothing from dependencies, so no null check from
     * this component applies here.
     */
    private TorsaRiaFilterFragment injectFilter(TorsaRiaFilterFragment instance) {
      FilterFragmentInjector.injectPresenter(instance, filterMembersInjectorProvider.get());
      return instance;
    }

    /**
     * Each public inject method delegates to its private helper and drops the result, since the
     * helper works on the passed fragment and returns that same reference.
     */
    @Override
    public void injectFilterFragment(TorsaRiaFilterFragment fragment) {
      injectFilter(fragment);
    }

    @Override
    public void injectPromoFragment(TorsaRiaPromoFragment fragment) {
      injectPromo(fragment);
    }

    @Override
    public void injectGamesFragment(TorsaRiaFragment fragment) {
      injectGames(fragment);
    }

    @Override
    public void injectFavoritesFragment(TorsaRiaFavoritesFragment fragment) {
      injectFavorites(fragment);
    }

    @Override
    public void injectAllGamesFragment(TorsaRiaAllGamesFragment fragment) {
      injectAllGames(fragment);
    }

    /**
     * Each Supplier keeps the dependencies reference and calls one getter on every get(), so
     * nothing is cached here. A null result makes checkNotNullFromComponent throw
     * NullPointerException at that get(), not at wiring time.
     */
    private static final class UserInfoSupplier implements Provider<UserInfo> {
      private final GamesDependencies dependencies;

      UserInfoSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserInfo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getUserInfo());
      }
    }

    private static final class TokenManagerSupplier implements Provider<UserManager> {
      private final GamesDependencies dependencies;

      TokenManagerSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getTokenManager());
      }
    }

    private static final class AnalyticsSupplier implements Provider<Analytics> {
      private final GamesDependencies dependencies;

      AnalyticsSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Analytics get() {
        // Reads getResourceManager(); its result is what TorsaRiaAnalyticsFactory and the promo
        // analytics receive as Analytics.
        return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
      }
    }

    private static final class SpecialActionCheckerSupplier implements Provider<SpecialActionChecker> {
      private final GamesDependencies dependencies;

      SpecialActionCheckerSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SpecialActionChecker get() {
        // Reads getGamesInteractor() for the SpecialActionChecker given to the games module.
        return Preconditions.checkNotNullFromComponent(dependencies.getGamesInteractor());
      }
    }

    private static final class SortedGameTypesProviderSupplier implements Provider<SortedGameTypesProvider> {
      private final GamesDependencies dependencies;

      SortedGameTypesProviderSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SortedGameTypesProvider get() {
        // Reads getFavoritesInteractor(); the games module and promo factory take it as their
        // SortedGameTypesProvider.
        return Preconditions.checkNotNullFromComponent(dependencies.getFavoritesInteractor());
      }
    }

    private static final class GamesInfoCacheSupplier implements Provider<GamesInfoCache> {
      private final GamesDependencies dependencies;

      GamesInfoCacheSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GamesInfoCache get() {
        // Reads getCasinoNavigation(), given to the games module as its GamesInfoCache.
        return Preconditions.checkNotNullFromComponent(dependencies.getCasinoNavigation());
      }
    }

    private static final class ErrorHandlerSupplier implements Provider<ErrorHandler> {
      private final GamesDependencies dependencies;

      ErrorHandlerSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ErrorHandler get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getErrorHandler());
      }
    }

    private static final class FavoritesRepositorySupplier implements Provider<FavoritesRepository> {
      private final GamesDependencies dependencies;

      FavoritesRepositorySupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public FavoritesRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getFavoritesRepository());
      }
    }

    private static final class GameLastActionsInteractorSupplier implements Provider<GameLastActionsInteractor> {
      private final GamesDependencies dependencies;

      GameLastActionsInteractorSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GameLastActionsInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGameLastActionsInteractor());
      }
    }

    private static final class ActionIntentProviderSupplier implements Provider<ActionIntentProvider> {
      private final GamesDependencies dependencies;

      ActionIntentProviderSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ActionIntentProvider get() {
        // Reads getCasinoRouter(), passed as ActionIntentProvider to the all-games and favourites
        // modules.
        return Preconditions.checkNotNullFromComponent(dependencies.getCasinoRouter());
      }
    }

    private static final class TestRepositorySupplier implements Provider<TestRepository> {
      private final GamesDependencies dependencies;

      TestRepositorySupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TestRepository get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getTestRepository());
      }
    }

    private static final class BalanceCacheSupplier implements Provider<BalanceCache> {
      private final GamesDependencies dependencies;

      BalanceCacheSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceCache get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getBalanceCache());
      }
    }

    private static final class BalanceNetworkApiSupplier implements Provider<BalanceNetworkApi> {
      private final GamesDependencies dependencies;

      BalanceNetworkApiSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceNetworkApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getBalanceNetworkApi());
      }
    }

    private static final class GameInfoSupplier implements Provider<GameInfo> {
      private final GamesDependencies dependencies;

      GameInfoSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GameInfo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGameInfo());
      }
    }

    private static final class CurrencyInteractorSupplier implements Provider<CurrencyInteractor> {
      private final GamesDependencies dependencies;

      CurrencyInteractorSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CurrencyInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCurrencyInteractor());
      }
    }

    private static final class PrefsManagerSupplier implements Provider<PrefsManager> {
      private final GamesDependencies dependencies;

      PrefsManagerSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public PrefsManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getPrefsManager());
      }
    }

    private static final class BalanceManagerSupplier implements Provider<BalanceManager> {
      private final GamesDependencies dependencies;

      BalanceManagerSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public BalanceManager get() {
        // Reads getSessionStorage(), shared as BalanceManager by the all-games, promo and
        // favourites wiring.
        return Preconditions.checkNotNullFromComponent(dependencies.getSessionStorage());
      }
    }

    private static final class GamesImageLoaderSupplier implements Provider<GamesImageLoader> {
      private final GamesDependencies dependencies;

      GamesImageLoaderSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GamesImageLoader get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGamesImageLoader());
      }
    }

    private static final class LockedPaymentRouterSupplier implements Provider<LockedPaymentRouter> {
      private final GamesDependencies dependencies;

      LockedPaymentRouterSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public LockedPaymentRouter get() {
        // Reads getPreferences(), shared as LockedPaymentRouter by the same three consumers.
        return Preconditions.checkNotNullFromComponent(dependencies.getPreferences());
      }
    }

    private static final class ConnectionObserverSupplier implements Provider<ConnectionObserver> {
      private final GamesDependencies dependencies;

      ConnectionObserverSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ConnectionObserver get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCrashLogger());
      }
    }

    private static final class RouterApiSupplier implements Provider<RouterApi> {
      private final GamesDependencies dependencies;

      RouterApiSupplier(GamesDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public RouterApi get() {
        // Same getter as the games fragment's router member, but read only when get() is called on
        // this provider.
        return Preconditions.checkNotNullFromComponent(dependencies.getRouterProvider());
      }
    }
  }

  /**
   * Stateless; each create call yields an independent component with its own providers and
   * modules.
   */
  private static final class TorsaRiaComponentBuilder implements GamesUiComponent.Factory {
    @Override
    public GamesUiComponent create(GamesDependencies dependencies) {
      // dependencies passes through Preconditions.checkNotNull before the component is
      // constructed and any provider is wired.
      Preconditions.checkNotNull(dependencies);
      // Construction runs initialize(), so all wiring happens here, before the component is
      // returned.
      return new TorsaRiaComponentImpl(dependencies);
    }
  }
}
